/*
 * Room entity for the inventory_head table holding one stock-take header row; every column may be
 * null, and Room assigns the row key on insert.
 */
package com.cysarix.inspection.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "inventory_head")
data class InventoryHead(
    var cabinetId: String?,
    var cabinetName: String?,
    var errorNum: Int?,
    var subId: Int?,
    var subName: String?,
    var subRoom: String?,
    var takeBuildId: Int?,
    var takeBuildName: String?,
    var takeDpetId: Int?,
    var takeDpetName: String?,
    var takeTitle: String?,
    var takeType: String?
) {
    /**
     * Left at 0 so Room generates the next key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var ids: Long = 0
}
