/*
 * A tree node holding a name, an id, a level, and replaceable child nodes.
 */
package com.cysarix.inspection.ui.adapter.spview

data class Node(
    val name: String,
    val id: Int,
    val level: Int,
    var children: List<Node>
)
