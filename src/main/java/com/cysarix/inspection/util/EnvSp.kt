/*
 * Stores and restores an EnvConfig field by field in one private preferences file, with one key
 * per field. saveEnv puts all seven values in a single editor and applies them together, so a load
 * in the same process never sees only some of them updated. When reading succeeds, loadEnv always
 * builds an EnvConfig, even if nothing was ever saved. In that case every String is null and
 * apiVersion falls back to Constants.NetExtra.API_VERSION.
 */
package com.cysarix.inspection.util

import android.content.Context

import com.cysarix.inspection.common.Constants

object EnvSp {

    private const val SP_NAME = "lab_env"
    private const val KEY_BASE_URL = "base_url"
    private const val KEY_FILE_BROWSER_BASE_URL = "file_browser_base_url"
    private const val KEY_MQTT_SERVER_URI = "mqtt_server_uri"
    private const val KEY_MQTT_U_NAME = "mqtt_u_name"
    private const val KEY_MQTT_U_PWD = "mqtt_u_pwd"
    private const val KEY_SETTING_PWD = "setting_pwd"
    private const val KEY_API_VERSION = "api_version"

    /**
     * 保存环境
     */
    fun saveEnv(context: Context, envConfig: EnvConfig) {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        sp.edit()
            .putString(KEY_BASE_URL, envConfig.baseUrl)
            .putString(KEY_FILE_BROWSER_BASE_URL, envConfig.fileBrowserBaseUrl)
            .putString(KEY_MQTT_SERVER_URI, envConfig.mqttServerUri)
            .putString(KEY_MQTT_U_NAME, envConfig.mqttUName)
            .putString(KEY_MQTT_U_PWD, envConfig.mqttUPwd)
            .putString(KEY_SETTING_PWD, envConfig.settingPwd)
            .putInt(KEY_API_VERSION, envConfig.apiVersion)
            .apply()
    }

    /**
     * 读取环境
     */
    fun loadEnv(context: Context): EnvConfig? {
        try {
            val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            val baseUrl = sp.getString(KEY_BASE_URL, null)
            val fileBrowserBaseUrl = sp.getString(KEY_FILE_BROWSER_BASE_URL, null)
            val mqttServerUri = sp.getString(KEY_MQTT_SERVER_URI, null)
            val mqttUName = sp.getString(KEY_MQTT_U_NAME, null)
            val mqttUPwd = sp.getString(KEY_MQTT_U_PWD, null)
            val settingPwd = sp.getString(KEY_SETTING_PWD, null)
            // Unlike the String fields, a missing version falls back to the build constant instead
            // of null, so apiVersion always has a value.
            val apiVersion = sp.getInt(KEY_API_VERSION, Constants.NetExtra.API_VERSION)
            return EnvConfig(
                baseUrl = baseUrl,
                fileBrowserBaseUrl = fileBrowserBaseUrl,
                mqttServerUri = mqttServerUri,
                mqttUName = mqttUName,
                mqttUPwd = mqttUPwd,
                settingPwd = settingPwd,
                apiVersion = apiVersion
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only if a preferences read throws, for example a ClassCastException when a key
        // holds a value of another type.
        return null
    }

}
