/*
 * Declares the multipart image upload that NetUtil.upload builds and awaits; kind travels as a
 * text part.
 */
package com.example.xylogistics.net

import com.example.xylogistics.bean.UploadImageBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface NetApi {


    @Multipart
    @POST("system/uploadCommonImageFile")
    fun uploadFile(@Part("kind") kind: RequestBody, @Part body: MultipartBody.Part): Call<UploadImageBean>

}
