// Stand-in for FotoapparatFaceDetector's io.fotoapparat.facedetector.view.RectanglesView: draws the face boxes.
package io.fotoapparat.facedetector.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import io.fotoapparat.facedetector.Rectangle

/**
 * Outlines each face box in green, scaling its fractions by the view's width and height.
 */
class RectanglesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.GREEN
    }
    private var rectangles: List<Rectangle> = emptyList()

    fun setRectangles(rectangles: List<Rectangle>) {
        this.rectangles = rectangles
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (r in rectangles) {
            canvas.drawRect(r.x * width, r.y * height, (r.x + r.width) * width, (r.y + r.height) * height, paint)
        }
    }
}
