/*
 * Builds the HTTP stack for three servers: Snap, Core API and the merchant's own. Each server gets
 * an OkHttpClient with Chucker inspection and logging; Snap and the merchant also get a header
 * interceptor. Each Retrofit over such a client decodes JSON with the snake_case Gson, and the
 * Retrofit interfaces are created from those Retrofits. Interceptors handle a request in the order
 * they are added.
 */
package com.lorsaria.sdk.corekit.internal.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorsaria.sdk.corekit.internal.network.MerchantInterceptor
import com.lorsaria.sdk.corekit.internal.network.SnapRequestInterceptor
import com.lorsaria.sdk.corekit.internal.network.restapi.CoreApi
import com.lorsaria.sdk.corekit.internal.network.restapi.MerchantApi
import com.lorsaria.sdk.corekit.internal.network.restapi.SnapApi

import dagger.Module

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Snap and Core API base URLs are fixed here; the system properties lorsaria.snap.url and
 * lorsaria.coreapi.url point them elsewhere (a test server on this machine).
 */
@Module
class RestClientModule {
    /**
     * Maps a Kotlin field such as grossAmount to the JSON key gross_amount and back.
     */
    fun provideGson(): Gson =
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    fun provideChuckInterceptor(context: Context) = ChuckerInterceptor.Builder(context).build()

    /**
     * BODY logs the headers and body of each request and answer, and NONE logs nothing.
     */
    fun provideHttpLoggingInterceptor(enableLog: Boolean) = HttpLoggingInterceptor().apply {
        level = if (enableLog) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    fun provideSnapRequestInterceptor() = SnapRequestInterceptor()

    /**
     * The client key becomes a header on each merchant request.
     */
    fun provideMerchantInterceptor(clientKey: String) = MerchantInterceptor(clientKey)

    /**
     * Chucker, added first, sees the request before the Snap headers are set; the logger, added
     * last, sees it with them.
     */
    fun provideSnapOkHttpClient(
        chuckInterceptor: ChuckerInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        snapRequestInterceptor: SnapRequestInterceptor
    ) = okHttpClient(chuckInterceptor, snapRequestInterceptor, httpLoggingInterceptor)

    /**
     * Core API calls get no header interceptor, since the client key travels in the query instead.
     */
    fun provideCoreApiOkHttpClient(chuckInterceptor: ChuckerInterceptor, httpLoggingInterceptor: HttpLoggingInterceptor) =
        okHttpClient(chuckInterceptor, httpLoggingInterceptor)

    fun provideMerchantOkHttpClient(
        chuckInterceptor: ChuckerInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        merchantInterceptor: MerchantInterceptor
    ) = okHttpClient(chuckInterceptor, merchantInterceptor, httpLoggingInterceptor)

    /**
     * The system property, when set, replaces SNAP_BASE_URL; like the default, it must end in '/'
     * or Retrofit.Builder.baseUrl throws, and relative paths such as v1/transactions/{token}
     * resolve under it.
     */
    fun provideSnapRetrofit(gson: Gson, httpClient: OkHttpClient) =
        retrofit(gson, httpClient, System.getProperty("lorsaria.snap.url", SNAP_BASE_URL))

    fun provideCoreApiRetrofit(gson: Gson, httpClient: OkHttpClient) =
        retrofit(gson, httpClient, System.getProperty("lorsaria.coreapi.url", CORE_API_BASE_URL))

    /**
     * The merchant URL from the builder is used as given, so charge resolves under it; Retrofit
     * rejects it if it does not end in '/'.
     */
    fun provideMerchantRetrofit(gson: Gson, httpClient: OkHttpClient, merchantUrl: String) =
        retrofit(gson, httpClient, merchantUrl)

    fun provideSnapApi(retrofit: Retrofit): SnapApi = retrofit.create(SnapApi::class.java)

    fun provideCoreApi(retrofit: Retrofit): CoreApi = retrofit.create(CoreApi::class.java)

    fun provideMerchantApi(retrofit: Retrofit): MerchantApi = retrofit.create(MerchantApi::class.java)

    /**
     * Interceptors are added in argument order, which is the order they handle each request.
     */
    private fun okHttpClient(vararg interceptors: Interceptor) =
        OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()

    /**
     * The Gson passed in becomes the converter for both request bodies and answers.
     */
    private fun retrofit(gson: Gson, httpClient: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    companion object {
        const val SNAP_BASE_URL = "https://app.lorsaria.com/snap/"
        const val CORE_API_BASE_URL = "https://api.lorsaria.com/v2/"
    }
}
