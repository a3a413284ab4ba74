package com.cysarix.inspection.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    private const val YMD = "yyyy-MM-dd"

    /** Today as yyyy-MM-dd. */
    fun getDateYMD(): String = SimpleDateFormat(YMD, Locale.getDefault()).format(Date())

    /**
     * True when the start date [first] has come by [second] (today), i.e. [first] is on or before
     * [second]; that is when a plan may be started. Only the yyyy-MM-dd part of each is compared;
     * a missing start date does not hold a plan back.
     */
    fun isDateOneBigger(first: String?, second: String): Boolean {
        if (first.isNullOrBlank()) return true
        val format = SimpleDateFormat(YMD, Locale.getDefault())
        val start = format.parse(first.trim().take(YMD.length)) ?: return true
        val today = format.parse(second.trim().take(YMD.length)) ?: return true
        return !start.after(today)
    }
}
