package com.torredex.net.factory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The server's base URL is the system property mbr.baseUrl, read
 * when the first service is made; without it the app talks to https://app.example/.
 * Calls run asynchronously on OkHttp's threads.
 */
public class ApiFactory {
    public static final String BASE_URL_PROPERTY = "mbr.baseUrl";
    private static final String DEFAULT_BASE_URL = "https://app.example/";

    private static volatile ApiFactory instance;

    private final Retrofit retrofit;

    private ApiFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * The server's address; files it serves, such as avatars, are named relative to it.
     */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static ApiFactory getInstance() {
        if (instance == null) {
            synchronized (ApiFactory.class) {
                if (instance == null) {
                    instance = new ApiFactory();
                }
            }
        }
        return instance;
    }

    public <K> K createApi(Class<K> klass) {
        return retrofit.create(klass);
    }

    /**
     * A service on a Retrofit of its own, sharing the client and base URL.
     */
    public <K> K createApis(Class<K> klass) {
        return retrofit.newBuilder().build().create(klass);
    }
}
