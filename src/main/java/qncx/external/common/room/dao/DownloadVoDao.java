package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import qncx.external.common.room.table.DownloadVo;

/**
 * The download center's list (t_download): one row per game whose APK was downloaded.
 */
@Dao
public interface DownloadVoDao {
    @Query("SELECT * FROM t_download")
    List<DownloadVo> getDownloadList();

    @Query("SELECT * FROM t_download WHERE gameId=?")
    DownloadVo queryDownloadVo(long gameId);

    @Insert
    long insertDownloadInfo(DownloadVo downloadVo);

    @Delete
    int delete(DownloadVo downloadVo);
}
