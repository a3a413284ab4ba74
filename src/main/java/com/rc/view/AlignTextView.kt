/*
 * Draws plain String text justified: every line except the last has extra equal gaps between its
 * characters so it fills the width inside the padding, and the last line is drawn as is. onDraw
 * takes this path only for String text and leaves other text to the default drawing. handleString
 * walks the lines of the layout TextView already computed and passes each to drawScaledText, which
 * places characters one by one. The alignOnlyOneLine attribute, read once at construction, makes a
 * single-line text justified too.
 */
package com.rc.view

import android.content.Context
import android.graphics.Canvas
import android.text.StaticLayout
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.rc.view.flowlayout.R

/**
 * 支持两端对齐的TextView，除最后一行外，其余的行都从左端排到右端。
 */
class AlignTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    //为true时，只有一行的文本也两端对齐，默认false
    private var alignOnlyOneLine = false

    init {
        //读取对应的属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView)
        alignOnlyOneLine = typedArray.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        val text = text
        // Spanned or other CharSequence text falls back to super.onDraw, so it is not justified.
        if (text is String) {
            handleString(text, canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    private fun handleString(text: String, canvas: Canvas?) {
        val layout = layout
        var y = 0f
        var lineWidth = 0f
        var start = 0
        var end = 0
        //遍历布局中的每一行
        var i = 0
        val size = layout.lineCount
        while (i < size) {
            //当前行基线的y坐标
            y = layout.getLineBaseline(i).toFloat() + paddingTop

            //获得这一行开始的位置
            start = layout.getLineStart(i)

            //获得这一行结束的位置
            end = layout.getLineEnd(i)

            //只有一行且需要对齐时，调用这个方法
            if (alignOnlyOneLine && layout.lineCount == 1) {
                // Single-line text is justified only when alignOnlyOneLine is set; otherwise the
                // loop treats it as the last line.
                val line2 = text.substring(start, end)
                lineWidth = StaticLayout.getDesiredWidth(text, start, end, paint)
                drawScaledText(canvas, line2, y, lineWidth)
            } else {
                // The last line is drawn from its start offset to the end of the text without
                // spreading, and the loop stops.
                if (i == layout.lineCount - 1) {
                    //如果是最后一行，则不需要进行特殊处理
                    canvas?.drawText(text.substring(start), paddingLeft.toFloat(), y, paint);
                    break;
                } else {
                    val line = text.substring(start, end)
                    lineWidth = StaticLayout.getDesiredWidth(text, start, end, paint)
                    drawScaledText(canvas, line, y, lineWidth)
                }
            }
            i++

        }
    }

    private fun drawScaledText(canvas: Canvas?, line: String, lineY: Float, lineWidth: Float) {
        var x = paddingLeft.toFloat()
        if (line.length == 0) return
        val isNextLine: Boolean = line.toCharArray()[line.count() - 1] == '\n'
        // A line that ends with a hard line break, or has one character, is drawn unchanged;
        // spreading would stretch a paragraph end, and one character has no gap to share.
        if (isNextLine || line.length - 1 == 0) {
            canvas?.drawText(line, x, lineY, paint)
            return
        }
        //字符之间的间隔+lineWidth=一行的长度
        val d = (measuredWidth - lineWidth - paddingLeft - paddingRight) / (line.length - 1)
        // Each character's x advances by its own width plus d, so the added gaps fill the width
        // left between the paddings.
        for (i in 0 until line.length) {
            val c = line[i].toString()
            val cw = StaticLayout.getDesiredWidth(c, paint)
            canvas?.drawText(c, x, lineY, paint)
            x += cw + d
        }
    }

}
