package com.cysarix.inspection.ui.bean

/**
 * gridview条目实体bean
 */
data class GridViewBean(var icon: Int, var text: String)
