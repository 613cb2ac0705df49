/*
 * Maps UserInfo objects to and from rows of the login_info SQLite table for the UserInfoDao
 * interface, using Room's runtime helpers. The constructor builds two statement adapters over the
 * shared RoomDatabase, one for inserts and one for updates keyed by id. Both bind the same 34
 * columns by position, and the update binds id again as a 35th argument for its WHERE clause.
 * insertUserInfo and updateUserInfo run those adapters inside a transaction, while getByUserId and
 * getActiveUserInfo run SELECT * queries and rebuild a UserInfo from the first matching row, or
 * return null. One Converters instance, shared by the writes and the reads, turns the badge list
 * into a single text column and back.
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

import java.util.Collections;
import java.util.List;



import qncx.external.common.room.table.BadgeVO;
import qncx.external.common.room.table.Converters;
import qncx.external.common.room.table.UserInfo;


/**
 * Every public method calls assertNotSuspendingTransaction before touching the database. Every
 * read closes its cursor and releases its query in a finally block, so a thrown exception still
 * frees them. Any new method should keep the same pattern.
 */
public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * Database handle passed in by the caller. All transactions, queries and both adapters run
   * against it, and the class never closes it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and used for each insert. It supplies the INSERT text and the
   * per-row bind step.
   */
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * Writes the full row over the existing row whose id matches the entity's id. Only
   * updateUserInfo uses it.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  /**
   * Single converter instance used by both bind methods (fromList) and both row readers
   * (fromString), so the text written for listBadgeVO is read back through the matching method.
   */
  private final Converters __converters = new Converters();

  /**
   * Only stores the database and creates the adapters. No SQL runs here, so construction does not
   * need an open transaction.
   */
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the indices in bind must stay in step: position n in the
    // column list is filled by bind index n. Adding or moving a column means changing both.
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a second row with an existing primary key,
        // fail the statement with an exception instead of replacing the row. insertUserInfo then
        // skips setTransactionSuccessful, so nothing is committed. There are thirty-four columns
        // and thirty-four placeholders.
        return "INSERT OR ABORT INTO `login_info` (`id`,`userId`,`address`,`age`,`avatarUrl`,`bgImage`,`birthday`,`city`,`constellation`,`email`,`gender`,`genderName`,`grade`,`level`,`experienceValue`,`listBadgeVO`,`isVip`,`nickName`,`password`,`phone`,`signature`,`status`,`yearBirth`,`fans`,`attention`,`dynamicNumber`,`isAttention`,`expiredAt`,`appPackage`,`loginIdentity`,`personality`,`rongYunToken`,`token`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each insert with the statement already prepared. Each nullable getter is tested
      // first, because a null Long or Integer would throw when unboxed for bindLong, so a null
      // field is written as SQL NULL through bindNull instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Long is unboxed here. The null test above is what keeps this from throwing a
          // NullPointerException.
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          // Text fields reach bindString only when non-null; a null goes through bindNull. An
          // empty string is stored as an empty string, not as NULL.
          stmt.bindString(3, value.getAddress());
        }
        if (value.getAge() == null) {
          stmt.bindNull(4);
        } else {
          // Integer fields such as age are widened to long for binding. SQLite stores them as
          // INTEGER either way, and the readers below fetch them back with getInt.
          stmt.bindLong(4, value.getAge());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        if (value.getBgImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBgImage());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(7);
        } else {
          // birthday is a Long and is read back with getLong, so its full range survives the round
          // trip.
          stmt.bindLong(7, value.getBirthday());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getConstellation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConstellation());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGender());
        }
        if (value.getGenderName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGenderName());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGrade());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(14);
        } else {
          // level is an Integer widened to long here; the readers fetch it with getInt.
          stmt.bindLong(14, value.getLevel());
        }
        if (value.getExperienceValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getExperienceValue());
        }
        // SQLite has no column type for a list, so Converters.fromList first turns the badges into
        // one string. If the converter returns null, the column gets NULL, and the readers later
        // pass that null to fromString.
        final String _tmp = __converters.fromList(value.getListBadgeVO());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        // isVip() returns a String here and is stored as text, unlike active, which is stored as 0
        // or 1.
        if (value.isVip() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isVip());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNickName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPassword());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhone());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSignature());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          // status is a text column. Only a null value becomes NULL, and any other string, empty
          // ones included, is stored as given.
          stmt.bindString(22, value.getStatus());
        }
        if (value.getYearBirth() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getYearBirth());
        }
        if (value.getFans() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getFans());
        }
        if (value.getAttention() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getAttention());
        }
        if (value.getDynamicNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDynamicNumber());
        }
        // isAttention is also a String and is bound as text.
        if (value.isAttention() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.isAttention());
        }
        if (value.getExpiredAt() == null) {
          stmt.bindNull(28);
        } else {
          // expiredAt is a Long, so it goes through bindLong and comes back through getLong
          // without narrowing.
          stmt.bindLong(28, value.getExpiredAt());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAppPackage());
        }
        if (value.getLoginIdentity() == null) {
          stmt.bindNull(30);
        } else {
          // loginIdentity is an Integer, bound as a long and read back with getInt.
          stmt.bindLong(30, value.getLoginIdentity());
        }
        if (value.getPersonality() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPersonality());
        }
        if (value.getRongYunToken() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRongYunToken());
        }
        if (value.getToken() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getToken());
        }
        // active is bound with no null branch. true is stored as 1 and false as 0, which is what
        // the active=1 queries below test. For example, an entity with active true writes 1 and
        // can then be returned by getActiveUserInfo.
        final int _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(34, _tmp_1);
      }
    };
    // Uses the same 34-column binding as the insert adapter plus a 35th argument for the key.
    // handle() returns how many rows the statement changed.
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET list also assigns id, but with the same value used in WHERE, so a matched row
        // keeps its key. If id is null, `id` = NULL is never true in SQL, so no row is updated and
        // the count is 0. OR ABORT turns a constraint conflict on any column into an exception.
        return "UPDATE OR ABORT `login_info` SET `id` = ?,`userId` = ?,`address` = ?,`age` = ?,`avatarUrl` = ?,`bgImage` = ?,`birthday` = ?,`city` = ?,`constellation` = ?,`email` = ?,`gender` = ?,`genderName` = ?,`grade` = ?,`level` = ?,`experienceValue` = ?,`listBadgeVO` = ?,`isVip` = ?,`nickName` = ?,`password` = ?,`phone` = ?,`signature` = ?,`status` = ?,`yearBirth` = ?,`fans` = ?,`attention` = ?,`dynamicNumber` = ?,`isAttention` = ?,`expiredAt` = ?,`appPackage` = ?,`loginIdentity` = ?,`personality` = ?,`rongYunToken` = ?,`token` = ?,`active` = ? WHERE `id` = ?";
      }

      // Indices 1 to 34 follow the SET list in order. The key for the WHERE clause is bound last.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // The null checks mirror the insert binder. A null field overwrites the stored value with
        // NULL, so an update always replaces every column, not only the ones the caller set.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getAge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAge());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        if (value.getBgImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBgImage());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBirthday());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getConstellation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConstellation());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGender());
        }
        if (value.getGenderName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGenderName());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGrade());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLevel());
        }
        if (value.getExperienceValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getExperienceValue());
        }
        // The badge list is serialised the same way as on insert. If fromList returns null, this
        // update clears the stored badges to NULL.
        final String _tmp = __converters.fromList(value.getListBadgeVO());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        if (value.isVip() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isVip());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNickName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPassword());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhone());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSignature());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getYearBirth() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getYearBirth());
        }
        if (value.getFans() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getFans());
        }
        if (value.getAttention() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getAttention());
        }
        if (value.getDynamicNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDynamicNumber());
        }
        if (value.isAttention() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.isAttention());
        }
        if (value.getExpiredAt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getExpiredAt());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAppPackage());
        }
        if (value.getLoginIdentity() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getLoginIdentity());
        }
        if (value.getPersonality() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPersonality());
        }
        if (value.getRongYunToken() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRongYunToken());
        }
        if (value.getToken() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getToken());
        }
        // active uses the same 1/0 mapping as the insert, so an update can move a row into or out
        // of the active=1 queries.
        final int _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(34, _tmp_1);
        // Binds the key for WHERE `id` = ?. It reads the same getId() as index 1, so the row is
        // found by its current id and keeps it.
        if (value.getId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getId());
        }
      }
    };
  }

  /**
   * Inserts one row and returns its SQLite row id, boxed from the adapter's long. A conflict or
   * other failure throws, and nothing is committed.
   */
  @Override
  public Long insertUserInfo(final UserInfo userInfo) {
    // Room's guard for this blocking call: it throws if the thread is running in a coroutine
    // context tied to a suspending Room transaction, rather than writing outside that transaction.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction on this database, this one nests inside it. The
    // insert is then committed only when the outer transaction succeeds.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserInfo.insertAndReturnId(userInfo);
      // Success is marked only after the insert has returned, and endTransaction in the finally
      // block then commits. If insertAndReturnId throws, this line is skipped and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row whose id equals userInfo's id and returns the number of rows changed. For
   * example, it returns 1 when one row has that id, and 0 when none does or when id is null. This
   * method never inserts a row.
   */
  @Override
  public int updateUserInfo(final UserInfo userInfo) {
    __db.assertNotSuspendingTransaction();
    // Running total of rows changed. With a single entity it equals the one handle() result.
    int _total = 0;
    __db.beginTransaction();
    try {
      // An exception here, such as a constraint failure under OR ABORT, skips
      // setTransactionSuccessful, so endTransaction rolls the change back.
      _total +=__updateAdapterOfUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks a row up by userId, not by the id key, and returns it as a UserInfo, or null when no row
   * matches. If several rows share the userId, only the first is used, and with no ORDER BY, which
   * row comes first is up to SQLite.
   */
  @Override
  public UserInfo getByUserId(final Long userId) {
    final String _sql = "SELECT * FROM login_info where userId=?";
    // acquire takes a query object from Room's shared pool, sized for one argument. It must be
    // handed back with release(), which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL. Because userId=NULL is never true in SQL, a null argument always
    // yields null, even when rows with a NULL userId exist.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly on the database. false means Room does not copy the result into a
    // separate in-memory cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any reading, so SELECT * still maps
      // correctly if the table's column order differs. A missing column throws
      // IllegalArgumentException here rather than returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImage");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfConstellation = CursorUtil.getColumnIndexOrThrow(_cursor, "constellation");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfGenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "genderName");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfExperienceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceValue");
      final int _cursorIndexOfListBadgeVO = CursorUtil.getColumnIndexOrThrow(_cursor, "listBadgeVO");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfYearBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBirth");
      final int _cursorIndexOfFans = CursorUtil.getColumnIndexOrThrow(_cursor, "fans");
      final int _cursorIndexOfAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "attention");
      final int _cursorIndexOfDynamicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicNumber");
      final int _cursorIndexOfIsAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttention");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredAt");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackage");
      final int _cursorIndexOfLoginIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "loginIdentity");
      final int _cursorIndexOfPersonality = CursorUtil.getColumnIndexOrThrow(_cursor, "personality");
      final int _cursorIndexOfRongYunToken = CursorUtil.getColumnIndexOrThrow(_cursor, "rongYunToken");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final UserInfo _result;
      // moveToFirst is false on an empty result, which leads to the null return in the else
      // branch. Otherwise only this first row is read.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // isNull is tested first because reading a NULL column with getLong gives 0. Without the
        // test, a missing id would come back as the real value 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          // age is read with getInt into an Integer to match the entity's constructor. It was
          // written with bindLong, so only values inside the int range come back unchanged.
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final String _tmpBgImage;
        if (_cursor.isNull(_cursorIndexOfBgImage)) {
          _tmpBgImage = null;
        } else {
          _tmpBgImage = _cursor.getString(_cursorIndexOfBgImage);
        }
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpConstellation;
        if (_cursor.isNull(_cursorIndexOfConstellation)) {
          _tmpConstellation = null;
        } else {
          _tmpConstellation = _cursor.getString(_cursorIndexOfConstellation);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpGenderName;
        if (_cursor.isNull(_cursorIndexOfGenderName)) {
          _tmpGenderName = null;
        } else {
          _tmpGenderName = _cursor.getString(_cursorIndexOfGenderName);
        }
        final String _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        }
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        final Integer _tmpExperienceValue;
        if (_cursor.isNull(_cursorIndexOfExperienceValue)) {
          _tmpExperienceValue = null;
        } else {
          _tmpExperienceValue = _cursor.getInt(_cursorIndexOfExperienceValue);
        }
        // The badge column is read as raw text first, with NULL kept as null. It is then handed to
        // Converters.fromString, the counterpart of the fromList call used when writing.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListBadgeVO)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListBadgeVO);
        }
        final List<BadgeVO> _tmpListBadgeVO;
        _tmpListBadgeVO = __converters.fromString(_tmp);
        final String _tmpIsVip;
        if (_cursor.isNull(_cursorIndexOfIsVip)) {
          _tmpIsVip = null;
        } else {
          _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpYearBirth;
        if (_cursor.isNull(_cursorIndexOfYearBirth)) {
          _tmpYearBirth = null;
        } else {
          _tmpYearBirth = _cursor.getString(_cursorIndexOfYearBirth);
        }
        final Integer _tmpFans;
        if (_cursor.isNull(_cursorIndexOfFans)) {
          _tmpFans = null;
        } else {
          _tmpFans = _cursor.getInt(_cursorIndexOfFans);
        }
        final Integer _tmpAttention;
        if (_cursor.isNull(_cursorIndexOfAttention)) {
          _tmpAttention = null;
        } else {
          _tmpAttention = _cursor.getInt(_cursorIndexOfAttention);
        }
        final Integer _tmpDynamicNumber;
        if (_cursor.isNull(_cursorIndexOfDynamicNumber)) {
          _tmpDynamicNumber = null;
        } else {
          _tmpDynamicNumber = _cursor.getInt(_cursorIndexOfDynamicNumber);
        }
        final String _tmpIsAttention;
        if (_cursor.isNull(_cursorIndexOfIsAttention)) {
          _tmpIsAttention = null;
        } else {
          _tmpIsAttention = _cursor.getString(_cursorIndexOfIsAttention);
        }
        final Long _tmpExpiredAt;
        if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
          _tmpExpiredAt = null;
        } else {
          _tmpExpiredAt = _cursor.getLong(_cursorIndexOfExpiredAt);
        }
        final String _tmpAppPackage;
        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
          _tmpAppPackage = null;
        } else {
          _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        }
        final Integer _tmpLoginIdentity;
        if (_cursor.isNull(_cursorIndexOfLoginIdentity)) {
          _tmpLoginIdentity = null;
        } else {
          _tmpLoginIdentity = _cursor.getInt(_cursorIndexOfLoginIdentity);
        }
        final String _tmpPersonality;
        if (_cursor.isNull(_cursorIndexOfPersonality)) {
          _tmpPersonality = null;
        } else {
          _tmpPersonality = _cursor.getString(_cursorIndexOfPersonality);
        }
        final String _tmpRongYunToken;
        if (_cursor.isNull(_cursorIndexOfRongYunToken)) {
          _tmpRongYunToken = null;
        } else {
          _tmpRongYunToken = _cursor.getString(_cursorIndexOfRongYunToken);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        // active is read without an isNull check. Any nonzero integer becomes true and 0 becomes
        // false, and since getInt on NULL gives 0, a NULL here also reads as false.
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        // Arguments are passed by position, in the table's column order. Reordering the entity's
        // constructor parameters means changing this call and the matching one in
        // getActiveUserInfo.
        _result = new UserInfo(_tmpId,_tmpUserId,_tmpAddress,_tmpAge,_tmpAvatarUrl,_tmpBgImage,_tmpBirthday,_tmpCity,_tmpConstellation,_tmpEmail,_tmpGender,_tmpGenderName,_tmpGrade,_tmpLevel,_tmpExperienceValue,_tmpListBadgeVO,_tmpIsVip,_tmpNickName,_tmpPassword,_tmpPhone,_tmpSignature,_tmpStatus,_tmpYearBirth,_tmpFans,_tmpAttention,_tmpDynamicNumber,_tmpIsAttention,_tmpExpiredAt,_tmpAppPackage,_tmpLoginIdentity,_tmpPersonality,_tmpRongYunToken,_tmpToken,_tmpActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so both are freed even when reading
      // throws. release puts the query object back in the shared pool, so it must not be used
      // after this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports whether a row with active=1 exists.
   */
  @Override
  public boolean hasActiveUserInfo() {
    // Uses the same filter as getActiveUserInfo, so both treat as active only the integer 1 that
    // the adapters write for true.
    final String _sql = "SELECT * FROM login_info where active=1";
    // Takes zero bind arguments, since the filter value is part of the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // An empty result, meaning no active row, returns false without reading any column.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with active=1 as a UserInfo, or null when there is none. Nothing in this
   * class limits the table to one active row. If several rows are active, the row returned is
   * whichever SQLite yields first, since there is no ORDER BY.
   */
  @Override
  public UserInfo getActiveUserInfo() {
    final String _sql = "SELECT * FROM login_info where active=1";
    // There are no arguments to bind, but the pooled query is still released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based lookup as getByUserId. Each method builds the entity by hand, so
      // adding a column means updating both.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImage");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfConstellation = CursorUtil.getColumnIndexOrThrow(_cursor, "constellation");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfGenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "genderName");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfExperienceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceValue");
      final int _cursorIndexOfListBadgeVO = CursorUtil.getColumnIndexOrThrow(_cursor, "listBadgeVO");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfYearBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBirth");
      final int _cursorIndexOfFans = CursorUtil.getColumnIndexOrThrow(_cursor, "fans");
      final int _cursorIndexOfAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "attention");
      final int _cursorIndexOfDynamicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicNumber");
      final int _cursorIndexOfIsAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttention");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredAt");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackage");
      final int _cursorIndexOfLoginIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "loginIdentity");
      final int _cursorIndexOfPersonality = CursorUtil.getColumnIndexOrThrow(_cursor, "personality");
      final int _cursorIndexOfRongYunToken = CursorUtil.getColumnIndexOrThrow(_cursor, "rongYunToken");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final UserInfo _result;
      // An empty result leaves _result null. Otherwise the first row is converted field by field,
      // with each nullable column tested with isNull before it is read.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final String _tmpBgImage;
        if (_cursor.isNull(_cursorIndexOfBgImage)) {
          _tmpBgImage = null;
        } else {
          _tmpBgImage = _cursor.getString(_cursorIndexOfBgImage);
        }
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpConstellation;
        if (_cursor.isNull(_cursorIndexOfConstellation)) {
          _tmpConstellation = null;
        } else {
          _tmpConstellation = _cursor.getString(_cursorIndexOfConstellation);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpGenderName;
        if (_cursor.isNull(_cursorIndexOfGenderName)) {
          _tmpGenderName = null;
        } else {
          _tmpGenderName = _cursor.getString(_cursorIndexOfGenderName);
        }
        final String _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        }
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        final Integer _tmpExperienceValue;
        if (_cursor.isNull(_cursorIndexOfExperienceValue)) {
          _tmpExperienceValue = null;
        } else {
          _tmpExperienceValue = _cursor.getInt(_cursorIndexOfExperienceValue);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListBadgeVO)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListBadgeVO);
        }
        final List<BadgeVO> _tmpListBadgeVO;
        // Converts the badge text back into a list through the shared Converters instance. A NULL
        // column reaches fromString as null, and the converter decides what that becomes.
        _tmpListBadgeVO = __converters.fromString(_tmp);
        final String _tmpIsVip;
        if (_cursor.isNull(_cursorIndexOfIsVip)) {
          _tmpIsVip = null;
        } else {
          _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpYearBirth;
        if (_cursor.isNull(_cursorIndexOfYearBirth)) {
          _tmpYearBirth = null;
        } else {
          _tmpYearBirth = _cursor.getString(_cursorIndexOfYearBirth);
        }
        final Integer _tmpFans;
        if (_cursor.isNull(_cursorIndexOfFans)) {
          _tmpFans = null;
        } else {
          _tmpFans = _cursor.getInt(_cursorIndexOfFans);
        }
        final Integer _tmpAttention;
        if (_cursor.isNull(_cursorIndexOfAttention)) {
          _tmpAttention = null;
        } else {
          _tmpAttention = _cursor.getInt(_cursorIndexOfAttention);
        }
        final Integer _tmpDynamicNumber;
        if (_cursor.isNull(_cursorIndexOfDynamicNumber)) {
          _tmpDynamicNumber = null;
        } else {
          _tmpDynamicNumber = _cursor.getInt(_cursorIndexOfDynamicNumber);
        }
        final String _tmpIsAttention;
        if (_cursor.isNull(_cursorIndexOfIsAttention)) {
          _tmpIsAttention = null;
        } else {
          _tmpIsAttention = _cursor.getString(_cursorIndexOfIsAttention);
        }
        final Long _tmpExpiredAt;
        if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
          _tmpExpiredAt = null;
        } else {
          _tmpExpiredAt = _cursor.getLong(_cursorIndexOfExpiredAt);
        }
        final String _tmpAppPackage;
        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
          _tmpAppPackage = null;
        } else {
          _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        }
        final Integer _tmpLoginIdentity;
        if (_cursor.isNull(_cursorIndexOfLoginIdentity)) {
          _tmpLoginIdentity = null;
        } else {
          _tmpLoginIdentity = _cursor.getInt(_cursorIndexOfLoginIdentity);
        }
        final String _tmpPersonality;
        if (_cursor.isNull(_cursorIndexOfPersonality)) {
          _tmpPersonality = null;
        } else {
          _tmpPersonality = _cursor.getString(_cursorIndexOfPersonality);
        }
        final String _tmpRongYunToken;
        if (_cursor.isNull(_cursorIndexOfRongYunToken)) {
          _tmpRongYunToken = null;
        } else {
          _tmpRongYunToken = _cursor.getString(_cursorIndexOfRongYunToken);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final boolean _tmpActive;
        final int _tmp_1;
        // active is again read without a null check. Because this query filtered on active=1, any
        // row that reaches this point reads as true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        // Same positional constructor call as in getByUserId, so both must change together.
        _result = new UserInfo(_tmpId,_tmpUserId,_tmpAddress,_tmpAge,_tmpAvatarUrl,_tmpBgImage,_tmpBirthday,_tmpCity,_tmpConstellation,_tmpEmail,_tmpGender,_tmpGenderName,_tmpGrade,_tmpLevel,_tmpExperienceValue,_tmpListBadgeVO,_tmpIsVip,_tmpNickName,_tmpPassword,_tmpPhone,_tmpSignature,_tmpStatus,_tmpYearBirth,_tmpFans,_tmpAttention,_tmpDynamicNumber,_tmpIsAttention,_tmpExpiredAt,_tmpAppPackage,_tmpLoginIdentity,_tmpPersonality,_tmpRongYunToken,_tmpToken,_tmpActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Freed in the same order as in getByUserId, whether the method returns a row, returns null
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter instance has to be supplied to the database from
   * outside for this DAO. The Converters used here is created directly in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
