/*
 * Writes and reads AddressObject rows in the AddressObjects table through Room. The constructor
 * builds two statement adapters tied to the same database: one inserts or replaces a row from all
 * six fields, and one deletes a row by id. The four write methods are suspend-style and go through
 * CoroutinesRoom.execute, each running its adapter call inside a transaction. The two raw-query
 * methods block the caller and share one private converter that turns a cursor row into an
 * AddressObject.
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

import club.dalvevan.vdh.delivery.model.AddressObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AddressesDao_Impl extends AddressesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddressObject> __insertionAdapterOfAddressObject;

  private final EntityDeletionOrUpdateAdapter<AddressObject> __deletionAdapterOfAddressObject;

  public AddressesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressObject = new EntityInsertionAdapter<AddressObject>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key conflicts instead of failing, and nullif(?,
        // 0) writes an id of 0 as NULL rather than 0.
        return "INSERT OR REPLACE INTO `AddressObjects` (`placeId`,`lat`,`lng`,`mainAddress`,`secondaryAddress`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressObject value) {
        // Each nullable field is bound as NULL when absent, because the typed bind calls take
        // non-null values; parameter indexes 1 to 6 follow the column order in the query above.
        if (value.getPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlaceId());
        }
        if (value.getLat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLng());
        }
        if (value.getMainAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMainAddress());
        }
        if (value.getSecondaryAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSecondaryAddress());
        }
        // The id is read as a primitive, so it is bound without a null check; 0 reaches the table
        // as NULL through the nullif in the query.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfAddressObject = new EntityDeletionOrUpdateAdapter<AddressObject>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed object play no part in
        // which row is removed.
        return "DELETE FROM `AddressObjects` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressObject value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends AddressObject> item,
      Continuation<? super Unit> continuation) {
    // The true flag tells Room the block needs a transaction; the result is delivered through the
    // continuation rather than returned to the caller directly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached, so if any item in the list fails, none of the list's rows are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddressObject.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final AddressObject item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddressObject.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AddressObject item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAddressObject.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final List<? extends AddressObject> item,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every object in the list is deleted inside this one transaction, so a failure partway
          // leaves all of them in place.
          __deletionAdapterOfAddressObject.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<AddressObject> rawQuery(SupportSQLiteQuery query) {
    // This method blocks while it reads, and the assert stops it from running inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the row count; a query with no rows returns an empty list, not
      // null.
      List<AddressObject> _result = new ArrayList<AddressObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressObject _item;
        _item = __entityCursorConverter_clubEateryVdhDeliveryModelAddressObject(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when the converter throws partway through the
      // rows.
      _cursor.close();
    }
  }

  @Override
  public AddressObject rawOneQuery(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is read; further rows are ignored, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        final AddressObject _result;
        _result = __entityCursorConverter_clubEateryVdhDeliveryModelAddressObject(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list means AddressObject needs no type converters for its columns.
    return Collections.emptyList();
  }

  private AddressObject __entityCursorConverter_clubEateryVdhDeliveryModelAddressObject(
      Cursor cursor) {
    // Columns are looked up by name because a raw query may select any subset in any order;
    // getColumnIndex gives -1 for a column the query did not return.
    final int _cursorIndexOfPlaceId = cursor.getColumnIndex("placeId");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLng = cursor.getColumnIndex("lng");
    final int _cursorIndexOfMainAddress = cursor.getColumnIndex("mainAddress");
    final int _cursorIndexOfSecondaryAddress = cursor.getColumnIndex("secondaryAddress");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final String _tmpPlaceId;
    // A column missing from the result and a SQL NULL both give null; for example, SELECT placeId,
    // id yields an object with null lat, lng and both addresses.
    if (_cursorIndexOfPlaceId == -1) {
      _tmpPlaceId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPlaceId)) {
        _tmpPlaceId = null;
      } else {
        _tmpPlaceId = cursor.getString(_cursorIndexOfPlaceId);
      }
    }
    final Double _tmpLat;
    if (_cursorIndexOfLat == -1) {
      _tmpLat = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLat)) {
        _tmpLat = null;
      } else {
        _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      }
    }
    final Double _tmpLng;
    if (_cursorIndexOfLng == -1) {
      _tmpLng = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLng)) {
        _tmpLng = null;
      } else {
        _tmpLng = cursor.getDouble(_cursorIndexOfLng);
      }
    }
    final String _tmpMainAddress;
    if (_cursorIndexOfMainAddress == -1) {
      _tmpMainAddress = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMainAddress)) {
        _tmpMainAddress = null;
      } else {
        _tmpMainAddress = cursor.getString(_cursorIndexOfMainAddress);
      }
    }
    final String _tmpSecondaryAddress;
    if (_cursorIndexOfSecondaryAddress == -1) {
      _tmpSecondaryAddress = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSecondaryAddress)) {
        _tmpSecondaryAddress = null;
      } else {
        _tmpSecondaryAddress = cursor.getString(_cursorIndexOfSecondaryAddress);
      }
    }
    final int _tmpId;
    // Unlike the other fields, id falls back to 0 when its column is absent, because it is a
    // primitive int.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    // Constructor arguments follow the same order as the insert columns: placeId, lat, lng,
    // mainAddress, secondaryAddress, id.
    final AddressObject _result = new AddressObject(_tmpPlaceId,_tmpLat,_tmpLng,_tmpMainAddress,_tmpSecondaryAddress,_tmpId);
    return _result;
  }
}
