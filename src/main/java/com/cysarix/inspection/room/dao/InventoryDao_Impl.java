/*
 * Implements the InventoryDao interface on a Room database for two tables, inventory_head and
 * hxp_take_detail. It offers single-row inserts, whole-table deletes, and lookups by subId or
 * cabinetId. Every method wraps its work in a Callable and passes it to CoroutinesRoom.execute
 * together with the caller's Continuation, so callers use them as Kotlin suspend functions. Writes
 * run inside a transaction opened on the shared RoomDatabase, using insert adapters and delete
 * statements built once in the constructor and reused on each call. Reads bind one argument into a
 * pooled RoomSQLiteQuery, map cursor rows field by field into entities, and close the cursor and
 * release the query in a finally block.
 */
package com.cysarix.inspection.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysarix.inspection.room.HxpTakeDetail;
import com.cysarix.inspection.room.InventoryHead;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All state is final and set once in the constructor: the database plus four reusable statement
 * helpers, two for inserts and two for deletes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryDao_Impl implements InventoryDao {
  // The single database that every adapter, shared statement and query here runs against; each
  // transaction begins and ends on this object.
  private final RoomDatabase __db;

  // Holds the INSERT text for inventory_head and binds one InventoryHead per call; addAllHead uses
  // it inside its own transaction.
  private final EntityInsertionAdapter<InventoryHead> __insertionAdapterOfInventoryHead;

  // Does the same as the head adapter for hxp_take_detail rows; addAllDetail is its only user.
  private final EntityInsertionAdapter<HxpTakeDetail> __insertionAdapterOfHxpTakeDetail;

  // A reusable DELETE for inventory_head; each use must acquire a statement and later release it
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataHead;

  // A reusable DELETE for hxp_take_detail, with the same acquire and release pairing as the head
  // delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataDetail;

  // Construction only wires each helper to __db and supplies its SQL text through a createQuery
  // override; no rows are read or written here.
  public InventoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInventoryHead = new EntityInsertionAdapter<InventoryHead>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT a constraint conflict fails the statement with an exception. nullif(?, 0)
        // turns an ids of 0 into NULL, while any other value, such as 42, is inserted unchanged.
        return "INSERT OR ABORT INTO `inventory_head` (`cabinetId`,`cabinetName`,`errorNum`,`subId`,`subName`,`subRoom`,`takeBuildId`,`takeBuildName`,`takeDpetId`,`takeDpetName`,`takeTitle`,`takeType`,`ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryHead value) {
        // Each nullable getter is checked first, so a null field is written as SQL NULL instead of
        // being passed to bindString or bindLong.
        if (value.getCabinetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCabinetId());
        }
        if (value.getCabinetName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCabinetName());
        }
        // errorNum, subId, takeBuildId and takeDpetId are integer fields, widened to long for
        // bindLong. The other nullable fields are bound as text.
        if (value.getErrorNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getErrorNum());
        }
        if (value.getSubId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSubId());
        }
        if (value.getSubName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubName());
        }
        if (value.getSubRoom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubRoom());
        }
        if (value.getTakeBuildId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTakeBuildId());
        }
        if (value.getTakeBuildName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTakeBuildName());
        }
        if (value.getTakeDpetId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTakeDpetId());
        }
        if (value.getTakeDpetName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTakeDpetName());
        }
        if (value.getTakeTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTakeTitle());
        }
        if (value.getTakeType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTakeType());
        }
        // ids has no null check because getIds is read as a primitive long; the nullif in the SQL
        // decides whether 0 is stored as NULL.
        stmt.bindLong(13, value.getIds());
      }
    };
    this.__insertionAdapterOfHxpTakeDetail = new EntityInsertionAdapter<HxpTakeDetail>(__db) {
      @Override
      public String createQuery() {
        // Lists twenty columns for hxp_take_detail, with ids last and wrapped in nullif so an ids
        // of 0 is sent as NULL, as for the head table.
        return "INSERT OR ABORT INTO `hxp_take_detail` (`buildFlag`,`cabinetFlag`,`chemicalBuildId`,`chemicalBuildName`,`chemicalCabinetId`,`chemicalCabinetName`,`chemicalDpetId`,`chemicalDpetName`,`chemicalId`,`chemicalNum`,`chemicalSubId`,`chemicalSubName`,`chemicalType`,`deptFlag`,`remark`,`stockId`,`stockNum`,`subFlag`,`takeResult`,`ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HxpTakeDetail value) {
        if (value.getBuildFlag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBuildFlag());
        }
        if (value.getCabinetFlag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCabinetFlag());
        }
        if (value.getChemicalBuildId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChemicalBuildId());
        }
        if (value.getChemicalBuildName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChemicalBuildName());
        }
        if (value.getChemicalCabinetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getChemicalCabinetId());
        }
        if (value.getChemicalCabinetName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChemicalCabinetName());
        }
        if (value.getChemicalDpetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChemicalDpetId());
        }
        if (value.getChemicalDpetName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChemicalDpetName());
        }
        if (value.getChemicalId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getChemicalId());
        }
        // chemicalNum is bound as text, while stockNum further down is bound as an integer. The
        // read path in getAllDetailSubIds uses the same types.
        if (value.getChemicalNum() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChemicalNum());
        }
        if (value.getChemicalSubId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getChemicalSubId());
        }
        if (value.getChemicalSubName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChemicalSubName());
        }
        if (value.getChemicalType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getChemicalType());
        }
        if (value.getDeptFlag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDeptFlag());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRemark());
        }
        if (value.getStockId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStockId());
        }
        if (value.getStockNum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getStockNum());
        }
        if (value.getSubFlag() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSubFlag());
        }
        if (value.getTakeResult() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTakeResult());
        }
        // The twentieth placeholder takes the primitive ids, matching the nullif(?, 0) at the end
        // of the VALUES list.
        stmt.bindLong(20, value.getIds());
      }
    };
    this.__preparedStmtOfDeleteAllDataHead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause, so it removes every row of inventory_head.
        final String _query = "DELETE FROM inventory_head";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDataDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement also has no WHERE clause and empties hxp_take_detail completely,
        // independent of the head table.
        final String _query = "DELETE FROM hxp_take_detail";
        return _query;
      }
    };
  }

  @Override
  public Object addAllHead(final InventoryHead inventorySubmissionVo,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The order begin, insert, mark successful, end makes the insert commit only if
            // nothing threw. If insert throws, endTransaction runs without the success mark, the
            // insert is rolled back, and the exception reaches the suspended caller.
            __db.beginTransaction();
            try {
              // Only this one entity is written, despite the plural method name; several heads
              // need several calls, each in its own transaction.
              __insertionAdapterOfInventoryHead.insert(inventorySubmissionVo);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          }
        }, continuation);
  }

  @Override
  public Object addAllDetail(final HxpTakeDetail hxpTakeStockDetail,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            __db.beginTransaction();
            try {
              __insertionAdapterOfHxpTakeDetail.insert(hxpTakeStockDetail);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          }
        }, continuation);
  }

  @Override
  public Object deleteAllDataHead(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The statement is acquired before the transaction starts and released in the finally
            // block after endTransaction. That way it goes back for reuse even when the delete
            // throws.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataHead.acquire();
            __db.beginTransaction();
            try {
              // executeUpdateDelete returns the number of rows removed, which is ignored here, so
              // an already empty table completes normally.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
              __preparedStmtOfDeleteAllDataHead.release(_stmt);
            }
          }
        }, continuation);
  }

  @Override
  public Object deleteAllDataDetail(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataDetail.acquire();
            __db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
              __preparedStmtOfDeleteAllDataDetail.release(_stmt);
            }
          }
        }, continuation);
  }

  @Override
  public Object getAllDetailSubIds(final String subId,
      Continuation<? super List<HxpTakeDetail>> continuation) {
    final String _sql = "SELECT * FROM hxp_take_detail WHERE chemicalSubId IN (?)";
    // The query object comes from Room's pool sized for one argument. The finally block inside
    // call releases it after the cursor closes, so it must not be used after the read completes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subId binds NULL, and in SQL an IN test against NULL matches no row. So a null
    // argument yields an empty list, not rows whose chemicalSubId is NULL.
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    // The cancellation signal is passed to CoroutinesRoom.execute so that cancelling the calling
    // coroutine can stop the read while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not run in a transaction and does not use the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HxpTakeDetail>>() {
      @Override
      public List<HxpTakeDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop.
          // getColumnIndexOrThrow fails right away if a column named here is absent from the
          // SELECT * result.
          final int _cursorIndexOfBuildFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "buildFlag");
          final int _cursorIndexOfCabinetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetFlag");
          final int _cursorIndexOfChemicalBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalBuildId");
          final int _cursorIndexOfChemicalBuildName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalBuildName");
          final int _cursorIndexOfChemicalCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalCabinetId");
          final int _cursorIndexOfChemicalCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalCabinetName");
          final int _cursorIndexOfChemicalDpetId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalDpetId");
          final int _cursorIndexOfChemicalDpetName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalDpetName");
          final int _cursorIndexOfChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalId");
          final int _cursorIndexOfChemicalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalNum");
          final int _cursorIndexOfChemicalSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalSubId");
          final int _cursorIndexOfChemicalSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalSubName");
          final int _cursorIndexOfChemicalType = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalType");
          final int _cursorIndexOfDeptFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deptFlag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
          final int _cursorIndexOfStockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNum");
          final int _cursorIndexOfSubFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "subFlag");
          final int _cursorIndexOfTakeResult = CursorUtil.getColumnIndexOrThrow(_cursor, "takeResult");
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
          // The list is pre-sized to the cursor's row count, and rows are appended in the order
          // the cursor returns them. The SQL has no ORDER BY, so that order is not fixed by the
          // query.
          final List<HxpTakeDetail> _result = new ArrayList<HxpTakeDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HxpTakeDetail _item;
            final Integer _tmpBuildFlag;
            // The isNull test comes before getInt because getInt alone cannot tell a stored NULL
            // from 0. For example, a NULL buildFlag becomes a null Integer, not 0. Every nullable
            // field below follows this pattern.
            if (_cursor.isNull(_cursorIndexOfBuildFlag)) {
              _tmpBuildFlag = null;
            } else {
              _tmpBuildFlag = _cursor.getInt(_cursorIndexOfBuildFlag);
            }
            final Integer _tmpCabinetFlag;
            if (_cursor.isNull(_cursorIndexOfCabinetFlag)) {
              _tmpCabinetFlag = null;
            } else {
              _tmpCabinetFlag = _cursor.getInt(_cursorIndexOfCabinetFlag);
            }
            final Integer _tmpChemicalBuildId;
            if (_cursor.isNull(_cursorIndexOfChemicalBuildId)) {
              _tmpChemicalBuildId = null;
            } else {
              _tmpChemicalBuildId = _cursor.getInt(_cursorIndexOfChemicalBuildId);
            }
            final String _tmpChemicalBuildName;
            if (_cursor.isNull(_cursorIndexOfChemicalBuildName)) {
              _tmpChemicalBuildName = null;
            } else {
              _tmpChemicalBuildName = _cursor.getString(_cursorIndexOfChemicalBuildName);
            }
            final Integer _tmpChemicalCabinetId;
            if (_cursor.isNull(_cursorIndexOfChemicalCabinetId)) {
              _tmpChemicalCabinetId = null;
            } else {
              _tmpChemicalCabinetId = _cursor.getInt(_cursorIndexOfChemicalCabinetId);
            }
            final String _tmpChemicalCabinetName;
            if (_cursor.isNull(_cursorIndexOfChemicalCabinetName)) {
              _tmpChemicalCabinetName = null;
            } else {
              _tmpChemicalCabinetName = _cursor.getString(_cursorIndexOfChemicalCabinetName);
            }
            final Integer _tmpChemicalDpetId;
            if (_cursor.isNull(_cursorIndexOfChemicalDpetId)) {
              _tmpChemicalDpetId = null;
            } else {
              _tmpChemicalDpetId = _cursor.getInt(_cursorIndexOfChemicalDpetId);
            }
            final String _tmpChemicalDpetName;
            if (_cursor.isNull(_cursorIndexOfChemicalDpetName)) {
              _tmpChemicalDpetName = null;
            } else {
              _tmpChemicalDpetName = _cursor.getString(_cursorIndexOfChemicalDpetName);
            }
            final Integer _tmpChemicalId;
            if (_cursor.isNull(_cursorIndexOfChemicalId)) {
              _tmpChemicalId = null;
            } else {
              _tmpChemicalId = _cursor.getInt(_cursorIndexOfChemicalId);
            }
            // chemicalNum is read back as text, matching the bindString in the detail insert
            // adapter.
            final String _tmpChemicalNum;
            if (_cursor.isNull(_cursorIndexOfChemicalNum)) {
              _tmpChemicalNum = null;
            } else {
              _tmpChemicalNum = _cursor.getString(_cursorIndexOfChemicalNum);
            }
            final Integer _tmpChemicalSubId;
            if (_cursor.isNull(_cursorIndexOfChemicalSubId)) {
              _tmpChemicalSubId = null;
            } else {
              _tmpChemicalSubId = _cursor.getInt(_cursorIndexOfChemicalSubId);
            }
            final String _tmpChemicalSubName;
            if (_cursor.isNull(_cursorIndexOfChemicalSubName)) {
              _tmpChemicalSubName = null;
            } else {
              _tmpChemicalSubName = _cursor.getString(_cursorIndexOfChemicalSubName);
            }
            final Integer _tmpChemicalType;
            if (_cursor.isNull(_cursorIndexOfChemicalType)) {
              _tmpChemicalType = null;
            } else {
              _tmpChemicalType = _cursor.getInt(_cursorIndexOfChemicalType);
            }
            final Integer _tmpDeptFlag;
            if (_cursor.isNull(_cursorIndexOfDeptFlag)) {
              _tmpDeptFlag = null;
            } else {
              _tmpDeptFlag = _cursor.getInt(_cursorIndexOfDeptFlag);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpStockId;
            if (_cursor.isNull(_cursorIndexOfStockId)) {
              _tmpStockId = null;
            } else {
              _tmpStockId = _cursor.getString(_cursorIndexOfStockId);
            }
            final Integer _tmpStockNum;
            if (_cursor.isNull(_cursorIndexOfStockNum)) {
              _tmpStockNum = null;
            } else {
              _tmpStockNum = _cursor.getInt(_cursorIndexOfStockNum);
            }
            final Integer _tmpSubFlag;
            if (_cursor.isNull(_cursorIndexOfSubFlag)) {
              _tmpSubFlag = null;
            } else {
              _tmpSubFlag = _cursor.getInt(_cursorIndexOfSubFlag);
            }
            final String _tmpTakeResult;
            if (_cursor.isNull(_cursorIndexOfTakeResult)) {
              _tmpTakeResult = null;
            } else {
              _tmpTakeResult = _cursor.getString(_cursorIndexOfTakeResult);
            }
            // The constructor takes nineteen fields in the same order as the cursor columns listed
            // above. ids is not among them and is set separately after construction.
            _item = new HxpTakeDetail(_tmpBuildFlag,_tmpCabinetFlag,_tmpChemicalBuildId,_tmpChemicalBuildName,_tmpChemicalCabinetId,_tmpChemicalCabinetName,_tmpChemicalDpetId,_tmpChemicalDpetName,_tmpChemicalId,_tmpChemicalNum,_tmpChemicalSubId,_tmpChemicalSubName,_tmpChemicalType,_tmpDeptFlag,_tmpRemark,_tmpStockId,_tmpStockNum,_tmpSubFlag,_tmpTakeResult);
            final long _tmpIds;
            // ids is read with getLong without a null check, so a NULL stored there would be read
            // as 0.
            _tmpIds = _cursor.getLong(_cursorIndexOfIds);
            _item.setIds(_tmpIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both sit in finally, so they run
          // even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getInventoryHeadSubIds(final String subId,
      Continuation<? super InventoryHead> continuation) {
    final String _sql = "SELECT * FROM inventory_head WHERE subId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InventoryHead>() {
      @Override
      public InventoryHead call() throws Exception {
        // The cursor is opened inside call, so the read happens on the executor chosen by
        // CoroutinesRoom.execute, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
          final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
          final int _cursorIndexOfErrorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "errorNum");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "subName");
          final int _cursorIndexOfSubRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "subRoom");
          final int _cursorIndexOfTakeBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "takeBuildId");
          final int _cursorIndexOfTakeBuildName = CursorUtil.getColumnIndexOrThrow(_cursor, "takeBuildName");
          final int _cursorIndexOfTakeDpetId = CursorUtil.getColumnIndexOrThrow(_cursor, "takeDpetId");
          final int _cursorIndexOfTakeDpetName = CursorUtil.getColumnIndexOrThrow(_cursor, "takeDpetName");
          final int _cursorIndexOfTakeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "takeTitle");
          final int _cursorIndexOfTakeType = CursorUtil.getColumnIndexOrThrow(_cursor, "takeType");
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
          final InventoryHead _result;
          // Only the first row is mapped; any further rows with the same subId are ignored. If
          // there are no rows, moveToFirst is false and the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpCabinetId;
            if (_cursor.isNull(_cursorIndexOfCabinetId)) {
              _tmpCabinetId = null;
            } else {
              _tmpCabinetId = _cursor.getString(_cursorIndexOfCabinetId);
            }
            final String _tmpCabinetName;
            if (_cursor.isNull(_cursorIndexOfCabinetName)) {
              _tmpCabinetName = null;
            } else {
              _tmpCabinetName = _cursor.getString(_cursorIndexOfCabinetName);
            }
            final Integer _tmpErrorNum;
            if (_cursor.isNull(_cursorIndexOfErrorNum)) {
              _tmpErrorNum = null;
            } else {
              _tmpErrorNum = _cursor.getInt(_cursorIndexOfErrorNum);
            }
            final Integer _tmpSubId;
            if (_cursor.isNull(_cursorIndexOfSubId)) {
              _tmpSubId = null;
            } else {
              // subId is stored and read as an integer, while the lookup argument was bound as
              // text. SQLite compares the two according to the column's type affinity.
              _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
            }
            final String _tmpSubName;
            if (_cursor.isNull(_cursorIndexOfSubName)) {
              _tmpSubName = null;
            } else {
              _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
            }
            final String _tmpSubRoom;
            if (_cursor.isNull(_cursorIndexOfSubRoom)) {
              _tmpSubRoom = null;
            } else {
              _tmpSubRoom = _cursor.getString(_cursorIndexOfSubRoom);
            }
            final Integer _tmpTakeBuildId;
            if (_cursor.isNull(_cursorIndexOfTakeBuildId)) {
              _tmpTakeBuildId = null;
            } else {
              _tmpTakeBuildId = _cursor.getInt(_cursorIndexOfTakeBuildId);
            }
            final String _tmpTakeBuildName;
            if (_cursor.isNull(_cursorIndexOfTakeBuildName)) {
              _tmpTakeBuildName = null;
            } else {
              _tmpTakeBuildName = _cursor.getString(_cursorIndexOfTakeBuildName);
            }
            final Integer _tmpTakeDpetId;
            if (_cursor.isNull(_cursorIndexOfTakeDpetId)) {
              _tmpTakeDpetId = null;
            } else {
              _tmpTakeDpetId = _cursor.getInt(_cursorIndexOfTakeDpetId);
            }
            final String _tmpTakeDpetName;
            if (_cursor.isNull(_cursorIndexOfTakeDpetName)) {
              _tmpTakeDpetName = null;
            } else {
              _tmpTakeDpetName = _cursor.getString(_cursorIndexOfTakeDpetName);
            }
            final String _tmpTakeTitle;
            if (_cursor.isNull(_cursorIndexOfTakeTitle)) {
              _tmpTakeTitle = null;
            } else {
              _tmpTakeTitle = _cursor.getString(_cursorIndexOfTakeTitle);
            }
            final String _tmpTakeType;
            if (_cursor.isNull(_cursorIndexOfTakeType)) {
              _tmpTakeType = null;
            } else {
              _tmpTakeType = _cursor.getString(_cursorIndexOfTakeType);
            }
            // The twelve constructor arguments follow the column order of the insert adapter,
            // without ids, which setIds fills in next.
            _result = new InventoryHead(_tmpCabinetId,_tmpCabinetName,_tmpErrorNum,_tmpSubId,_tmpSubName,_tmpSubRoom,_tmpTakeBuildId,_tmpTakeBuildName,_tmpTakeDpetId,_tmpTakeDpetName,_tmpTakeTitle,_tmpTakeType);
            final long _tmpIds;
            _tmpIds = _cursor.getLong(_cursorIndexOfIds);
            // As in the detail mapping, ids comes from getLong with no null check, so a NULL there
            // would arrive as 0.
            _result.setIds(_tmpIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getInventoryHeadCabinetIds(final String cabinetId,
      Continuation<? super InventoryHead> continuation) {
    final String _sql = "SELECT * FROM inventory_head WHERE cabinetId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cabinetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // cabinetId is a text column, written with bindString in the insert adapter, so this string
      // binding matches its stored type directly.
      _statement.bindString(_argIndex, cabinetId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InventoryHead>() {
      @Override
      public InventoryHead call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
          final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
          final int _cursorIndexOfErrorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "errorNum");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "subName");
          final int _cursorIndexOfSubRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "subRoom");
          final int _cursorIndexOfTakeBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "takeBuildId");
          final int _cursorIndexOfTakeBuildName = CursorUtil.getColumnIndexOrThrow(_cursor, "takeBuildName");
          final int _cursorIndexOfTakeDpetId = CursorUtil.getColumnIndexOrThrow(_cursor, "takeDpetId");
          final int _cursorIndexOfTakeDpetName = CursorUtil.getColumnIndexOrThrow(_cursor, "takeDpetName");
          final int _cursorIndexOfTakeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "takeTitle");
          final int _cursorIndexOfTakeType = CursorUtil.getColumnIndexOrThrow(_cursor, "takeType");
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
          final InventoryHead _result;
          // Only the first row is mapped here as well, so if several rows share a cabinetId, the
          // others are not returned.
          if (_cursor.moveToFirst()) {
            final String _tmpCabinetId;
            if (_cursor.isNull(_cursorIndexOfCabinetId)) {
              _tmpCabinetId = null;
            } else {
              _tmpCabinetId = _cursor.getString(_cursorIndexOfCabinetId);
            }
            final String _tmpCabinetName;
            if (_cursor.isNull(_cursorIndexOfCabinetName)) {
              _tmpCabinetName = null;
            } else {
              _tmpCabinetName = _cursor.getString(_cursorIndexOfCabinetName);
            }
            final Integer _tmpErrorNum;
            if (_cursor.isNull(_cursorIndexOfErrorNum)) {
              _tmpErrorNum = null;
            } else {
              _tmpErrorNum = _cursor.getInt(_cursorIndexOfErrorNum);
            }
            final Integer _tmpSubId;
            if (_cursor.isNull(_cursorIndexOfSubId)) {
              _tmpSubId = null;
            } else {
              _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
            }
            final String _tmpSubName;
            if (_cursor.isNull(_cursorIndexOfSubName)) {
              _tmpSubName = null;
            } else {
              _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
            }
            final String _tmpSubRoom;
            if (_cursor.isNull(_cursorIndexOfSubRoom)) {
              _tmpSubRoom = null;
            } else {
              _tmpSubRoom = _cursor.getString(_cursorIndexOfSubRoom);
            }
            final Integer _tmpTakeBuildId;
            if (_cursor.isNull(_cursorIndexOfTakeBuildId)) {
              _tmpTakeBuildId = null;
            } else {
              _tmpTakeBuildId = _cursor.getInt(_cursorIndexOfTakeBuildId);
            }
            final String _tmpTakeBuildName;
            if (_cursor.isNull(_cursorIndexOfTakeBuildName)) {
              _tmpTakeBuildName = null;
            } else {
              _tmpTakeBuildName = _cursor.getString(_cursorIndexOfTakeBuildName);
            }
            final Integer _tmpTakeDpetId;
            if (_cursor.isNull(_cursorIndexOfTakeDpetId)) {
              _tmpTakeDpetId = null;
            } else {
              _tmpTakeDpetId = _cursor.getInt(_cursorIndexOfTakeDpetId);
            }
            final String _tmpTakeDpetName;
            if (_cursor.isNull(_cursorIndexOfTakeDpetName)) {
              _tmpTakeDpetName = null;
            } else {
              _tmpTakeDpetName = _cursor.getString(_cursorIndexOfTakeDpetName);
            }
            final String _tmpTakeTitle;
            if (_cursor.isNull(_cursorIndexOfTakeTitle)) {
              _tmpTakeTitle = null;
            } else {
              _tmpTakeTitle = _cursor.getString(_cursorIndexOfTakeTitle);
            }
            final String _tmpTakeType;
            if (_cursor.isNull(_cursorIndexOfTakeType)) {
              _tmpTakeType = null;
            } else {
              _tmpTakeType = _cursor.getString(_cursorIndexOfTakeType);
            }
            _result = new InventoryHead(_tmpCabinetId,_tmpCabinetName,_tmpErrorNum,_tmpSubId,_tmpSubName,_tmpSubRoom,_tmpTakeBuildId,_tmpTakeBuildName,_tmpTakeDpetId,_tmpTakeDpetName,_tmpTakeTitle,_tmpTakeType);
            final long _tmpIds;
            _tmpIds = _cursor.getLong(_cursorIndexOfIds);
            _result.setIds(_tmpIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup mirrors the other reads: the cursor closes, then the pooled query is released,
          // whether mapping succeeded or not.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column here is bound and read as plain text or integer, so
  // no type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
