package com.rc.httpcore.vo

/** Body of a stock-take commit: the head (same keys as the Room twin InventoryHead) and its details. */
data class InventorySubmissionVo(
    val cabinetId: String? = null,
    val cabinetName: String? = null,
    val errorNum: Int? = null,
    var hxpTakeStockDetailList: List<HxpTakeStockDetail>? = null,
    val subId: Int? = null,
    val subName: String? = null,
    val subRoom: String? = null,
    val takeBuildId: Int? = null,
    val takeBuildName: String? = null,
    val takeDpetId: Int? = null,
    val takeDpetName: String? = null,
    val takeTitle: String? = null,
    val takeType: String? = null,
)
