package com.alrolix.fangxhx.net

import com.alrolix.fangxhx.bean.LoginUtil
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * @des Retrofit 客户端：每个请求带上登录 token 头
 */
object RetrofitClient {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(host(request.url)).header("token", LoginUtil.token).build())
            }
            .build()
    }

    val instance: ApiService by lazy { create(NetConfig.BASE_URL, ApiService::class.java) }

    fun <T> create(baseUrl: String, cls: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(cls)
    }

    /**
     * The JVM system property "fangxhx.service" (e.g. http://127.0.0.1:8080/) sends every request to
     * that address, keeping its path; without it each request goes to its own host.
     */
    private fun host(url: HttpUrl): HttpUrl {
        val to = System.getProperty("fangxhx.service")?.toHttpUrl() ?: return url
        return url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()
    }
}
