/*
 * Room entity for the users table; its string columns default to empty and its id is generated on
 * insert.
 */
package com.cysarix.inspection.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users") // 表名
data class User(
    var userId: String = "",
    var name: String = "",
    var sex: String = "",
    var email: String = ""

) {
    @PrimaryKey(autoGenerate = true) // 自增主键
    var id: Long = 0
}
