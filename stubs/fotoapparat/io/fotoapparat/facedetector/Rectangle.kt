// Stand-in for FotoapparatFaceDetector's io.fotoapparat.facedetector.Rectangle: a face's box, as fractions
// of the frame's width and height.
package io.fotoapparat.facedetector

data class Rectangle(val x: Float, val y: Float, val width: Float, val height: Float)
