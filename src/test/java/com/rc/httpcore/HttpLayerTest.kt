package com.rc.httpcore

import com.cysarix.inspection.util.EnvConfig
import com.cysarix.inspection.util.EnvSp
import com.rc.httpcore.client.createClientFactory
import com.rc.httpcore.exception.NetException
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The HTTP layer against a local server that answers with the envelope the test sets. */
@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {

    private lateinit var server: HttpServer
    private var answer = ""
    private var authorization: String? = null
    // the client ApiRepository wraps (it only adds its io/main-thread schedulers)
    private val lab get() = createClientFactory().createLabClient()

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/labAppTest/") { ex ->
            authorization = ex.requestHeaders.getFirst("authorization")
            val body = answer.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        // The app's own setting, applied by the Application at start.
        val base = "http://127.0.0.1:${server.address.port}/labAppTest/"
        val app = RuntimeEnvironment.getApplication()
        EnvSp.saveEnv(app, EnvConfig(base, base, null, null, null, null, 1))
        app.onCreate()
        assertEquals(base, HttpConfig.API_BASE_URL)
    }

    @After
    fun stop() {
        HttpClient.token = null
        server.stop(0)
    }

    @Test
    fun successIsUnwrappedAndFailureReachesTheCallerAsNetException() {
        answer = """{"code":200,"msg":"操作成功","data":{"loginBanner":"banner.png"}}"""
        assertEquals("banner.png", lab.queryLogoConfInfo().blockingFirst().loginBanner)

        answer = """{"code":500,"msg":"用户名或密码错误"}"""
        try {
            lab.queryLogoConfInfo().blockingFirst()
            fail("a failure envelope must not pass")
        } catch (e: NetException) {
            assertEquals("500", e.code)
            assertEquals("用户名或密码错误", e.message)
        }
    }

    @Test
    fun theTokenHeaderIsSentOnlyWhileATokenIsSet() {
        answer = """{"code":200,"msg":"ok","data":{}}"""
        HttpClient.token = "t-123"
        lab.queryLogoConfInfo().blockingFirst()
        assertEquals("t-123", authorization)

        HttpClient.setToken(null)
        lab.queryLogoConfInfo().blockingFirst()
        assertNull(authorization)
    }
}
