/*
 * A Hilt module that builds one Retrofit instance and its Api service for the whole app. An OkHttp
 * interceptor stamps session and client headers on every request. A custom call adapter then makes
 * each call succeed at the Retrofit level while carrying the real outcome inside kotlin.Result.
 * Data passes from the delegate Call through ResultCall, which converts the response and posts it
 * to the main thread, before reaching the suspending caller.
 */
package com.example.xylogistics.net

import android.os.Handler
import android.os.Looper
import com.example.xylogistics.application.BaseApplication
import com.example.xylogistics.util.AppUtils
import com.example.xylogistics.util.SpUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Provides the Retrofit service of Api.kt. Its suspend functions return kotlin.Result, which
 * ResultCallAdapterFactory supplies: a failed call or non-2xx answer becomes Result.failure.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        // Session headers are read per request, as in NetUtil, so a later login is picked up.
        val client = OkHttpClient.Builder()
            .connectTimeout(50, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val app = BaseApplication.getApplication()
                // header replaces any existing value with the same name. A missing token or
                // userKey is sent as an empty string.
                chain.proceed(
                    chain.request().newBuilder()
                        .header("token", SpUtils.getString(app, "token", ""))
                        .header("userKey", SpUtils.getString(app, "userKey", ""))
                        .header("appVersion", AppUtils.getVersionName(app))
                        .header("sysType", "1")
                        .header("appType", "3")
                        .build()
                )
            }
            .build()
        // Retrofit rejects a base URL without a trailing slash, so one is added when absent.
        val url = ConstantsUrl.URL
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(client)
            .addCallAdapterFactory(ResultCallAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): Api = retrofit.create(Api::class.java)
}

/** Adapts Call<T> to Call<Result<T>>, the form Retrofit asks for of a suspend fun returning Result<T>. */
private object ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try other factories; only Call<Result<X>> is handled here.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        // The type inside Result is what Gson converts the body into: Call<Result<List<String>>>
        // gives List<String>.
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }
}

/**
 * Answers reach the callback through the main looper, so the caller (on the main thread, in viewModelScope) has
 * suspended by then: a suspend fun returning Result that got its answer before suspending would hand Kotlin the
 * boxed Result where it expects the unboxed one.
 */
private class ResultCall<T : Any>(private val delegate: Call<T>) : Call<Result<T>> {

    private val mainThread = Handler(Looper.getMainLooper())

    private fun toResult(response: Response<T>): Result<T> {
        val body = response.body()
        // A 2xx answer with a null body also counts as failure, because Result.success here needs
        // a non-null value.
        return if (response.isSuccessful && body != null) Result.success(body)
        else Result.failure(HttpException(response))
    }

    override fun enqueue(callback: Callback<Result<T>>) = delegate.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Always wrapped in Response.success, so the suspend caller never sees a Retrofit
            // exception; any error travels inside the Result.
            mainThread.post { callback.onResponse(this@ResultCall, Response.success(toResult(response))) }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Network and conversion errors become Result.failure instead of thrown exceptions.
            mainThread.post { callback.onResponse(this@ResultCall, Response.success(Result.failure(t))) }
        }
    })

    override fun execute(): Response<Result<T>> =
        Response.success(try { toResult(delegate.execute()) } catch (e: Exception) { Result.failure(e) })

    /**
     * The copy wraps the delegate's clone, so it also yields Result.
     */
    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
