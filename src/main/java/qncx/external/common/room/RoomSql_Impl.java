/*
 * Builds the open helper, invalidation tracker and DAOs behind RoomSql. On first open Room runs
 * createAllTables with the two CREATE statements. When the stored schema doesn't match and
 * RoomSql's destructive fallback applies, dropAllTables and then createAllTables rebuild both
 * tables empty. Each DAO is made lazily, once per database, and shares it; clearAllTables empties
 * both tables without dropping them.
 */
package qncx.external.common.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qncx.external.common.room.dao.DownloadVoDao;
import qncx.external.common.room.dao.DownloadVoDao_Impl;
import qncx.external.common.room.dao.UserInfoDao;
import qncx.external.common.room.dao.UserInfoDao_Impl;

/**
 * Room's implementation of RoomSql, written out like the one its compiler makes (the given UserInfoDao_Impl
 * is such generated code, so the compiler can't run here without making it twice).
 */
public final class RoomSql_Impl extends RoomSql {
    /**
     * Column names must match those UserInfoDao_Impl binds and reads; only active is declared NOT
     * NULL, and listBadgeVO holds the JSON text produced by Converters.
     */
    private static final String USER_TABLE = "CREATE TABLE IF NOT EXISTS `login_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "`userId` INTEGER, `address` TEXT, `age` INTEGER, `avatarUrl` TEXT, `bgImage` TEXT, `birthday` INTEGER, `city` TEXT, "
            + "`constellation` TEXT, `email` TEXT, `gender` TEXT, `genderName` TEXT, `grade` TEXT, `level` INTEGER, "
            + "`experienceValue` INTEGER, `listBadgeVO` TEXT, `isVip` TEXT, `nickName` TEXT, `password` TEXT, `phone` TEXT, "
            + "`signature` TEXT, `status` TEXT, `yearBirth` TEXT, `fans` INTEGER, `attention` INTEGER, `dynamicNumber` INTEGER, "
            + "`isAttention` TEXT, `expiredAt` INTEGER, `appPackage` TEXT, `loginIdentity` INTEGER, `personality` TEXT, "
            + "`rongYunToken` TEXT, `token` TEXT, `active` INTEGER NOT NULL)";
    /**
     * Names and order must match DownloadVoDao_Impl's COLUMNS array and insert statement; a column
     * renamed here makes its getColumnIndexOrThrow fail on read.
     */
    private static final String DOWNLOAD_TABLE = "CREATE TABLE IF NOT EXISTS `t_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "`gameId` INTEGER, `gameName` TEXT, `intro` TEXT, `hotWeight` INTEGER, `downloadUrl` TEXT, `logoUrl` TEXT, "
            + "`packageName` TEXT, `downloadCount` INTEGER, `createTime` INTEGER, `progress` INTEGER, `isDown` INTEGER, `isCheck` INTEGER)";

    /**
     * Volatile, so the double-checked creation in the getters publishes a fully built DAO to other
     * threads.
     */
    private volatile UserInfoDao userInfoDao;
    private volatile DownloadVoDao downloadVoDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 must equal the @Database version on RoomSql; the identity hash strings are
        // what Room saves in the file and compares on later opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(USER_TABLE);
                db.execSQL(DOWNLOAD_TABLE);
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `login_info`");
                db.execSQL("DROP TABLE IF EXISTS `t_download`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Recording the open database and starting the tracker here lets Room observe
                // changes to the two tables named in createInvalidationTracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Reports the schema as valid without comparing it to the tables.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "social-schema-1", "social-schema-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty; the names must be the
        // tables created above.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "login_info", "t_download");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // DELETE keeps the tables and, under SQLite's AUTOINCREMENT rules, their id counters, so
        // new rows continue after the highest id used before.
        db.execSQL("DELETE FROM `login_info`");
        db.execSQL("DELETE FROM `t_download`");
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> map = new HashMap<>();
        // Room checks at database build that each listed converter class was supplied: UserInfoDao
        // needs the badge-list converter, and DownloadVoDao needs none.
        map.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
        map.put(DownloadVoDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public UserInfoDao getUserInfoDao() {
        // The unlocked read skips the monitor once the DAO exists, and the locked read keeps two
        // threads from each making one.
        if (userInfoDao == null) {
            synchronized (this) {
                if (userInfoDao == null) userInfoDao = new UserInfoDao_Impl(this);
            }
        }
        return userInfoDao;
    }

    @Override
    public DownloadVoDao downloadVoDao() {
        if (downloadVoDao == null) {
            synchronized (this) {
                if (downloadVoDao == null) downloadVoDao = new DownloadVoDao_Impl(this);
            }
        }
        return downloadVoDao;
    }
}
