/*
 * Builds Retrofit service proxies for the app's endpoints and runs the image upload. Each create
 * call makes a fresh OkHttpClient and Retrofit with 50-second timeouts. Its interceptor reads the
 * token, userKey and app version when each request is sent, so a changed login takes effect
 * without rebuilding the proxy. upload runs the multipart call on an IO coroutine in the
 * activity's life scope and turns any exception into a fallback bean. It then passes the result to
 * the callback on the main dispatcher.
 */
package com.example.xylogistics.net

import com.example.xylogistics.application.BaseApplication
import com.example.xylogistics.base.BaseActivityForLife
import com.example.xylogistics.bean.UploadImageBean
import com.example.xylogistics.util.AppUtils
import com.example.xylogistics.util.SpUtils
import com.orhanobut.logger.Logger

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Retrofit
import retrofit2.await
import retrofit2.converter.gson.GsonConverterFactory

class NetUtil {
    companion object {

        /**
         * Reassigned on every getRetrofit call, so these hold only the most recently built
         * builders.
         */
        private lateinit var builder: Retrofit.Builder
        private lateinit var httpClient: OkHttpClient.Builder

        private fun getRetrofit(): Retrofit {

            httpClient = OkHttpClient.Builder()
            // Connect, read and write may each wait up to 50 seconds before the call fails.
            httpClient.connectTimeout(50, TimeUnit.SECONDS)
            httpClient.readTimeout(50, TimeUnit.SECONDS)
            httpClient.writeTimeout(50, TimeUnit.SECONDS)
            httpClient.addInterceptor(Interceptor { chain ->
                val original = chain.request()

                // header replaces any earlier value with the same name. Token and userKey are read
                // with an empty-string default.
                val request = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("token", SpUtils.getString(BaseApplication.getApplication(), "token", ""))
                    .header("userKey", SpUtils.getString(BaseApplication.getApplication(),"userKey",""))
                    .header("appVersion", AppUtils.getVersionName(BaseApplication.getApplication().applicationContext))
                    .header("sysType","1")
                    .header("appType","3")
                    .method(original.method, original.body)
                    .build()
                // The rebuilt request keeps the original method and body, so form and multipart
                // bodies are forwarded as they were.
                chain.proceed(request)
            })


            // Retrofit requires the base URL to end with a slash, or baseUrl throws.
            builder = Retrofit.Builder()
                .baseUrl(ConstantsUrl.URL)
                .addConverterFactory(GsonConverterFactory.create())
            val client = httpClient.build()
            builder.client(client)
            val retrofit = builder.build()
            return retrofit
        }

        /**
         * JSON lines starting with { are pretty-printed, listed header lines and empty lines are
         * dropped, and any other line goes to Logger.d.
         */
        private fun logMessage(message: String) {
            if (message.startsWith(
                    "Content"
                ) || message.startsWith("Empty") || message.startsWith("Transfer") ||
                message.startsWith("Date") || message.startsWith("Server") || message.startsWith(
                    "{"
                ) || message.startsWith("Set-Cookie") ||
                message.startsWith("Vary") || message.startsWith("Keep-Alive") || message.startsWith(
                    "KConnection"
                ) || message.isEmpty()
            ) {
                if (message.startsWith("{")) {
                    Logger.json(message)
                }
            } else {
                Logger.d(message)
            }
        }


        /**
         * Each call builds a new Retrofit and OkHttpClient, so every proxy gets its own connection
         * pool.
         */
        fun <T> create(serviceClass: Class<T>): T {
            val retrofit: Retrofit =
                getRetrofit()
            return retrofit.create(serviceClass)
        }
    }

    /**
     * The callback gets the server's answer, or on a network or parse failure an answer with code
     * -1 and an error text, so the caller can show it. If the activity's life scope is null,
     * nothing runs.
     */
    fun upload(
        acivity: BaseActivityForLife,
        file: File,
        kind: String,
        callBack: (UploadImageBean) -> Unit
    ) {
        acivity.life?.launch(Dispatchers.IO) {
            val result = try {
                // await suspends until the Call finishes and throws on network failures and
                // non-2xx replies, so both land in the catch.
                create(NetApi::class.java).uploadFile(
                    kind.toRequestBody("text/plain".toMediaType()),
                    MultipartBody.Part.createFormData(
                        "img",
                        file.name,
                        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                ).await()

            } catch (e: Exception) {
                Logger.e(e, "upload failed")
                // Parsing a literal gives the fallback the same type as a real answer.
                BaseApplication.mGson.fromJson("{\"code\":-1,\"error\":\"网络异常，请稍后重试\"}", UploadImageBean::class.java)
            }
            try {
                // Returns to the main dispatcher for the callback; if life is null by then, the
                // result is dropped without a call.
                acivity.life?.launch(Dispatchers.Main) {
                    callBack(result)
                }
            }catch (e:Exception){

            }
        }

    }

    /**
     * Builds a new client and proxy every time, so callers making many requests can keep the
     * returned Api.
     */
    fun createApi():Api = create(Api::class.java)
}
