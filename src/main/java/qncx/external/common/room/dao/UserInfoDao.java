package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import qncx.external.common.room.table.UserInfo;

/**
 * The login_info table: the accounts that signed in here, one of them active.
 */
@Dao
public interface UserInfoDao {
    @Insert
    Long insertUserInfo(UserInfo userInfo);

    @Update
    int updateUserInfo(UserInfo userInfo);

    @Query("SELECT * FROM login_info where userId=?")
    UserInfo getByUserId(Long userId);

    @Query("SELECT * FROM login_info where active=1")
    boolean hasActiveUserInfo();

    @Query("SELECT * FROM login_info where active=1")
    UserInfo getActiveUserInfo();
}
