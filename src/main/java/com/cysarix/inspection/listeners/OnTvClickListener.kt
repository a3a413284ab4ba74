/*
 * Callback interface with a single no-argument method invoked when an item is clicked.
 */
package com.cysarix.inspection.listeners

interface OnTvClickListener {
    /**
     * 子项点击
     */
    fun onTvClick()
}
