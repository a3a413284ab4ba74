/*
 * A process-wide singleton lazily opens the Room database app-database2 and hands head and detail
 * inserts, lookups and deletes to an InventoryRepository built on its inventory DAO. The database
 * and the repository are built on first use, not in the constructor. Every operation is a suspend
 * function, so callers must run it from a coroutine.
 */
package com.cysarix.inspection.room

import androidx.room.Room
import com.cysarix.inspection.InspectionApp
import com.cysarix.inspection.room.repository.InventoryRepository

class RoomUtils private constructor() {

    companion object {
        @Volatile
        private var instance: RoomUtils? = null
        fun getInstance(): RoomUtils {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check stops two racing threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: RoomUtils().also { instance = it }
            }
        }
    }

    /**
     * InspectionApp.context must be available before the first database call.
     */
    private val database: AppDatabase by lazy {
        Room.databaseBuilder(
            InspectionApp.context,
            AppDatabase::class.java,
            "app-database2"
        )
            .build()
    }


    private val inventoryDao: InventoryRepository by lazy {
        InventoryRepository(database.inventoryDao())
    }

    suspend fun addAllHead(io: com.cysarix.inspection.room.InventoryHead) {
        inventoryDao.addInventorySubmissionVo(io)
    }

    suspend fun addHxpTakeStockDetail(hl: com.cysarix.inspection.room.HxpTakeDetail) {
        inventoryDao.addHxpTakeStockDetail(hl)
    }

    suspend fun getAllDetailSubIds(subId: String): List<com.cysarix.inspection.room.HxpTakeDetail> {
        return inventoryDao.getAllDetailSubIds(subId)
    }

    suspend fun getInventoryHeadSubIds(subId: String): com.cysarix.inspection.room.InventoryHead? {
        return inventoryDao.getInventoryHeadSubIds(subId)
    }

    suspend fun deleteAllDataHead() {
        inventoryDao.deleteAllDataHead()
    }

    suspend fun deleteAllDataDetail() {
        inventoryDao.deleteAllDataDetail()
    }

    suspend fun getInventoryHeadCabinetIds(cabinetId: String): com.cysarix.inspection.room.InventoryHead? {
        return inventoryDao.getInventoryHeadCabinetIds(cabinetId)
    }
}
