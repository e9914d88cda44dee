/*
 * Static facade over the server API. Each public method passes its arguments to the matching
 * RequestService method and hands the returned Observable, with the caller's observer, to
 * setSubscribe. The request then runs on a background scheduler and results are delivered on the
 * Android main thread. All calls share one service, created when the class loads.
 */
package com.fentavo.basemodule.network.networks;

import com.fentavo.basemodule.module.BaseModule;
import com.fentavo.basemodule.module.CityManagementModule;
import com.fentavo.basemodule.module.HomeWeatherModule;
import com.fentavo.basemodule.module.LoginModule;
import com.fentavo.basemodule.module.MenuDateilsModule;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.request.RequestService;
import com.fentavo.basemodule.network.retrofit.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class NetWorks extends RetrofitClient {

    /**
     * Created once in the static initializer and shared by every call. If creation throws, the
     * class fails to initialise, and every later use of NetWorks fails too.
     */
    private static final RequestService service = RetrofitClient().create(RequestService.class);

    /**
     * The raw Observer type bypasses the type check against the service's Observable, so a wrong
     * item type shows up only at runtime as a ClassCastException inside the observer.
     */
    public static void postCreateAccount(RequestBody parameter, Observer observer) {
        setSubscribe(service.postCreateAccount(parameter), observer);
    }

    public static void postCode(RequestBody parameter, Observer observer) {
        setSubscribe(service.postCode(parameter), observer);
    }

    public static void postLogin(RequestBody parameter, Observer<LoginModule> observer) {
        setSubscribe(service.postLogin(parameter), observer);
    }

    public static void postExitLogin(Observer observer) {
        // Calls getExitLogin with no arguments, so nothing from the caller is sent.
        setSubscribe(service.getExitLogin(), observer);
    }

    public static void postHome( RequestBody parameter, Observer<BaseModule<List<HomeWeatherModule>>> observer) {
        setSubscribe(service.postHome(parameter), observer);
    }

    public static void getFocusCityList(RequestBody parameter, Observer<BaseModule<List<CityManagementModule>>> observer) {
        setSubscribe(service.getFocusCityList(parameter), observer);
    }

    public static void postFocusCity( RequestBody parameter, Observer observer) {
        setSubscribe(service.postFocusCity(parameter), observer);
    }

    public static void postNoFocusCity(RequestBody parameter, Observer observer) {
        setSubscribe(service.postNoFocusCity(parameter), observer);
    }

    public static void postReportFollow(RequestBody parameter, Observer observer) {
        setSubscribe(service.postReportFollow(parameter), observer);
    }

    public static void postFeedBack( RequestBody parameter, Observer observer) {
        setSubscribe(service.postFeedBack(parameter), observer);
    }

    public static void postBeingPush( RequestBody parameter, Observer observer) {
        setSubscribe(service.postBeingPush(parameter), observer);
    }

    public static void getHotRecommend( String pageSize, String page, String sort, Observer observer) {
        // Takes paging and sort values as separate strings and passes them unchanged, rather than
        // using ParameterMap's map.
        setSubscribe(service.getHotRecommend(pageSize,page,sort), observer);
    }

    public static void getCollection( String userId, String recipeType, Observer observer) {
        setSubscribe(service.getCollection(userId,recipeType), observer);
    }

    public static void getFoodKind(Observer observer) {
        setSubscribe(service.getFoodKind(), observer);
    }

    public static void postCollection(RequestBody parameter, Observer observer) {
        setSubscribe(service.postCollection(parameter), observer);
    }

    public static void getMenuList(String cuisineId, String pageSize, String page, String sort, int otherOption, Observer<MenuListModule> observer) {
        // otherOption is passed as an int; the other filters are strings.
        setSubscribe(service.getMenuList(cuisineId,pageSize,page,sort,otherOption), observer);
    }

    public static void getMenuDateils(int recipeId, Observer<MenuDateilsModule> observer) {
        setSubscribe(service.getMenuDateils(recipeId), observer);
    }

    public static void getSearchList(String searData, String pageSize, String page, Observer observer) {
        setSubscribe(service.getSearchList(searData,pageSize,page), observer);
    }

    public static void getCanShiList(String userId, String page, String site, Observer observer) {
        setSubscribe(service.getCanShiList(userId,page,site), observer);
    }

    /**
     * The shared T ties the Observable to the observer's item type for the typed callers; raw
     * observers pass through an unchecked conversion.
     */
    private static <T> void setSubscribe(Observable<T> o, Observer<T> observer) {
        // In RxJava 2 the subscribeOn closest to the source decides where the request runs, so the
        // network work runs on io; newThread only carries the subscribe call there. observeOn
        // moves every onNext and onError to the main thread, which the view calls and toasts in
        // CallBackObserver need. The Disposable reaches the observer only through onSubscribe.
        o.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
