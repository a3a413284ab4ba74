package com.cysarix.inspection.room

import androidx.room.RoomDatabase
import com.cysarix.inspection.room.dao.InventoryDao
import com.cysarix.inspection.room.dao.UserDao

/**
 * describe：数据库
 *
 */
abstract class AppDatabase: RoomDatabase() {
    /**
     * Room generates these DAO accessors.
     */
    abstract fun userDao(): UserDao
    abstract fun inventoryDao(): InventoryDao
}
