/*
 * Room DAO for inventory counts: detail rows in hxp_take_detail are looked up by chemicalSubId and
 * head rows in inventory_head by subId or cabinetId. Both kinds are inserted with REPLACE, so a
 * row whose key clashes overwrites the stored one, and each table can be emptied in full.
 */
package com.cysarix.inspection.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysarix.inspection.room.HxpTakeDetail
import com.cysarix.inspection.room.InventoryHead

@Dao
interface InventoryDao {
    //查询同一个subid的所有盘点数据
    @Query("select * from hxp_take_detail where chemicalSubId=:subId ")
    suspend fun getAllDetailSubIds(subId: String):List<HxpTakeDetail>

    //添加一条盘点数据 替换
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllDetail(hxpTakeStockDetail: HxpTakeDetail)

    //查询同一个subid的所有盘点提交主信息
    @Query("select * from inventory_head where subId= :subId")
    suspend fun getInventoryHeadSubIds(subId:String): InventoryHead?

   @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllHead(inventorySubmissionVo: InventoryHead)

    /**
     * Returns null when no row matches; when several match, Room returns only the first.
     */
    @Query("select * from inventory_head where cabinetId=:cabinetId")
    suspend fun getInventoryHeadCabinetIds(cabinetId:String): InventoryHead?

    @Query("DELETE FROM inventory_head")
    suspend fun deleteAllDataHead()

    @Query("DELETE FROM hxp_take_detail")
    suspend fun deleteAllDataDetail()


}
