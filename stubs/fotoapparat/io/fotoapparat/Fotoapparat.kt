// Stand-in for Fotoapparat's io.fotoapparat.Fotoapparat: there is no camera; what the camera sees is an image
// file the host names (System property fotoapparat.scene, else env FOTOAPPARAT_SCENE), read at start().
package io.fotoapparat

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.log.Logger
import io.fotoapparat.preview.Frame
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraView
import java.io.File

class Fotoapparat internal constructor(
    private val view: CameraView?,
    private val lensPosition: LensPosition,
    private val frameProcessor: FrameProcessor?,
    private val logger: Logger?
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var started = false
    private var scene: File? = null

    /** Opens the "camera" and hands the current scene picture to the frame processor as one frame. */
    fun start() {
        started = true
        val path = System.getProperty("fotoapparat.scene") ?: System.getenv("FOTOAPPARAT_SCENE")
        scene = path?.let { File(it) }?.takeIf { it.isFile }
        logger?.log("start: $lensPosition camera, scene ${scene ?: "none"}")
        val picture = scene ?: return
        mainHandler.post {
            if (started) frameProcessor?.process(Frame(picture.readBytes()))
        }
    }

    fun stop() {
        if (started) logger?.log("stop")
        started = false
    }

    /** The photo is the scene picture of the last start(). */
    fun takePicture(): PhotoResult {
        logger?.log("takePicture")
        return PhotoResult(scene, mainHandler)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): FotoapparatBuilder = FotoapparatBuilder(context)
    }
}

class FotoapparatBuilder internal constructor(context: Context) {
    private var view: CameraView? = null
    private var lensPosition = LensPosition.Back
    private var frameProcessor: FrameProcessor? = null
    private var logger: Logger? = null

    fun into(view: CameraView): FotoapparatBuilder = apply { this.view = view }

    fun lensPosition(lensPosition: LensPosition): FotoapparatBuilder = apply { this.lensPosition = lensPosition }

    fun frameProcessor(frameProcessor: FrameProcessor): FotoapparatBuilder = apply { this.frameProcessor = frameProcessor }

    fun logger(logger: Logger): FotoapparatBuilder = apply { this.logger = logger }

    fun build(): Fotoapparat = Fotoapparat(view, lensPosition, frameProcessor, logger)
}
