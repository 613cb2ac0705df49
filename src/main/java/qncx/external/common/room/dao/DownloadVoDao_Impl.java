/*
 * Runs the t_download statements by hand through Room's adapters. Each insert and delete runs in
 * its own transaction and returns the new row id or the deleted count. Both queries go through one
 * private helper that maps each cursor row to a DownloadVo in COLUMNS order. That helper always
 * closes the cursor and releases the pooled statement.
 */
package qncx.external.common.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import qncx.external.common.room.table.DownloadVo;

/**
 * Room DAO implementation for the t_download table, in the form of the given UserInfoDao_Impl.
 */
public final class DownloadVoDao_Impl implements DownloadVoDao {
    /**
     * The order matches the DownloadVo constructor arguments in query and the insert column list;
     * all three are positional, so they must change together.
     */
    private static final String[] COLUMNS = {"id", "gameId", "gameName", "intro", "hotWeight", "downloadUrl", "logoUrl",
            "packageName", "downloadCount", "createTime", "progress", "isDown", "isCheck"};

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DownloadVo> __insertionAdapterOfDownloadVo;
    private final EntityDeletionOrUpdateAdapter<DownloadVo> __deletionAdapterOfDownloadVo;

    public DownloadVoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadVo = new EntityInsertionAdapter<DownloadVo>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a row whose id already exists fails the statement and throws;
                // insertDownloadInfo's transaction then ends without being marked successful, so
                // it rolls back.
                return "INSERT OR ABORT INTO `t_download` (`id`,`gameId`,`gameName`,`intro`,`hotWeight`,`downloadUrl`,`logoUrl`,"
                        + "`packageName`,`downloadCount`,`createTime`,`progress`,`isDown`,`isCheck`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadVo value) {
                // Array order equals the placeholder order above; index i binds placeholder i + 1
                // because SQLite placeholders start at 1.
                Object[] values = {value.getId(), value.getGameId(), value.getGameName(), value.getIntro(), value.getHotWeight(),
                        value.getDownloadUrl(), value.getLogoUrl(), value.getPackageName(), value.getDownloadCount(),
                        value.getCreateTime(), value.getProgress(), value.isDown(), value.isCheck()};
                for (int i = 0; i < values.length; i++) {
                    Object v = values[i];
                    // The bind call depends on the runtime type. Null binds NULL, so a null id
                    // lets AUTOINCREMENT assign one. A String binds as text, and a Boolean binds 1
                    // or 0 (isDown true binds 1 at placeholder 12). Any other Number binds as a
                    // long.
                    if (v == null) stmt.bindNull(i + 1);
                    else if (v instanceof String) stmt.bindString(i + 1, (String) v);
                    else if (v instanceof Boolean) stmt.bindLong(i + 1, (Boolean) v ? 1 : 0);
                    else stmt.bindLong(i + 1, ((Number) v).longValue());
                }
            }
        };
        this.__deletionAdapterOfDownloadVo = new EntityDeletionOrUpdateAdapter<DownloadVo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `t_download` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadVo value) {
                // Deletes match on id alone; a null id binds NULL, which equals no row, so delete
                // returns 0.
                if (value.getId() == null) stmt.bindNull(1);
                else stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public List<DownloadVo> getDownloadList() {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM t_download", 0));
    }

    @Override
    public DownloadVo queryDownloadVo(long gameId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_download WHERE gameId=?", 1);
        statement.bindLong(1, gameId);
        List<DownloadVo> rows = query(statement);
        // gameId is not unique in the table, so several rows can match; the first row the cursor
        // returns is used, and no match gives null.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public long insertDownloadInfo(DownloadVo downloadVo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row's id, which for this AUTOINCREMENT key is the id column.
            long id = __insertionAdapterOfDownloadVo.insertAndReturnId(downloadVo);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(DownloadVo downloadVo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Number of rows removed, 0 or 1 because id is the primary key.
            int total = __deletionAdapterOfDownloadVo.handle(downloadVo);
            __db.setTransactionSuccessful();
            return total;
        } finally {
            __db.endTransaction();
        }
    }

    private List<DownloadVo> query(RoomSQLiteQuery statement) {
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            int[] idx = new int[COLUMNS.length];
            // Indices are resolved once per query, not per row; a column missing from the result
            // throws here before any row is read.
            for (int i = 0; i < COLUMNS.length; i++) idx[i] = CursorUtil.getColumnIndexOrThrow(cursor, COLUMNS[i]);
            List<DownloadVo> result = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Each nullable column is checked with isNull first so that NULL stays null
                // instead of becoming 0; the two flags map nonzero to true.
                result.add(new DownloadVo(longOrNull(cursor, idx[0]), longOrNull(cursor, idx[1]), cursor.getString(idx[2]),
                        cursor.getString(idx[3]), intOrNull(cursor, idx[4]), cursor.getString(idx[5]), cursor.getString(idx[6]),
                        cursor.getString(idx[7]), intOrNull(cursor, idx[8]), longOrNull(cursor, idx[9]), intOrNull(cursor, idx[10]),
                        cursor.isNull(idx[11]) ? null : cursor.getInt(idx[11]) != 0,
                        cursor.isNull(idx[12]) ? null : cursor.getInt(idx[12]) != 0));
            }
            return result;
        } finally {
            cursor.close();
            // Both steps are needed: closing frees the cursor, and release returns the statement
            // to RoomSQLiteQuery's shared pool for reuse.
            statement.release();
        }
    }

    private static Long longOrNull(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    private static Integer intOrNull(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
