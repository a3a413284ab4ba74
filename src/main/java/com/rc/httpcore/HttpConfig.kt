package com.rc.httpcore

/**
 * Server addresses. Defaults are placeholders; the app applies its saved environment at start.
 */
object HttpConfig {
    /** Retrofit base url, ends with the context path and "/". */
    var API_BASE_URL: String = "https://api.example/labAppTest/"

    /** Module prefix of the base (file) service, relative to API_BASE_URL. */
    var BASE_PATH_BASE: String = "base/"

    /** Document shown as PDF from the inspection record screen. */
    var FILE_BROWSER_BASE_URL_HTTPS: String = "https://lab.example/labAppTest/"

    /** Page encoded into the course sign-in QR code. */
    var API_DETAILS_URL: String = "https://api.example/labAppTest/admin/#/codeHtml"

    /** Client strategy; every value yields a RetrofitFactory. */
    var HTTP_STRATEGY: Int = 0
}
