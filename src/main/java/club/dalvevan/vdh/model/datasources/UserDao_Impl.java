/*
 * Stores and reads UserDataObjectResponse objects in one SQLite table through Room, flattening
 * each object's scalar fields and its nested Level into a single row of twenty-two columns. The
 * four write methods are suspending calls: each passes a Callable to CoroutinesRoom.execute, and
 * that Callable wraps one adapter call in its own transaction. The insertion adapter binds every
 * column and the deletion adapter binds only the id. The two read methods run a caller-built query
 * on the calling thread and hand each cursor row to one private converter. Birthday is encoded on
 * write and decoded on read by the same DateConverter instance.
 */
package club.dalvevan.vdh.model.datasources;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import club.dalvevan.vdh.model.database.DateConverter;
import club.dalvevan.vdh.model.network.dtos.Level;
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class UserDao_Impl extends UserDao {
    /**
     * Database that owns both adapters; every write method begins and ends its transaction on it,
     * and the read methods query through it.
     */
    private final RoomDatabase __db;

    /**
     * Holds an INSERT OR REPLACE statement, so inserting an object whose row conflicts with an
     * existing one overwrites that row instead of failing.
     */
    private final EntityInsertionAdapter<UserDataObjectResponse> __insertionAdapterOfUserDataObjectResponse;

    /**
     * One converter instance serves both bind() on write and the cursor converter on read, so the
     * birthday encoding stays the same in both directions.
     */
    private final DateConverter __dateConverter = new DateConverter();

    /**
     * Deletes rows matched only on `id`; all other fields of the passed object are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<UserDataObjectResponse> __deletionAdapterOfUserDataObjectResponse;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserDataObjectResponse = new EntityInsertionAdapter<UserDataObjectResponse>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order fixes the bind indexes used below: for example, birthday is
                // the sixth column, so it is bound at index 6, and the seven Level columns take
                // indexes 16 to 22.
                return "INSERT OR REPLACE INTO `UserDataObjectResponse` (`id`,`name`,`cupBalance`,`surname`,`middleName`,`birthday`,`sex`,`cardNumber`,`balance`,`email`,`phone`,`cityId`,`sendNotifications`,`image`,`loyaltySystem`,`currentLevel`,`nextLevel`,`points`,`levelImage`,`discount`,`maxPoints`,`levelLoyaltySystem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserDataObjectResponse value) {
                // Nullable string fields take the bindNull branch, so a null field is stored as
                // SQL NULL rather than passed to bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // cupBalance is a primitive int, so there is no null branch and it is widened to
                // long for bindLong.
                stmt.bindLong(3, value.getCupBalance());
                if (value.getSurname() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSurname());
                }
                if (value.getMiddleName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMiddleName());
                }
                final Long _tmp;
                // The Date is turned into a Long by DateConverter; a null result, such as one from
                // a missing birthday, is stored as NULL in column 6.
                _tmp = __dateConverter.fromDate(value.getBirthday());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                // sex and sendNotifications, at index 13, are primitive ints and are always bound
                // as numbers.
                stmt.bindLong(7, value.getSex());
                if (value.getCardNumber() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCardNumber());
                }
                // balance is a primitive double and is stored with bindDouble; the read side reads
                // it back with getDouble.
                stmt.bindDouble(9, value.getBalance());
                if (value.getEmail() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEmail());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhone());
                }
                if (value.getCityId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCityId());
                }
                stmt.bindLong(13, value.getSendNotifications());
                if (value.getImage() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getImage());
                }
                if (value.getLoyaltySystem() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getLoyaltySystem());
                }
                // The nested Level has no table of its own; its seven fields are written into
                // columns 16 to 22 of the same row.
                final Level _tmpLevel = value.getLevel();
                if (_tmpLevel != null) {
                    if (_tmpLevel.getCurrentLevel() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpLevel.getCurrentLevel());
                    }
                    if (_tmpLevel.getNextLevel() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpLevel.getNextLevel());
                    }
                    if (_tmpLevel.getPoints() == null) {
                        stmt.bindNull(18);
                    } else {
                        // points and maxPoints, at index 21, are nullable Integers; they are
                        // unboxed only after the null check, which avoids a NullPointerException.
                        stmt.bindLong(18, _tmpLevel.getPoints());
                    }
                    if (_tmpLevel.getLevelImage() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpLevel.getLevelImage());
                    }
                    if (_tmpLevel.getDiscount() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpLevel.getDiscount());
                    }
                    if (_tmpLevel.getMaxPoints() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindLong(21, _tmpLevel.getMaxPoints());
                    }
                    if (_tmpLevel.getLevelLoyaltySystem() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpLevel.getLevelLoyaltySystem());
                    }
                } else {
                    // With no Level, all seven level columns become NULL, which is the state the
                    // read side maps back to a null Level.
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
            }
        };
        this.__deletionAdapterOfUserDataObjectResponse = new EntityDeletionOrUpdateAdapter<UserDataObjectResponse>(__db) {
            @Override
            public String createQuery() {
                // Only the id placeholder is bound. A null id binds NULL, and `id` = NULL matches
                // no row in SQL, so nothing is deleted.
                return "DELETE FROM `UserDataObjectResponse` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserDataObjectResponse value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
    }

    @Override
    public Object insertAll(final List<? extends UserDataObjectResponse> item,
                            Continuation<? super Unit> continuation) {
        // The second argument, true, asks CoroutinesRoom to run the Callable as a transactional
        // write away from the caller's thread; the returned Object is what the suspending caller
        // receives through the continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction is marked successful only after the adapter call returns, and
                // endTransaction in the finally block then commits. If an exception skips
                // setTransactionSuccessful, the whole batch is rolled back.
                __db.beginTransaction();
                try {
                    // Each element of the list is inserted with the same statement inside one
                    // transaction, so either every row is written or none is.
                    __insertionAdapterOfUserDataObjectResponse.insert(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final UserDataObjectResponse item, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The same begin, mark-successful, end pattern as insertAll, applied to a single
                // object.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserDataObjectResponse.insert(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final UserDataObjectResponse item, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle() returns the number of rows it deleted; that count is discarded and
                    // the method completes with Unit.
                    __deletionAdapterOfUserDataObjectResponse.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final List<? extends UserDataObjectResponse> item,
                            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs the id-based delete once per element inside one transaction; objects
                    // whose id matches no row are passed over without error.
                    __deletionAdapterOfUserDataObjectResponse.handleMultiple(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<UserDataObjectResponse> rawQuery(SupportSQLiteQuery query) {
        // A blocking read must not run inside a suspending transaction; this assertion stops the
        // call in that case instead of letting it proceed.
        __db.assertNotSuspendingTransaction();
        // The query runs synchronously on the calling thread. The two trailing arguments disable
        // cursor copying and supply no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // The list is presized to the cursor's row count, so an empty result returns an empty
            // list, never null.
            final List<UserDataObjectResponse> _result = new ArrayList<UserDataObjectResponse>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Every row goes through the same converter, so the columns the caller's query
                // selects decide which fields are filled.
                final UserDataObjectResponse _item = __entityCursorConverter_clubEateryVdhModelNetworkDtosUserDataObjectResponse(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed in finally, so it is released even when conversion throws.
            _cursor.close();
        }
    }

    @Override
    public UserDataObjectResponse rawOneQuery(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // Only the first row is converted and any further rows are ignored; an empty result
            // gives null rather than an exception.
            if(_cursor.moveToFirst()) {
                return __entityCursorConverter_clubEateryVdhModelNetworkDtosUserDataObjectResponse(_cursor);
            }
            else {
                return null;
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Reports no converter classes that must be supplied from outside; DateConverter is created
     * directly as a field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds one object from the cursor's current row; the caller must already have positioned the
     * cursor. Columns are looked up by name, so a raw query that selects only some columns still
     * maps.
     */
    private UserDataObjectResponse __entityCursorConverter_clubEateryVdhModelNetworkDtosUserDataObjectResponse(
            Cursor cursor) {
        // getColumnIndex returns -1 for a column the query did not select; every branch below
        // checks for -1 before reading.
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfName = cursor.getColumnIndex("name");
        final int _cursorIndexOfCupBalance = cursor.getColumnIndex("cupBalance");
        final int _cursorIndexOfSurname = cursor.getColumnIndex("surname");
        final int _cursorIndexOfMiddleName = cursor.getColumnIndex("middleName");
        final int _cursorIndexOfBirthday = cursor.getColumnIndex("birthday");
        final int _cursorIndexOfSex = cursor.getColumnIndex("sex");
        final int _cursorIndexOfCardNumber = cursor.getColumnIndex("cardNumber");
        final int _cursorIndexOfBalance = cursor.getColumnIndex("balance");
        final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
        final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
        final int _cursorIndexOfCityId = cursor.getColumnIndex("cityId");
        final int _cursorIndexOfSendNotifications = cursor.getColumnIndex("sendNotifications");
        final int _cursorIndexOfImage = cursor.getColumnIndex("image");
        final int _cursorIndexOfLoyaltySystem = cursor.getColumnIndex("loyaltySystem");
        final int _cursorIndexOfCurrentLevel = cursor.getColumnIndex("currentLevel");
        final int _cursorIndexOfNextLevel = cursor.getColumnIndex("nextLevel");
        final int _cursorIndexOfPoints = cursor.getColumnIndex("points");
        final int _cursorIndexOfLevelImage = cursor.getColumnIndex("levelImage");
        final int _cursorIndexOfDiscount = cursor.getColumnIndex("discount");
        final int _cursorIndexOfMaxPoints = cursor.getColumnIndex("maxPoints");
        final int _cursorIndexOfLevelLoyaltySystem = cursor.getColumnIndex("levelLoyaltySystem");
        final String _tmpId;
        // Strings are set to null when the column is absent or the value is NULL, and only
        // otherwise read with getString.
        if (_cursorIndexOfId == -1) {
            _tmpId = null;
        } else {
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
            }
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1) {
            _tmpName = null;
        } else {
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
        }
        final int _tmpCupBalance;
        // Primitive fields (cupBalance, sex, balance, sendNotifications) default to 0 when their
        // column is absent from the query.
        if (_cursorIndexOfCupBalance == -1) {
            _tmpCupBalance = 0;
        } else {
            _tmpCupBalance = cursor.getInt(_cursorIndexOfCupBalance);
        }
        final String _tmpSurname;
        if (_cursorIndexOfSurname == -1) {
            _tmpSurname = null;
        } else {
            if (cursor.isNull(_cursorIndexOfSurname)) {
                _tmpSurname = null;
            } else {
                _tmpSurname = cursor.getString(_cursorIndexOfSurname);
            }
        }
        final String _tmpMiddleName;
        if (_cursorIndexOfMiddleName == -1) {
            _tmpMiddleName = null;
        } else {
            if (cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
            } else {
                _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
            }
        }
        final Date _tmpBirthday;
        if (_cursorIndexOfBirthday == -1) {
            _tmpBirthday = null;
        } else {
            // A NULL birthday is passed to DateConverter.toDate as a null Long, so the converter
            // decides what a missing date becomes.
            final Long _tmpTmp;
            if (cursor.isNull(_cursorIndexOfBirthday)) {
                _tmpTmp = null;
            } else {
                _tmpTmp = cursor.getLong(_cursorIndexOfBirthday);
            }
            _tmpBirthday = __dateConverter.toDate(_tmpTmp);
        }
        final int _tmpSex;
        if (_cursorIndexOfSex == -1) {
            _tmpSex = 0;
        } else {
            _tmpSex = cursor.getInt(_cursorIndexOfSex);
        }
        final String _tmpCardNumber;
        if (_cursorIndexOfCardNumber == -1) {
            _tmpCardNumber = null;
        } else {
            if (cursor.isNull(_cursorIndexOfCardNumber)) {
                _tmpCardNumber = null;
            } else {
                _tmpCardNumber = cursor.getString(_cursorIndexOfCardNumber);
            }
        }
        final double _tmpBalance;
        if (_cursorIndexOfBalance == -1) {
            _tmpBalance = 0;
        } else {
            _tmpBalance = cursor.getDouble(_cursorIndexOfBalance);
        }
        final String _tmpEmail;
        if (_cursorIndexOfEmail == -1) {
            _tmpEmail = null;
        } else {
            if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
            } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
            }
        }
        final String _tmpPhone;
        if (_cursorIndexOfPhone == -1) {
            _tmpPhone = null;
        } else {
            if (cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
            } else {
                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
            }
        }
        final String _tmpCityId;
        if (_cursorIndexOfCityId == -1) {
            _tmpCityId = null;
        } else {
            if (cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
            } else {
                _tmpCityId = cursor.getString(_cursorIndexOfCityId);
            }
        }
        final int _tmpSendNotifications;
        if (_cursorIndexOfSendNotifications == -1) {
            _tmpSendNotifications = 0;
        } else {
            _tmpSendNotifications = cursor.getInt(_cursorIndexOfSendNotifications);
        }
        final String _tmpImage;
        if (_cursorIndexOfImage == -1) {
            _tmpImage = null;
        } else {
            if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
            }
        }
        final String _tmpLoyaltySystem;
        if (_cursorIndexOfLoyaltySystem == -1) {
            _tmpLoyaltySystem = null;
        } else {
            if (cursor.isNull(_cursorIndexOfLoyaltySystem)) {
                _tmpLoyaltySystem = null;
            } else {
                _tmpLoyaltySystem = cursor.getString(_cursorIndexOfLoyaltySystem);
            }
        }
        final Level _tmpLevel;
        // A Level is built only if at least one of its seven columns is present and non-NULL. For
        // example, a row whose columns 16 to 22 are all NULL yields a null Level, so a stored
        // Level whose fields were all null also reads back as null.
        if (((((((((_cursorIndexOfCurrentLevel != -1 && !cursor.isNull(_cursorIndexOfCurrentLevel))) || ((_cursorIndexOfNextLevel != -1 && !cursor.isNull(_cursorIndexOfNextLevel)))) || ((_cursorIndexOfPoints != -1 && !cursor.isNull(_cursorIndexOfPoints)))) || ((_cursorIndexOfLevelImage != -1 && !cursor.isNull(_cursorIndexOfLevelImage)))) || ((_cursorIndexOfDiscount != -1 && !cursor.isNull(_cursorIndexOfDiscount)))) || ((_cursorIndexOfMaxPoints != -1 && !cursor.isNull(_cursorIndexOfMaxPoints)))) || ((_cursorIndexOfLevelLoyaltySystem != -1 && !cursor.isNull(_cursorIndexOfLevelLoyaltySystem))))) {
            final String _tmpCurrentLevel;
            if (_cursorIndexOfCurrentLevel == -1) {
                _tmpCurrentLevel = null;
            } else {
                if (cursor.isNull(_cursorIndexOfCurrentLevel)) {
                    _tmpCurrentLevel = null;
                } else {
                    _tmpCurrentLevel = cursor.getString(_cursorIndexOfCurrentLevel);
                }
            }
            final String _tmpNextLevel;
            if (_cursorIndexOfNextLevel == -1) {
                _tmpNextLevel = null;
            } else {
                if (cursor.isNull(_cursorIndexOfNextLevel)) {
                    _tmpNextLevel = null;
                } else {
                    _tmpNextLevel = cursor.getString(_cursorIndexOfNextLevel);
                }
            }
            // points and maxPoints use Integer so that NULL stays null rather than becoming 0.
            final Integer _tmpPoints;
            if (_cursorIndexOfPoints == -1) {
                _tmpPoints = null;
            } else {
                if (cursor.isNull(_cursorIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = cursor.getInt(_cursorIndexOfPoints);
                }
            }
            final String _tmpLevelImage;
            if (_cursorIndexOfLevelImage == -1) {
                _tmpLevelImage = null;
            } else {
                if (cursor.isNull(_cursorIndexOfLevelImage)) {
                    _tmpLevelImage = null;
                } else {
                    _tmpLevelImage = cursor.getString(_cursorIndexOfLevelImage);
                }
            }
            final String _tmpDiscount;
            if (_cursorIndexOfDiscount == -1) {
                _tmpDiscount = null;
            } else {
                if (cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = cursor.getString(_cursorIndexOfDiscount);
                }
            }
            final Integer _tmpMaxPoints;
            if (_cursorIndexOfMaxPoints == -1) {
                _tmpMaxPoints = null;
            } else {
                if (cursor.isNull(_cursorIndexOfMaxPoints)) {
                    _tmpMaxPoints = null;
                } else {
                    _tmpMaxPoints = cursor.getInt(_cursorIndexOfMaxPoints);
                }
            }
            final String _tmpLevelLoyaltySystem;
            if (_cursorIndexOfLevelLoyaltySystem == -1) {
                _tmpLevelLoyaltySystem = null;
            } else {
                if (cursor.isNull(_cursorIndexOfLevelLoyaltySystem)) {
                    _tmpLevelLoyaltySystem = null;
                } else {
                    _tmpLevelLoyaltySystem = cursor.getString(_cursorIndexOfLevelLoyaltySystem);
                }
            }
            // The constructor arguments follow the same order as Level's seven columns in the
            // insert statement.
            _tmpLevel = new Level(_tmpCurrentLevel,_tmpNextLevel,_tmpPoints,_tmpLevelImage,_tmpDiscount,_tmpMaxPoints,_tmpLevelLoyaltySystem);
        }
        else {
            _tmpLevel = null;
        }
        // The sixteen arguments follow the entity's field order, with the rebuilt Level, which may
        // be null, last.
        final UserDataObjectResponse _result = new UserDataObjectResponse(_tmpId,_tmpName,_tmpCupBalance,_tmpSurname,_tmpMiddleName,_tmpBirthday,_tmpSex,_tmpCardNumber,_tmpBalance,_tmpEmail,_tmpPhone,_tmpCityId,_tmpSendNotifications,_tmpImage,_tmpLoyaltySystem,_tmpLevel);
        return _result;
    }
}
