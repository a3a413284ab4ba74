package com.cysarix.inspection.room

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A stock-take in progress kept in Room through RoomUtils, as LaboratoryActivity keeps it. */
@RunWith(RobolectricTestRunner::class)
class StockTakeRoomTest {

    private fun detail(chemicalId: Int, subId: Int, result: String) = HxpTakeDetail(
        1, 0, 11, "化学楼", null, null, 1, "化学与化工学院", chemicalId, "C-$chemicalId", subId, "有机化学实验室",
        1, 1, null, "S-$chemicalId", 5, 1, result
    )

    @Test
    fun headAndDetailsRoundTripAndAreCleared() = runBlocking {
        val room = RoomUtils.getInstance()
        room.deleteAllDataHead()
        room.deleteAllDataDetail()
        room.addAllHead(InventoryHead(null, null, 1, 101, "有机化学实验室", "A101", 11, "化学楼", 1, "化学与化工学院", "盘点", "1"))
        room.addHxpTakeStockDetail(detail(7, 101, "正常"))
        room.addHxpTakeStockDetail(detail(8, 101, "异常"))
        room.addHxpTakeStockDetail(detail(9, 102, "正常"))

        assertEquals("有机化学实验室", room.getInventoryHeadSubIds("101")!!.subName)
        assertEquals(listOf(7, 8), room.getAllDetailSubIds("101").map { it.chemicalId })
        assertNull(room.getInventoryHeadSubIds("102"))
        assertNull(room.getInventoryHeadCabinetIds("5"))

        room.deleteAllDataHead()
        room.deleteAllDataDetail()
        assertNull(room.getInventoryHeadSubIds("101"))
        assertEquals(0, room.getAllDetailSubIds("101").size)
    }
}
