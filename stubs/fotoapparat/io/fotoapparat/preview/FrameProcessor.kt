// Stand-in for Fotoapparat's io.fotoapparat.preview.FrameProcessor.
package io.fotoapparat.preview

interface FrameProcessor {
    fun process(frame: Frame)
}
