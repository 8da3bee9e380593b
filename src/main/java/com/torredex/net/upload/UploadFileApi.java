/*
 * Declares the Retrofit multipart endpoints used for uploads, both of which return the raw
 * ResponseBody as an Observable.
 */
package com.torredex.net.upload;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadFileApi {
    @Multipart
    @POST()
    Observable<ResponseBody> uploadFiles(@Url String path, @Part List<MultipartBody.Part> partList);

    /**
     * 上传头像
     */
    @Multipart
    @POST("mbr/user/app/avatar")
    Observable<ResponseBody> uploadAvatarFile(@Header("Authorization") String authorization, @Part MultipartBody.Part file);
}
