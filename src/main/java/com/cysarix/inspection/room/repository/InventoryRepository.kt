/*
 * Wraps InventoryDao so that every read, insert and delete runs inside
 * withContext(Dispatchers.IO). Each method calls one DAO method and hands back its result
 * unchanged, so callers suspend until the database work ends. Head and detail rows live in
 * separate tables, and each delete method clears only its own table, so wiping all count data
 * takes both calls.
 */
package com.cysarix.inspection.room.repository

import com.cysarix.inspection.room.HxpTakeDetail
import com.cysarix.inspection.room.InventoryHead
import com.cysarix.inspection.room.dao.InventoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InventoryRepository(private val inventoryDao: InventoryDao) {

    //添加盘点
    suspend fun addInventorySubmissionVo(inventorySubmissionVo: InventoryHead) {
        withContext(Dispatchers.IO) {
            inventoryDao.addAllHead(inventorySubmissionVo)
        }
    }

    //添加钩子位详情
   suspend fun addHxpTakeStockDetail(hl: HxpTakeDetail){
       withContext(Dispatchers.IO) {
           inventoryDao.addAllDetail(hl)
       }
    }
    //拿到所有详情
    suspend fun getAllDetailSubIds(subId: String):List<HxpTakeDetail>{
        // withContext returns the block's value, so the DAO's list comes straight back to the
        // caller.
        return withContext(Dispatchers.IO) {
            inventoryDao.getAllDetailSubIds(subId)
        }
    }
    //拿到盘点 主信息
    suspend fun getInventoryHeadSubIds(subId: String):InventoryHead?{
        return withContext(Dispatchers.IO) {
            inventoryDao.getInventoryHeadSubIds(subId)
        }
    }
    //删除所有盘点数据
    suspend fun deleteAllDataHead(){
        withContext(Dispatchers.IO) {
            inventoryDao.deleteAllDataHead()
        }
    }
    //删除所有详情数据
    suspend fun deleteAllDataDetail(){
        withContext(Dispatchers.IO) {
            inventoryDao.deleteAllDataDetail()
        }
    }

    //按柜子id拿到盘点主信息
    suspend fun getInventoryHeadCabinetIds(cabinetId: String): InventoryHead? {
        return withContext(Dispatchers.IO) {
            inventoryDao.getInventoryHeadCabinetIds(cabinetId)
        }
    }



}
