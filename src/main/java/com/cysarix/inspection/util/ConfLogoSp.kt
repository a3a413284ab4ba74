/*
 * Persists five unrelated values, each in its own private SharedPreferences file: ConfLogo and
 * UserIdentityBean as Gson JSON strings, two Ints and one String directly. Every save uses
 * apply(). The in-memory preferences change at once, so a later load in the same process sees the
 * new value, while the disk write happens in the background. Every load catches any exception,
 * prints it and returns null. For the JSON-backed values, null therefore means either "never
 * saved" or "read failed".
 */
package com.cysarix.inspection.util

import android.content.Context

import com.google.gson.Gson
import com.rc.httpcore.vo.UserIdentityBean
import com.rc.httpcore.vo.response.ConfLogo

object ConfLogoSp {

    private const val SP_NAME = "lab_conf_logo"
    private const val KEY = "conf_logo_json_data"

    /**
     * 保存参数
     */
    fun saveConfLogo(context: Context, data: ConfLogo) {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        sp.edit().putString(KEY, Gson().toJson(data)).apply()
    }

    /**
     * 读取参数
     */
    fun loadConfLogo(context: Context): ConfLogo? {
        try {
            val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            // With nothing saved, jsonData is null and Gson's fromJson returns null for a null
            // string, so the method returns null without entering the catch. Malformed JSON throws
            // and ends in the catch instead.
            val jsonData = sp.getString(KEY, null)
            return Gson().fromJson(jsonData, ConfLogo::class.java);
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private const val SP_NAME_COMMIT_DATE = "lab_commit_date"

    /**
     * 保存参数
     */
    fun saveCommitDate(context: Context, data: Int) {
        // KEY is shared with the logo JSON, but there is no clash because this value lives in a
        // different preferences file.
        val sp = context.getSharedPreferences(SP_NAME_COMMIT_DATE, Context.MODE_PRIVATE)
        sp.edit().putInt(KEY, data).apply()
    }

    /**
     * 读取参数
     */
    fun getCommitDate(context: Context): Int? {
        try {
            val sp = context.getSharedPreferences(SP_NAME_COMMIT_DATE, Context.MODE_PRIVATE)
            // A missing value reads as 0, so callers cannot tell a saved 0 from "never saved". The
            // null return below is reached only if the lookup throws.
            return sp.getInt(KEY, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    private const val SP_NAME_ID = "lab_conf_id"
    private const val KEY_ID = "conf_logo_json_data_id"

    /**
     * 保存参数 - ID
     */
    fun saveDefactId(context: Context, data: String) {
        val sp = context.getSharedPreferences(SP_NAME_ID, Context.MODE_PRIVATE)
        sp.edit().putString(KEY_ID, data).apply()
    }

    /**
     * 读取参数 - ID
     */
    fun getDefactId(context: Context): String? {
        try {
            val sp = context.getSharedPreferences(SP_NAME_ID, Context.MODE_PRIVATE)
            // Returns null when no ID has ever been saved.
            return sp.getString(KEY_ID, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private const val SP_NAME_GENTLE = "lab_conf_id_gentile"
    private const val KEY_GENTILE = "conf_logo_json_data_gentile"

    /**
     * 保存参数
     */
    fun saveGentles(context: Context, data: Int) {
        val sp = context.getSharedPreferences(SP_NAME_GENTLE, Context.MODE_PRIVATE)
        sp.edit().putInt(KEY_GENTILE, data).apply()
    }

    /**
     * 读取参数
     */
    fun getGentles(context: Context): Int? {
        try {
            val sp = context.getSharedPreferences(SP_NAME_GENTLE, Context.MODE_PRIVATE)
            // As in getCommitDate, an unset value reads as 0 rather than null.
            return sp.getInt(KEY_GENTILE, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private const val SP_USER_IDENTITY = "user_identity_name"
    private const val KEY_USER_IDENTITY = "user_identity_key"

    /**
     * 保存参数 -用户身份信息
     */
    fun saveUserIdentityBean(context: Context, data: UserIdentityBean) {
        val sp = context.getSharedPreferences(
            SP_USER_IDENTITY,
            Context.MODE_PRIVATE
        )
        sp.edit().putString(KEY_USER_IDENTITY, Gson().toJson(data)).apply()
    }

    /**
     *读取参数 -用户身份信息
     */
    fun getUserIdentityBean(context: Context): UserIdentityBean? {
        try {
            val sp =
                context.getSharedPreferences(SP_USER_IDENTITY, Context.MODE_PRIVATE)
            val jsonData = sp.getString(KEY_USER_IDENTITY, null)
            // As in loadConfLogo, missing data yields null and malformed JSON is caught below.
            return Gson().fromJson(jsonData, UserIdentityBean::class.java);
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
