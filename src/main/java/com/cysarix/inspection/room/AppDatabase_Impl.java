/*
 * Builds the Room database for schema version 1 with three tables and hands out one DAO of each
 * kind. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops, validates and opens
 * the tables as SQLite creates, opens or upgrades the file. createInvalidationTracker names the
 * same three tables so observers of them can be told of changes. clearAllTables empties all three
 * inside one transaction. The DAOs are built lazily on first request and then reused for the life
 * of this database object.
 */
package com.cysarix.inspection.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.cysarix.inspection.room.dao.InventoryDao;
import com.cysarix.inspection.room.dao.InventoryDao_Impl;
import com.cysarix.inspection.room.dao.UserDao;
import com.cysarix.inspection.room.dao.UserDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape room-compiler 2.4.2 generates (no annotation processor runs in this
 * build). The tables and columns are the ones InventoryDao_Impl reads and writes, plus users.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created on first use by userDao(); volatile so a thread that skips the lock still sees a fully
  // set reference.
  private volatile UserDao _userDao;

  // Same lazy, lock-guarded creation as _userDao, through inventoryDao().
  private volatile InventoryDao _inventoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first hash passed after the delegate must equal
    // the one createAllTables writes into room_master_table, because RoomOpenHelper compares the
    // stored hash with it on open; the second is accepted as an alternative.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except ids is nullable; ids is the autoincrement primary key, so SQLite
        // assigns it when a row is inserted without one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inventory_head` (`cabinetId` TEXT, `cabinetName` TEXT, `errorNum` INTEGER, `subId` INTEGER, `subName` TEXT, `subRoom` TEXT, `takeBuildId` INTEGER, `takeBuildName` TEXT, `takeDpetId` INTEGER, `takeDpetName` TEXT, `takeTitle` TEXT, `takeType` TEXT, `ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hxp_take_detail` (`buildFlag` INTEGER, `cabinetFlag` INTEGER, `chemicalBuildId` INTEGER, `chemicalBuildName` TEXT, `chemicalCabinetId` INTEGER, `chemicalCabinetName` TEXT, `chemicalDpetId` INTEGER, `chemicalDpetName` TEXT, `chemicalId` INTEGER, `chemicalNum` TEXT, `chemicalSubId` INTEGER, `chemicalSubName` TEXT, `chemicalType` INTEGER, `deptFlag` INTEGER, `remark` TEXT, `stockId` TEXT, `stockNum` INTEGER, `subFlag` INTEGER, `takeResult` TEXT, `ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unlike the other two tables, every users column is NOT NULL, and onValidateSchema
        // expects exactly that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` TEXT NOT NULL, `name` TEXT NOT NULL, `sex` TEXT NOT NULL, `email` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id 42 with INSERT OR REPLACE keeps a single hash row however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e32a29b20b53f8966ea613298f7628c9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables; room_master_table stays and is rewritten by INSERT
        // OR REPLACE when createAllTables next runs.
        _db.execSQL("DROP TABLE IF EXISTS `inventory_head`");
        _db.execSQL("DROP TABLE IF EXISTS `hxp_take_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        // mCallbacks holds the callbacks added through the database builder and may be null when
        // none were added, hence the check; each is told the data was destroyed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist, so callbacks can seed data into them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored and the invalidation tracker set up before user callbacks run,
        // so a callback that queries sees a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room removes its full-text sync triggers ahead of any migration; no table here is a
        // full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected layout with what TableInfo.read finds in the file, in the
      // order inventory_head, hxp_take_detail, users. It returns at the first mismatch with both
      // layouts in the message, and is valid only if all three match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 13 is the column count; each Column gives name, type affinity, not-null flag,
        // primary-key position (0 for none) and default value.
        final HashMap<String, TableInfo.Column> _columnsInventoryHead = new HashMap<String, TableInfo.Column>(13);
        _columnsInventoryHead.put("cabinetId", new TableInfo.Column("cabinetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("cabinetName", new TableInfo.Column("cabinetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("errorNum", new TableInfo.Column("errorNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("subId", new TableInfo.Column("subId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("subName", new TableInfo.Column("subName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("subRoom", new TableInfo.Column("subRoom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("takeBuildId", new TableInfo.Column("takeBuildId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("takeBuildName", new TableInfo.Column("takeBuildName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("takeDpetId", new TableInfo.Column("takeDpetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("takeDpetName", new TableInfo.Column("takeDpetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("takeTitle", new TableInfo.Column("takeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHead.put("takeType", new TableInfo.Column("takeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ids is the only key column: not null and at primary-key position 1, matching INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
        _columnsInventoryHead.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryHead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventoryHead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInventoryHead = new TableInfo("inventory_head", _columnsInventoryHead, _foreignKeysInventoryHead, _indicesInventoryHead);
        final TableInfo _existingInventoryHead = TableInfo.read(_db, "inventory_head");
        // The first table that differs ends validation; the later tables are not checked.
        if (! _infoInventoryHead.equals(_existingInventoryHead)) {
          return new RoomOpenHelper.ValidationResult(false, "inventory_head(com.cysarix.inspection.room.InventoryHead).\n"
                  + " Expected:\n" + _infoInventoryHead + "\n"
                  + " Found:\n" + _existingInventoryHead);
        }
        // Capacity 20 matches the column count of hxp_take_detail; again only ids is not null or
        // keyed.
        final HashMap<String, TableInfo.Column> _columnsHxpTakeDetail = new HashMap<String, TableInfo.Column>(20);
        _columnsHxpTakeDetail.put("buildFlag", new TableInfo.Column("buildFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("cabinetFlag", new TableInfo.Column("cabinetFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalBuildId", new TableInfo.Column("chemicalBuildId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalBuildName", new TableInfo.Column("chemicalBuildName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalCabinetId", new TableInfo.Column("chemicalCabinetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalCabinetName", new TableInfo.Column("chemicalCabinetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalDpetId", new TableInfo.Column("chemicalDpetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalDpetName", new TableInfo.Column("chemicalDpetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalId", new TableInfo.Column("chemicalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalNum", new TableInfo.Column("chemicalNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalSubId", new TableInfo.Column("chemicalSubId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalSubName", new TableInfo.Column("chemicalSubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("chemicalType", new TableInfo.Column("chemicalType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("deptFlag", new TableInfo.Column("deptFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("stockId", new TableInfo.Column("stockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("stockNum", new TableInfo.Column("stockNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("subFlag", new TableInfo.Column("subFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("takeResult", new TableInfo.Column("takeResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHxpTakeDetail.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHxpTakeDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHxpTakeDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHxpTakeDetail = new TableInfo("hxp_take_detail", _columnsHxpTakeDetail, _foreignKeysHxpTakeDetail, _indicesHxpTakeDetail);
        final TableInfo _existingHxpTakeDetail = TableInfo.read(_db, "hxp_take_detail");
        if (! _infoHxpTakeDetail.equals(_existingHxpTakeDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "hxp_take_detail(com.cysarix.inspection.room.HxpTakeDetail).\n"
                  + " Expected:\n" + _infoHxpTakeDetail + "\n"
                  + " Found:\n" + _existingHxpTakeDetail);
        }
        // Here every column is marked not null, so a users table in the file that allows nulls
        // fails validation.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(5);
        _columnsUsers.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.cysarix.inspection.room.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e32a29b20b53f8966ea613298f7628c9", "c1a33c775fd0126cf4cd30ef94b3cd05");
    // The file name comes from the builder's configuration; the callback built above drives
    // create, upgrade, open and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration makes the actual helper; this class only supplies its
    // settings.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker observes just the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inventory_head","hxp_take_detail","users");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all; a failure skips setTransactionSuccessful
      // and endTransaction rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `inventory_head`");
      _db.execSQL("DELETE FROM `hxp_take_detail`");
      _db.execSQL("DELETE FROM `users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whatever its outcome, to move the write-ahead log into
      // the main file before VACUUM reclaims space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had one open, endTransaction
      // above only closed the nested level, inTransaction stays true and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; UserDao_Impl
    // reports an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InventoryDao.class, InventoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, as is the list from getAutoMigrations: no automatic migration is declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: once the DAO exists, callers return here without taking the lock;
    // early callers synchronize on this database and only one of them creates it.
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

  @Override
  public InventoryDao inventoryDao() {
    // Same double-checked pattern as userDao, on the same lock.
    if (_inventoryDao != null) {
      return _inventoryDao;
    } else {
      synchronized(this) {
        if(_inventoryDao == null) {
          _inventoryDao = new InventoryDao_Impl(this);
        }
        return _inventoryDao;
      }
    }
  }
}
