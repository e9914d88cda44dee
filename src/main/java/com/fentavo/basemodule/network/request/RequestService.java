/*
 * Retrofit interface describing the app's HTTP endpoints; each method returns an RxJava Observable
 * for one call, with the JSON reply parsed by the Gson converter that RetrofitClient installs.
 * POST methods take a ready-built RequestBody sent as the body, and GET list methods send page,
 * pageSize and keyword as query strings, with getMenuList adding a sortField string and an int
 * option and getMenuDateils taking a single int id. Replies are either the BaseModule envelope,
 * raw or with a typed data list, or a dedicated model, and relative paths resolve against
 * RetrofitClient's base URL.
 */
package com.fentavo.basemodule.network.request;

import com.fentavo.basemodule.module.BaseModule;
import com.fentavo.basemodule.module.CategoryModule;
import com.fentavo.basemodule.module.CityManagementModule;
import com.fentavo.basemodule.module.FeedBackModule;
import com.fentavo.basemodule.module.HomeWeatherModule;
import com.fentavo.basemodule.module.LoginModule;
import com.fentavo.basemodule.module.MenuDateilsModule;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.module.VerificationCodeModule;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 接口
 */
public interface RequestService {

    /**
     * Account creation, answered with the untyped BaseModule envelope.
     */
    @POST("user/create")
    Observable<BaseModule> postCreateAccount(@Body RequestBody body);

    //获取验证码
    @POST("user/code")
    Observable<VerificationCodeModule> postCode(@Body RequestBody body);

    //登录
    @POST("user/login")
    Observable<LoginModule> postLogin(@Body RequestBody body);

    //退出登录
    @GET("user/exit")
    Observable<BaseModule> getExitLogin();

    /**
     * Home weather, with the envelope's data parsed as a list of HomeWeatherModule.
     */
    @POST("home/weather")
    Observable<BaseModule<List<HomeWeatherModule>>> postHome(@Body RequestBody body);

    /**
     * Sent as POST with a body; data holds the focused cities as a list of CityManagementModule.
     */
    @POST("city/focusList")
    Observable<BaseModule<List<CityManagementModule>>> getFocusCityList(@Body RequestBody body);

    /**
     * This call and the next differ only in path, city/focus versus city/noFocus, and both answer
     * with the untyped envelope.
     */
    @POST("city/focus")
    Observable<BaseModule> postFocusCity(@Body RequestBody body);

    @POST("city/noFocus")
    Observable<BaseModule> postNoFocusCity(@Body RequestBody body);

    /**
     * Body-only POST whose reply is the untyped envelope.
     */
    @POST("report/follow")
    Observable<BaseModule> postReportFollow(@Body RequestBody body);

    //问题反馈
    @POST("feedback")
    Observable<FeedBackModule> postFeedBack(@Body RequestBody body);

    //推送设置
    @POST("push/setting")
    Observable<BaseModule> postBeingPush(@Body RequestBody body);

    //热门推荐
    @GET("menu/hotRecommend")
    Observable<MenuListModule> getHotRecommend(@Query("page") String page, @Query("pageSize") String pageSize,
                                               @Query("keyword") String keyword);

    //我的收藏
    @GET("collection/list")
    Observable<MenuListModule> getCollection(@Query("page") String page, @Query("pageSize") String pageSize);

    //菜谱分类
    @GET("menu/kind")
    Observable<CategoryModule> getFoodKind();

    //收藏、取消收藏
    @POST("collection/change")
    Observable<BaseModule> postCollection(@Body RequestBody body);

    //菜谱列表
    @GET("menu/list")
    Observable<MenuListModule> getMenuList(@Query("page") String page, @Query("pageSize") String pageSize,
                                           @Query("keyword") String keyword, @Query("sortField") String sortField,
                                           @Query("option") int option);

    //菜谱详情
    @GET("menu/details")
    Observable<MenuDateilsModule> getMenuDateils(@Query("id") int id);

    //搜索
    @GET("menu/search")
    Observable<MenuListModule> getSearchList(@Query("page") String page, @Query("pageSize") String pageSize,
                                             @Query("keyword") String keyword);

    //餐食列表
    @GET("menu/canShiList")
    Observable<MenuListModule> getCanShiList(@Query("page") String page, @Query("pageSize") String pageSize,
                                             @Query("keyword") String keyword);
}
