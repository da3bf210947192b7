/*
 * Hilt module that builds the app-wide networking stack and shared helpers. Each provider is
 * marked @Singleton, so the component creates it once and reuses it. Requests pass through a chain
 * of providers: the logging interceptor goes into the OkHttpClient, the client goes into Retrofit,
 * and Retrofit generates the ApiService, which the S3 upload helper also receives. One
 * CoroutineScope is shared by the billing client, FCM manager, analytics manager and upload
 * helper.
 */
package com.evviren.mooncalendar.app.core

import android.content.Context
import android.util.Log

import com.evviren.mooncalendar.app.firebase.AnalyticsManager
import com.evviren.mooncalendar.app.firebase.AnalyticsManagerImpl
import com.evviren.mooncalendar.app.firebase.FcmMessagingManager
import com.evviren.mooncalendar.app.firebase.FcmMessagingManagerImpl
import com.evviren.mooncalendar.app.firebase.FirebaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.util.S3UploadUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class SingletonComponentModule {
    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor() = HttpLoggingInterceptor().apply {
        // The log level is fixed when the singleton is first created: BODY only if the OkHttp tag
        // is loggable at DEBUG, otherwise NONE.
        level = if (Log.isLoggable("OkHttp", Log.DEBUG)) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
            .apply {
                // Each timeout bounds one phase (connecting, a single write, a single read) at 15
                // seconds; no overall call timeout is set.
                connectTimeout(15L, TimeUnit.SECONDS)
                writeTimeout(15L, TimeUnit.SECONDS)
                readTimeout(15L, TimeUnit.SECONDS)
                hostnameVerifier(OkHostnameVerifier)
                addInterceptor(loggingInterceptor)
            }
        return httpClientBuilder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The base URL comes from the api.base.url system property, else the fallback, and
        // Retrofit rejects a base URL without a trailing slash. Converters are tried in the order
        // they are added, so scalars handles String and primitive bodies before Gson takes the
        // rest.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: "https://api.lunar-app.example/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideBillingClientApi(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope
    ): BillingClientApi {
        return BillingClientImpl(context, coroutineScope)
    }

    @Provides
    @Singleton
    fun providesCoroutineScope(): CoroutineScope {
        // SupervisorJob stops one failed child from cancelling the scope and every other
        // consumer's work; nothing here ever cancels the scope.
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @Provides
    @Singleton
    fun provideNotificationApi(
        @ApplicationContext context: Context
    ): NotificationApi {
        return NotificationApiImpl(context)
    }

    @Provides
    @Singleton
    fun provideFcmMessagingManager(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope,
        repository: FirebaseRepository,
    ): FcmMessagingManager {
        return FcmMessagingManagerImpl(context, coroutineScope, repository)
    }

    @Provides
    @Singleton
    fun provideAnalyticsManager(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope,
    ): AnalyticsManager {
        return AnalyticsManagerImpl(context, coroutineScope)
    }

    @Provides
    @Singleton
    fun provideS3UploadUtil(
        @ApplicationContext context: Context,
        apiService: ApiService,
        coroutineScope: CoroutineScope
    ): S3UploadUtil {
        return S3UploadUtil(context, apiService, coroutineScope)
    }
}
