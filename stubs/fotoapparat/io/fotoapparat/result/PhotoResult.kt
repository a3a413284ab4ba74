// Stand-in for Fotoapparat's io.fotoapparat.result.PhotoResult and PendingResult: saveToFile copies the scene
// picture to the file, then whenAvailable runs on the main thread.
package io.fotoapparat.result

import android.os.Handler
import java.io.File

class PhotoResult internal constructor(private val picture: File?, private val handler: Handler) {
    fun saveToFile(file: File): PendingResult<Unit> {
        file.parentFile?.mkdirs()
        picture?.copyTo(file, overwrite = true)
        return PendingResult(Unit, handler)
    }
}

class PendingResult<T> internal constructor(private val result: T?, private val handler: Handler) {
    fun whenAvailable(callback: (T?) -> Unit) {
        handler.post { callback(result) }
    }
}
