/*
 * Runs each UserDao call on Dispatchers.IO through withContext and suspends the caller until it
 * completes. Inserting a user whose key already exists replaces the stored row, because the DAO
 * insert uses REPLACE.
 */
package com.cysarix.inspection.room.repository

import com.cysarix.inspection.room.User
import com.cysarix.inspection.room.dao.UserDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository(private val userDao: UserDao) {

    suspend fun insertUser(user: User) {
        withContext(Dispatchers.IO) {
            userDao.insertAll(user)
        }
    }

    suspend fun deleteUser(user: User) {
        withContext(Dispatchers.IO) {
            userDao.delete(user)
        }
    }

   suspend fun getAllUsers(): List<User> {
       return withContext(Dispatchers.IO) {
           userDao.getAll()
       }
   }
}
