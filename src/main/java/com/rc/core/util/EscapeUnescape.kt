/*
 * Scans the string once, replacing each valid %uXXXX or %XX hex escape with its character and
 * copying everything else unchanged.
 */
package com.rc.core.util

/**
 * The inverse of JavaScript's escape(): %XX and %uXXXX become their characters.
 */
object EscapeUnescape {

    fun unescape(src: String): String {
        val sb = StringBuilder(src.length)
        var i = 0
        while (i < src.length) {
            val c = src[i]
            if (c == '%') {
                // "%u0041" and "%41" both give 'A'. A %u form needs all six characters present.
                // Bad hex or a cut-off sequence leaves the '%' as a literal, and scanning resumes
                // at the next character.
                if (i + 5 < src.length && src[i + 1] == 'u') {
                    val code = src.substring(i + 2, i + 6).toIntOrNull(16)
                    if (code != null) {
                        sb.append(code.toChar())
                        i += 6
                        continue
                    }
                } else if (i + 2 < src.length) {
                    val code = src.substring(i + 1, i + 3).toIntOrNull(16)
                    if (code != null) {
                        sb.append(code.toChar())
                        i += 3
                        continue
                    }
                }
            }
            sb.append(c)
            i++
        }
        return sb.toString()
    }
}
