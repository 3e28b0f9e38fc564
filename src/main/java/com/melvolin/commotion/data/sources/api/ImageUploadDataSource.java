/*
 * Uploads one image as a multipart POST to the image path and returns a small status reply.
 */
package com.melvolin.commotion.data.sources.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.reactivex.rxjava3.core.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageUploadDataSource {

    @Multipart
    @POST("image")
    Single<Response> uploadImage(@Part MultipartBody.Part image);

    class Response {
        public String status;
        public String message;

        @SerializedName("img")
        public String image;

        /**
         * Stricter than Response.isSuccess: status must be exactly lowercase ok, so OK fails, and
         * the image field must be non-empty.
         */
        public boolean isSuccess() {
            return TextUtils.equals(status, "ok") && !TextUtils.isEmpty(image);
        }
    }
}
