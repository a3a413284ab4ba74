/*
 * Immutable group of server, MQTT and settings values that EnvSp saves and loads as one unit.
 */
package com.cysarix.inspection.util

data class EnvConfig(
    val baseUrl: String?,
    val fileBrowserBaseUrl: String?,
    val mqttServerUri: String?,
    val mqttUName: String?,
    val mqttUPwd: String?,
    val settingPwd: String?,
    val apiVersion: Int,
)
