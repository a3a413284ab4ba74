package com.rc.httpcore.vo

/** Envelope of a list: paged lists come in rows/total, some endpoints put the list in data. */
class CommonListResponse<T> : CommonResponse() {
    var rows: List<T>? = null
    var data: List<T>? = null
    var total: Int = 0
}
