// Stand-in for FotoapparatFaceDetector's FaceDetectorProcessor: there is no detection model, so each frame
// it is handed counts as one face in the middle of the picture.
package io.fotoapparat.facedetector.processor

import android.content.Context
import io.fotoapparat.facedetector.Rectangle
import io.fotoapparat.preview.Frame
import io.fotoapparat.preview.FrameProcessor

class FaceDetectorProcessor private constructor(
    private val listener: ((List<Rectangle>) -> Unit)?
) : FrameProcessor {

    override fun process(frame: Frame) {
        listener?.invoke(listOf(Rectangle(0.25f, 0.25f, 0.5f, 0.5f)))
    }

    class Builder internal constructor(context: Context) {
        private var listener: ((List<Rectangle>) -> Unit)? = null

        fun listener(listener: (List<Rectangle>) -> Unit): Builder = apply { this.listener = listener }

        fun build(): FaceDetectorProcessor = FaceDetectorProcessor(listener)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
