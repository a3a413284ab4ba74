// Stand-in for Fotoapparat's io.fotoapparat.log loggers.
package io.fotoapparat.log

import android.content.Context
import android.util.Log
import java.io.File

interface Logger {
    fun log(message: String)
}

/** Logs to logcat. */
fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}

/** Appends each message as a line to fotoapparat.log in the app's external files folder. */
fun fileLogger(context: Context): Logger = object : Logger {
    private val file = File(context.getExternalFilesDir(null), "fotoapparat.log")

    override fun log(message: String) {
        file.parentFile?.mkdirs()
        file.appendText(message + "\n")
    }
}

/** Hands each message to every logger. */
fun loggers(vararg loggers: Logger): Logger = object : Logger {
    override fun log(message: String) {
        loggers.forEach { it.log(message) }
    }
}
