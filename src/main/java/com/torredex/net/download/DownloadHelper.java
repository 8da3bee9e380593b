package com.torredex.net.download;

import com.torredex.net.factory.ApiFactory;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class DownloadHelper {

    interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String fileName);
    }

    /**
     * Streams the file at fileName, relative to the server's base URL or absolute.
     */
    public static Observable<ResponseBody> downloadFile(String fileName) {
        return ApiFactory.getInstance().createApi(DownloadApi.class).download(fileName);
    }
}
