/*
 * Singleton that holds app-wide HTTP state (context, version name, token) and builds Retrofit
 * service instances. Each createRetrofitApi call builds a new OkHttpClient with 180-second
 * timeouts, a DNS resolver and two interceptors. It wraps that client in a Retrofit with an
 * RxJava2 call adapter and two converters, then creates the given API interface. Call init before
 * relying on getAppContext, since the context stays null until then.
 */
package com.rc.httpcore

import android.content.Context
import com.rc.httpcore.client.factory.ClientFactory
import com.rc.httpcore.client.factory.RetrofitFactory
import com.rc.httpcore.config.OkHttpDNS
import com.rc.httpcore.converter.NullOnEmptyConverterFactory
import com.rc.httpcore.interceptor.HttpLoggingInterceptorLog
import com.rc.httpcore.interceptor.TokenHeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Http工厂类.
 */
object HttpClient {
    //默认请求超时, 180s
    const val TIMEOUT_DEFAULT = 180L

    private var mAppContext: Context?= null

    var vName :String ="1.0.0"

    /**
     * 不同app的token,可设置app自己的token
     */
    @set:JvmName("assignToken")
    var token :String ?= null

    /**
     * The property setter is renamed assignToken for the JVM, so this function can keep the name
     * setToken without a signature clash.
     */
    fun setToken(token: String?) { this.token = token }

    fun init(appContext: Context){
        mAppContext = appContext
    }

    fun getAppContext() = mAppContext

    /**
     * Renamed for the same reason: the default getter would clash with getAppContext().
     */
    @get:JvmName("appContext")
    val appContext get() = mAppContext

    /**
     * 创建不同请求方式Client的工厂
     */
    fun createClientFactory(): ClientFactory {
        // Every strategy value, including unknown ones, yields a RetrofitFactory.
        return when (HttpConfig.HTTP_STRATEGY) {
            0 -> RetrofitFactory()
            1 -> RetrofitFactory()
            else -> RetrofitFactory()
        }
    }

    /**
     * 创建RetrofitApi.
     */
    fun <T> createRetrofitApi(apiClass: Class<T>,baseUrl: String = HttpConfig.API_BASE_URL) = buildRetrofit(baseUrl).create(apiClass)

    /**
     * 创建RetrofitClient.
     */
    private fun buildRetrofit(baseUrl: String = HttpConfig.API_BASE_URL, okHttpClient: OkHttpClient = buildHttpClient()): Retrofit {
        // Retrofit asks converter factories in the order they were added, so
        // NullOnEmptyConverterFactory gets the first chance at each response body before Gson.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    /**
     * 创建OkHttpClient.
     */
    private fun buildHttpClient(): OkHttpClient {
        // Application interceptors such as the logger run before network interceptors, so the
        // logger sits outside TokenHeaderInterceptor in the chain.
        return OkHttpClient.Builder()
                .readTimeout(TIMEOUT_DEFAULT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_DEFAULT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_DEFAULT, TimeUnit.SECONDS)
                .addNetworkInterceptor(TokenHeaderInterceptor())
                .addInterceptor(HttpLoggingInterceptorLog())
                .retryOnConnectionFailure(true)
                .dns(OkHttpDNS())
                .build()
    }

}
