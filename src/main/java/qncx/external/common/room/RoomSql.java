package qncx.external.common.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import qncx.external.common.room.dao.DownloadVoDao;
import qncx.external.common.room.dao.UserInfoDao;
import qncx.external.common.room.table.Converters;
import qncx.external.common.room.table.DownloadVo;
import qncx.external.common.room.table.UserInfo;

/**
 * The app's local database: the signed-in account rows (login_info) and the download center's list.
 * It is opened once at start (Splash) and read from the UI thread, so main-thread queries are allowed.
 */
@Database(entities = {UserInfo.class, DownloadVo.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class RoomSql extends RoomDatabase {
    public static final Companion Companion = new Companion();

    private static volatile RoomSql instance;

    public abstract UserInfoDao getUserInfoDao();

    public abstract DownloadVoDao downloadVoDao();

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), RoomSql.class, "social.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
    }

    public static RoomSql get() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public RoomSql get() {
            return instance;
        }

        public void init(Context context) {
            RoomSql.init(context);
        }
    }
}
