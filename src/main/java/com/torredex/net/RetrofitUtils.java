/*
 * Static entry point for network work. API creation goes to the ApiFactory singleton, downloads
 * and uploads go to DownloadHelper and UploadHelper, and most uploads use one fixed path. The rest
 * of the class builds image, QR-code and H5 page URLs on one fixed host by string concatenation.
 * These URLs carry APP_ID, either with a SignUtils signature or as plain query parameters.
 */
package com.torredex.net;

import com.torredex.common.util.sign.SignUtils;
import com.torredex.net.download.DownloadHelper;
import com.torredex.net.factory.ApiFactory;
import com.torredex.net.upload.UploadHelper;

import io.reactivex.rxjava3.core.Observable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Retrofit请求方法
 */
public class RetrofitUtils {
    // 文件上传路径
    private final static String uploadUrl = "appuser/icon/upload";
    /**
     * Sent in every URL built below, either signed or as a plain query parameter.
     */
    private final static String APP_ID = "YOUR_APP_ID";
    public static <K> K createApi(Class<K> klass){
        return ApiFactory.getInstance().createApi(klass);
    }
    /**
     * Same delegation as createApi, but through ApiFactory's createApis.
     */
    public static <K> K createApis(Class<K> klass){
        return ApiFactory.getInstance().createApis(klass);
    }
    /**
     * 文件下载
     */
    public static Observable<ResponseBody> downloadFile(String fileName){
        return DownloadHelper.downloadFile(fileName);
    }

    /**
     * 上传单张图片
     * @param filePath  文件路径
     * @param params    参数
     */
    public static Observable<ResponseBody> uploadImg(String filePath, Map<String, Object> params){
        // Single and multiple image uploads both post to uploadUrl.
        return UploadHelper.uploadImage(uploadUrl, filePath, params);
    }

    /**
     * Unlike the other upload methods, no path is passed here. UploadHelper.uploadAvatar gets the
     * token, file name and stream.
     */
    public static Observable<ResponseBody> uploadAvatarImg(String token, String fileName, InputStream content){
        return UploadHelper.uploadAvatar(token, fileName, content);
    }

    /**
     * 上传多张图片
     */
    public static Observable<ResponseBody> uploadImages(List<String> filePaths, Map<String, Object> params){
        return UploadHelper.uploadImages(uploadUrl, filePaths, params);
    }
    /**
     * 上传多张图片和参数
     */
    public static Observable<ResponseBody> uploadImagesWithParams(String uploadType, Map<String, Object> params, List<String> filePaths){
        return UploadHelper.uploadFilesWithParams(uploadUrl, uploadType, params, filePaths);
    }

    /**
     * 处理图片链接
     */
    public static String handleImageUrl(String fileName){
        // Only _appId is signed, so the _sign value is the same for every fileName.
        Map signMap = new HashMap<>();

        signMap.put("_appId", APP_ID);
        // For example, "a.png" gives .../h/image/a.png?_sign=<signature>&_appId=<APP_ID>.
        return "https://app.example/api/h/image/" + fileName
                + "?_sign=" + SignUtils.sign(signMap)
                +"&_appId="+ APP_ID;
    }

    /**
     * 处理二维码链接
     */
    public static String handleQrcodeUrl(String fileName){
        Map signMap = new HashMap<>();
        signMap.put("_appId", APP_ID);
        return "https://app.example/api/h/qrcode/" + fileName
                + "?_sign=" + SignUtils.sign(signMap)
                +"&_appId=" + APP_ID;
    }

    /**
     * 处理带产品参数的H5链接，isVoice为true时附带token
     */
    public static String handleH5Url(String devType, int mode, String url, boolean isVoice, String token){
        // The two branches differ only in whether _token is added, placed between _appId and mode.
        if (isVoice){
            return "https://app.example/" + url
                + "?product=" + devType
                + "&_appId="+ APP_ID
                + "&_token=" + token
                + "&mode=" + mode;
        }else {
            return "https://app.example/" + url
                    + "?product=" + devType
                    + "&_appId="+ APP_ID
                    + "&mode=" + mode;
        }
    }

    /**
     * 处理H5链接，isVoice为true时附带token
     */
    public static String handleH5Url(String url, int mode, boolean isVoice, String token){
        // Unlike the overload above, this one has no product parameter and names the id parameter
        // "_appid" in lowercase.
        if (isVoice){
            return "https://app.example/" + url
                    + "?_appid="+ APP_ID
                    + "&_token=" + token
                    + "&mode=" + mode;
        }else{
            return "https://app.example/" + url
                    + "?_appid="+ APP_ID
                    + "&mode=" + mode;
        }
    }

}
