/*
 * Room database declaring three entity tables at schema version 1 with schema export disabled;
 * Room generates the concrete subclass and the DAO implementations returned by its accessors.
 */
package com.cysarix.inspection.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cysarix.inspection.room.dao.InventoryDao
import com.cysarix.inspection.room.dao.UserDao

/**
 * describe：数据库
 *
 */
@Database(entities = [InventoryHead::class, HxpTakeDetail::class, User::class], version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun inventoryDao(): InventoryDao
}
