package com.rc.httpcore.vo

/** A value that may be absent, so a null result can travel through RxJava. */
class Optional<T> private constructor(val value: T?) {
    companion object {
        @JvmStatic
        fun <T> ofNullable(value: T?): Optional<T> = Optional(value)
    }
}
