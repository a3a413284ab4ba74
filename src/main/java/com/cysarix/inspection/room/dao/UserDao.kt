/*
 * Room DAO for the users table: it reads every row, inserts one user while replacing any row with
 * the same key, and deletes by primary key.
 */
package com.cysarix.inspection.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysarix.inspection.room.User

@Dao
interface UserDao {
    @Query("SELECT * FROM users")
    suspend fun getAll(): List<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: User)

    /**
     * Room matches the row to delete on the primary key of the given user.
     */
    @Delete
    suspend fun delete(user: User)
}
