/*
 * Static toast helpers gated by a single isShow flag; setting it to false silences every method
 * here. The private constructor's init block throws, so only the companion functions can be used.
 */
package com.cysarix.inspection.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast

class T private constructor() {

    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {

        /**
         * Shared by every caller, so changing it affects all later toasts from anywhere in the
         * process.
         */
        var isShow = true

        fun showToast(context: Context?, message: CharSequence?) {
            if (isShow) {
                // Unlike showShort, this variant centres the toast on screen. setText repeats the
                // message already given to makeText.
                val mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                mToast.setGravity(Gravity.CENTER, 0, 0)
                mToast.setText(message)
                mToast.show()
            }
        }

        /**
         * 短时间显示Toast
         */
        fun showShort(context: Context?, message: CharSequence?) {
            if (isShow)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * 短时间显示Toast
         */
        fun showShort(context: Context?, message: Int) {
            // The Int overloads take a string resource ID, which Toast.makeText resolves through
            // the context.
            if (isShow)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * 长时间显示Toast
         */
        fun showLong(context: Context?, message: CharSequence?) {
            if (isShow)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        /**
         * 长时间显示Toast
         */
        fun showLong(context: Context?, message: Int) {
            if (isShow)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        /**
         * 自定义显示Toast时间
         */
        fun show(context: Context?, message: CharSequence?, duration: Int) {
            // duration goes straight to Toast and is normally Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG.
            if (isShow)
                Toast.makeText(context, message, duration).show()
        }

        /**
         * 自定义显示Toast时间
         */
        fun show(context: Context?, message: Int, duration: Int) {
            if (isShow)
                Toast.makeText(context, message, duration).show()
        }
    }
}
