/*
 * Lazily builds one shared Retrofit instance: an OkHttp client with timeouts from ApiCommonConfig
 * and an interceptor that adds a token header to every request, Gson parsing, and RxJava 2
 * Observables as call results. The base URL is the system property named by SERVER_URL, or
 * ApiCommonConfig.BaseUrl() when that property is unset.
 */
package com.fentavo.basemodule.network.retrofit;

import android.content.Context;

import com.fentavo.basemodule.BaseApp;
import com.fentavo.basemodule.network.ApiCommonConfig;
import com.fentavo.basemodule.utils.sp.UserSP;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * 服务器地址的设置（系统属性），没有设置时使用ApiCommonConfig.BaseUrl()
     */
    public static final String SERVER_URL = "recipes.server";

    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls cannot build two instances; later calls return
     * the cached one, so timeouts and the base URL are fixed by the first call.
     */
    public static synchronized Retrofit RetrofitClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(ApiCommonConfig.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(ApiCommonConfig.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(ApiCommonConfig.writeTimeout, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        // Runs for every request and reads the token each time rather than once,
                        // so a token stored after login reaches the next call.
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // 读取用户token，不切换SPUtils当前的文件
                            String token = BaseApp.getInstance().getSharedPreferences(UserSP.SP_NAME, Context.MODE_PRIVATE)
                                    .getString(UserSP.TOKEN, "");
                            // header() replaces any token header already on the request instead of
                            // adding a second one.
                            return chain.proceed(chain.request().newBuilder().header("token", token).build());
                        }
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(SERVER_URL, ApiCommonConfig.BaseUrl()))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
