package com.cysarix.inspection.common

/**
 * App-wide flags and defaults.
 */
object Constants {
    var ok: Boolean = false
    var photoView: Boolean = false

    object NetExtra {
        /** The API version used while none is saved. */
        const val API_VERSION = 1
    }
}
