package com.torredex.net;

import com.torredex.net.bean.FeedbackData;
import com.torredex.net.bean.GetCalendarListData;
import com.torredex.net.bean.GetRecordDetailData;
import com.torredex.net.bean.MBaseData;
import com.torredex.net.bean.NationCodeData;
import com.torredex.net.bean.OneKeyLoginData;
import com.torredex.net.bean.SmsCodeData;
import com.torredex.net.bean.SmsCodeLoginData;
import com.torredex.net.bean.UserData;
import com.torredex.net.bean.VersionData;
import com.torredex.net.param.AddRecordParams;
import com.torredex.net.param.EditNickNameParams;
import com.torredex.net.param.FeedbackParams;
import com.torredex.net.param.GetRecordDetailParams;
import com.torredex.net.param.GetVersionParams;
import com.torredex.net.param.OneKeyLoginParams;
import com.torredex.net.param.SmsCodeLoginParams;
import com.torredex.net.param.SmsCodeParams;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 接口
 */
public interface RetrofitApi {

    /**
     * 获取国家码列表
     */
    @Headers("Content-Type: application/json")
    @GET("sms/nationCode/list")
    Observable<NationCodeData> getNationCodeList();

    /**
     * 获取验证码
     */
    @Headers("Content-Type: application/json")
    @POST("sms/code")
    Observable<SmsCodeData> postSmsCode(@Body SmsCodeParams params);

    /**
     * 验证码校验并获取用户信息
     */
    @Headers("Content-Type: application/json")
    @POST("sms/mbr/login")
    Observable<SmsCodeLoginData> postSmsCodeLogin(@Body SmsCodeLoginParams params);

    /**
     * 一键登录接口
     */
    @Headers("Content-Type: application/json")
    @POST("sms/mbr/oneKeyLogin")
    Observable<OneKeyLoginData> oneKeyLogin(@Body OneKeyLoginParams params);

    /**
     * 退出登录
     */
    @Headers("Content-Type: application/json")
    @GET("logout")
    Observable<MBaseData> loginOut(@Header("Authorization") String token);

    /**
     * 获取用户信息
     */
    @Headers("Content-Type: application/json")
    @GET("mbr/user/app/info")
    Observable<UserData> getUserInfo(@Header("Authorization") String token);

    /**
     * 获取版本信息
     */
    @Headers("Content-Type: application/json")
    @POST("mbr/version/app/newVersion")
    Observable<VersionData> getVersionInfo(@Body GetVersionParams params);

    /**
     * 提交反馈
     */
    @Headers("Content-Type: application/json")
    @POST("mbr/feedback/app/add")
    Observable<FeedbackData> postAddFeedback(@Header("Authorization") String token, @Body FeedbackParams params);

    /**
     * 添加记录
     */
    @Headers("Content-Type: application/json")
    @POST("mbr/history/app/add")
    Observable<MBaseData> addRecord(@Header("Authorization") String token, @Body AddRecordParams params);

    /**
     * 获取检测记录
     */
    @Headers("Content-Type: application/json")
    @POST("mbr/history/app/list?orderByColumn=operatingTime&isAsc=descending")
    Observable<GetRecordDetailData> getRecordDetail(@Header("Authorization") String token,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("pageNum") int pageNum,
                                                    @Body GetRecordDetailParams params);
    /**
     * 删除用户
     */
    @Headers("Content-Type: application/json")
    @GET("mbr/user/app/deleteUser")
    Observable<MBaseData> deleteUser(@Header("Authorization") String token);

    /**
     * 修改用户昵称
     */
    @Headers("Content-Type: application/json")
    @POST("mbr/user/app/edit")
    Observable<UserData> editNickName(@Header("Authorization") String token, @Body EditNickNameParams params);

    /**
     * 获取有检测记录的月份和天
     */
    @Headers("Content-Type: application/json")
    @POST("mbr/history/app/calendarlist")
    Observable<GetCalendarListData> getCalendarList(@Header("Authorization") String token, @Body GetRecordDetailParams params);

    /** 文件上传 */
    @FormUrlEncoded
    @POST("appuser/icon/{fileName}")
    Observable<ResponseBody> postFileName(@FieldMap Map<String, Object> params, @Path(value = "fileName", encoded = true) String fileName);


}
