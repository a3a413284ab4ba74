package com.rc.httpcore.vo

/** One checked chemical of a stock-take (same keys as the Room twin HxpTakeDetail). */
data class HxpTakeStockDetail(
    val buildFlag: Int? = null,
    val cabinetFlag: Int? = null,
    val chemicalBuildId: Int? = null,
    val chemicalBuildName: String? = null,
    val chemicalCabinetId: Int? = null,
    val chemicalCabinetName: String? = null,
    val chemicalDpetId: Int? = null,
    val chemicalDpetName: String? = null,
    val chemicalId: Int? = null,
    val chemicalNum: String? = null,
    val chemicalSubId: Int? = null,
    val chemicalSubName: String? = null,
    val chemicalType: Int? = null,
    val deptFlag: Int? = null,
    val remark: String? = null,
    val stockId: String? = null,
    val stockNum: Int? = null,
    val subFlag: Int? = null,
    val takeResult: String? = null,
)
