/*
 * Room's concrete database for AppDatabase. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops and validates the two tables and records the open database for the
 * InvalidationTracker built in createInvalidationTracker. The DAO accessors lazily build one
 * UserDao_Impl and one AddressesDao_Impl bound to this instance. clearAllTables empties both
 * tables in one transaction, then checkpoints and compacts the file. The schema SQL, the column
 * maps in onValidateSchema and the identity hash must all describe the same layout, or opening
 * fails validation.
 */
package club.dalvevan.vdh.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import club.dalvevan.vdh.model.datasources.AddressesDao;
import club.dalvevan.vdh.model.datasources.AddressesDao_Impl;
import club.dalvevan.vdh.model.datasources.UserDao;
import club.dalvevan.vdh.model.datasources.UserDao_Impl;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Schema version 6 with the tables UserDataObjectResponse (Level's columns flattened into it) and
 * AddressObjects, exactly as UserDao_Impl and AddressesDao_Impl read and write them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created on the first call to userDao(). It is volatile so the unlocked read there sees a fully
  // built DAO published by another thread.
  private volatile UserDao _userDao;

  // Uses the same lazy, double-checked pattern as _userDao, for addressesDao().
  private volatile AddressesDao _addressesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 6 is the schema version RoomOpenHelper compares with the file's stored
    // version to choose between creation and migration. The two strings after the delegate are the
    // identity hash written into room_master_table and a legacy hash, checked against the stored
    // value on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each nullable column here must match a notNull=false entry in onValidateSchema. For
        // example, cupBalance is NOT NULL in both places, and birthday is nullable in both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDataObjectResponse` (`id` TEXT NOT NULL, `name` TEXT, `cupBalance` INTEGER NOT NULL, `surname` TEXT, `middleName` TEXT, `birthday` INTEGER, `sex` INTEGER NOT NULL, `cardNumber` TEXT, `balance` REAL NOT NULL, `email` TEXT, `phone` TEXT NOT NULL, `cityId` TEXT, `sendNotifications` INTEGER NOT NULL, `image` TEXT, `loyaltySystem` TEXT, `currentLevel` TEXT, `nextLevel` TEXT, `points` INTEGER, `levelImage` TEXT, `discount` TEXT, `maxPoints` INTEGER, `levelLoyaltySystem` TEXT, PRIMARY KEY(`id`))");
        // id is an AUTOINCREMENT key, so SQLite does not reuse the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressObjects` (`placeId` TEXT, `lat` REAL, `lng` REAL, `mainAddress` TEXT NOT NULL, `secondaryAddress` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The fixed row id 42 holds the identity hash, and INSERT OR REPLACE keeps exactly one
        // such row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa52135b92be3eb079a3e35e16716715')");
      }

      // room_master_table is not dropped here, so its row stays until createAllTables overwrites
      // it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserDataObjectResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `AddressObjects`");
      }

      // Forwards to each registered callback in list order, and does nothing when mCallbacks is
      // null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Recorded first, so the database is set before the tracker setup and the callbacks that
        // follow.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers via DBUtil before a migration runs; onPostMigrate below adds
      // nothing back.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read from the
      // open file. The first mismatching table ends the check with a message holding both
      // descriptions, so AddressObjects is not checked when UserDataObjectResponse already
      // differs.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserDataObjectResponse = new HashMap<String, TableInfo.Column>(22);
        // The Column arguments are name, SQL type, notNull, primary-key position and default
        // value. Here id is the only key column, at position 1, and every other column has
        // position 0.
        _columnsUserDataObjectResponse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("cupBalance", new TableInfo.Column("cupBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("sendNotifications", new TableInfo.Column("sendNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("loyaltySystem", new TableInfo.Column("loyaltySystem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("currentLevel", new TableInfo.Column("currentLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("nextLevel", new TableInfo.Column("nextLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("levelImage", new TableInfo.Column("levelImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("maxPoints", new TableInfo.Column("maxPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataObjectResponse.put("levelLoyaltySystem", new TableInfo.Column("levelLoyaltySystem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDataObjectResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDataObjectResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDataObjectResponse = new TableInfo("UserDataObjectResponse", _columnsUserDataObjectResponse, _foreignKeysUserDataObjectResponse, _indicesUserDataObjectResponse);
        final TableInfo _existingUserDataObjectResponse = TableInfo.read(_db, "UserDataObjectResponse");
        // TableInfo equality covers columns, foreign keys and indices, so a changed type or
        // nullability in the file makes this false.
        if (! _infoUserDataObjectResponse.equals(_existingUserDataObjectResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDataObjectResponse(club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse).\n"
                  + " Expected:\n" + _infoUserDataObjectResponse + "\n"
                  + " Found:\n" + _existingUserDataObjectResponse);
        }
        final HashMap<String, TableInfo.Column> _columnsAddressObjects = new HashMap<String, TableInfo.Column>(6);
        _columnsAddressObjects.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressObjects.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressObjects.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressObjects.put("mainAddress", new TableInfo.Column("mainAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressObjects.put("secondaryAddress", new TableInfo.Column("secondaryAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressObjects.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressObjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressObjects = new TableInfo("AddressObjects", _columnsAddressObjects, _foreignKeysAddressObjects, _indicesAddressObjects);
        final TableInfo _existingAddressObjects = TableInfo.read(_db, "AddressObjects");
        if (! _infoAddressObjects.equals(_existingAddressObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "AddressObjects(club.dalvevan.vdh.delivery.model.AddressObject).\n"
                  + " Expected:\n" + _infoAddressObjects + "\n"
                  + " Found:\n" + _existingAddressObjects);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aa52135b92be3eb079a3e35e16716715", "4a9c3ae31a817d1620a7c2af024abc69");
    // The helper is configured with the caller's context, the database name and the RoomOpenHelper
    // callback, then built by the open-helper factory the configuration carries.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because createAllTables makes no FTS shadow tables and no views; the
    // tracker observes only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserDataObjectResponse","AddressObjects");
  }

  // Deletes rows rather than dropping tables, so the schema and room_master_table stay intact.
  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread before any database work starts, unless the builder
    // allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETE statements share one transaction, so if either fails, neither change is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserDataObjectResponse`");
      _db.execSQL("DELETE FROM `AddressObjects`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is never left open.
      super.endTransaction();
      // A full WAL checkpoint moves committed changes into the main file. The cursor is closed at
      // once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when clearAllTables was called within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Uses double-checked locking: the unlocked read serves the common case, and the second null
  // check under the lock keeps two threads from each building a UserDao_Impl.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Follows userDao()'s locking on the same monitor, so only one AddressesDao_Impl is created per
  // database instance.
  @Override
  public AddressesDao addressesDao() {
    if (_addressesDao != null) {
      return _addressesDao;
    } else {
      synchronized(this) {
        if(_addressesDao == null) {
          _addressesDao = new AddressesDao_Impl(this);
        }
        return _addressesDao;
      }
    }
  }
}
