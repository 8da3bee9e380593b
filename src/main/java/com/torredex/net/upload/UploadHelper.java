/*
 * Builds multipart form uploads and sends them through the UploadFileApi instance from ApiFactory.
 * The single- and multi-image methods both go through uploadFilesWithParams, which assembles text
 * fields and file parts. uploadAvatar instead streams one part to the fixed avatar endpoint with
 * an Authorization header.
 */
package com.torredex.net.upload;

import com.torredex.net.bean.UploadStreamRequestBody;
import com.torredex.net.factory.ApiFactory;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UploadHelper {

    /**
     * 上传文件
     */
    public static Observable<ResponseBody> uploadImage(String url,
                                                       String filePath,
                                                       Map<String, Object> params) {
        // The single path is wrapped in a list so it can reuse uploadFilesWithParams, and it is
        // sent under the field name file.
        List<String> filePaths = new ArrayList<>();
        filePaths.add(filePath);
        return uploadFilesWithParams(url, "file", params, filePaths);
    }

    public static Observable<ResponseBody> uploadImages(String url,
                                                        List<String> imgs,
                                                        Map<String, Object> params) {
        return uploadFilesWithParams(url, "file", params, imgs);
    }

    public static Observable<ResponseBody> uploadFilesWithParams(String url,
                                                                 String key_image,
                                                                 Map<String, Object> params,
                                                                 List<String> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                // Each value is cast to String, so a value of any other type throws
                // ClassCastException while the body is built.
                builder.addFormDataPart(key, (String) params.get(key));
            }
        }
        for (int i = 0; i < files.size(); i++) {
            File file = new File(files.get(i));
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every file uses the same field name with its own file name; for example, two paths
            // plus one param give three parts.
            builder.addFormDataPart(key_image, file.getName(), fileBody);
        }
        // OkHttp's build() rejects a body with no parts, so null params together with an empty
        // file list throw here.
        List<MultipartBody.Part> parts = builder.build().parts();
        return ApiFactory.getInstance().createApi(UploadFileApi.class).uploadFiles(url, parts);
    }

    public static Observable<ResponseBody> uploadAvatar(String bytbToken, String filename, InputStream inputStream) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatarfile", filename, new UploadStreamRequestBody("multipart/form-data", inputStream));

        return ApiFactory.getInstance().createApi(UploadFileApi.class).uploadAvatarFile(bytbToken, part);
    }

}
