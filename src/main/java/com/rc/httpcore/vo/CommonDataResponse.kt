package com.rc.httpcore.vo

/** Envelope with a single data value. */
open class CommonDataResponse<T> : CommonResponse() {
    var data: T? = null
}
