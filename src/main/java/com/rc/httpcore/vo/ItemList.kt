package com.rc.httpcore.vo

/** One chemical of a usage or application record. */
data class ItemList(
    val chemicalName: String? = null,
    val casNum: String? = null,
    val nickName: String? = null,
    val applyNum: String? = null,
    val chemicalAmountUnit: String? = null,
    val useStatus: Int? = null,
    val lossAmount: String? = null,
    val usageAmount: String? = null,
    val returnStockNum: String? = null,
    val chemicalUnit: String? = null,
)
