/*
 * Base RxJava observer for server requests. Each constructor stores one view of one contract kind
 * plus a status number. onNext passes every item to the subclass's onSuccess. onError hides
 * loading on the stored view, sorts the throwable into an ExceptionReason, and onException shows a
 * matching toast. onFail turns a response's code into a toast, or into a login redirect. Every
 * toast uses toastColor, which each subscription resets to black.
 */
package com.fentavo.basemodule.network.networks;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.fentavo.basemodule.BaseApp;
import com.fentavo.basemodule.R;
import com.fentavo.basemodule.network.RequestCode;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.contract.DataFourContract;
import com.fentavo.basemodule.network.contract.DataThreeContract;
import com.fentavo.basemodule.network.contract.DataTwoContract;
import com.fentavo.basemodule.utils.AppUtils;
import com.fentavo.basemodule.utils.LogUtils;
import com.fentavo.basemodule.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class CallBackObserver<T> implements Observer<T> {

    /**
     * Color resource id passed to every toast this class shows.
     */
    int toastColor= R.color.color_000000;
    private DataContract.View view;
    private DataTwoContract.View twoView;
    private DataThreeContract.View threeView;
    private DataFourContract.View fourView;
    /**
     * Set by every constructor but not read in this class.
     */
    public int viewStatus;
    /**
     * Each constructor fills exactly one of the four view fields and leaves the others null, which
     * dismissLoading depends on.
     */
    public CallBackObserver(DataContract.View view, int status){
        this.view=view;
        this.viewStatus=status;
    }

    public CallBackObserver(DataFourContract.View view, int status){
        this.fourView=view;
        this.viewStatus=status;
    }

    public CallBackObserver(DataThreeContract.View view, int status){
        this.threeView=view;
        this.viewStatus=status;
    }

    public CallBackObserver(DataTwoContract.View view, int status){
        this.twoView=view;
        this.viewStatus=status;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Resetting here means a color a subclass set during an earlier request does not carry
        // into the next subscription.
        toastColor=R.color.color_000000;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {
        // No response code is checked here, so a failed response also reaches onSuccess unless the
        // subclass checks it.
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.toString());
        // Loading is hidden before the toast, so a failed request does not leave the indicator
        // showing.
        dismissLoading();
        // The first matching test wins. Retrofit raises HttpException for non-2xx replies.
        // SocketTimeoutException is an InterruptedIOException, so a read timeout maps to
        // CONNECT_TIMEOUT.
        if (e instanceof HttpException) {
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and java.text parse failures all map to the same reason.
            onException(ExceptionReason.PARSE_ERROR);
        } else {
            // Any other throwable, including runtime exceptions from a subclass's onSuccess, ends
            // here.
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
    }

    public  void dismissLoading(){
        // The view is the one the observer was built with; viewStatus only names the data slot.
        if (view != null){
            view.dismissLoading();
        }else if (twoView != null){
            twoView.dismissLoading();
        }else if (threeView != null){
            threeView.dismissLoading();
        }else if (fourView != null){
            fourView.dismissLoading();
        }
    }

    /*
     * 网络错误状态码
     * 错误码的说明
     * */
    public void onFail(T t) {
        // The response's code, read from its JSON form, so every module kind is read alike.
        String code = String.valueOf(new Gson().toJsonTree(t).getAsJsonObject().get("code"));
        // The code is the text of a JsonElement, so a numeric code such as 200 gives "200", a
        // string code keeps its quotes, and a missing code gives "null". A null t serializes to
        // JsonNull, and getAsJsonObject then throws IllegalStateException.
        if (RequestCode.TOKEN_INVALID.equals(code)) {
            ToastUtils.showShortToast(BaseApp.getInstance(), "登录身份已过期，请重新登录...",toastColor);
            // Only this branch navigates, through the ARouter path. The errorFour branch calls
            // AppUtils.getRunningActivityName and shows no toast. A code matching no constant
            // shows nothing.
            ARouter.getInstance().build("/mine/loginTo").navigation();
        }
        else if (code.equals(RequestCode.errorCode))
            ToastUtils.showShortToast(BaseApp.getInstance(), "系统繁忙，请稍后再试...",toastColor);
        else if (code.equals(RequestCode.errorOne))
            ToastUtils.showShortToast(BaseApp.getInstance(), "信息填写有误，请重新填写...",toastColor);
        else if (code.equals(RequestCode.errorTwo))
            ToastUtils.showShortToast(BaseApp.getInstance(), "资源不存在...",toastColor);
        else if (code.equals(RequestCode.errorThree))
            ToastUtils.showShortToast(BaseApp.getInstance(), "账户或密码不正确..",toastColor);
        else if (code.equals(RequestCode.errorFour))
            AppUtils.getRunningActivityName(BaseApp.getInstance());
        else if (code.equals(RequestCode.errorFive))
            ToastUtils.showShortToast(BaseApp.getInstance(), "用户已存在...",toastColor);
        else if (code.equals(RequestCode.errorSix))
            ToastUtils.showShortToast(BaseApp.getInstance(), "验证码已过期，请重新发送...",toastColor);
        else if (code.equals(RequestCode.errorSeven))
            ToastUtils.showShortToast(BaseApp.getInstance(), "登录信息已过期，请重新登录...",toastColor);
        else if (code.equals(RequestCode.errorEight))
            ToastUtils.showShortToast(BaseApp.getInstance(), "信息不存在...",toastColor);
        else if (code.equals(RequestCode.errorNine))
            ToastUtils.showShortToast(BaseApp.getInstance(), "请求的信息不存在...",toastColor);
        else if (code.equals(RequestCode.errorTen))
            ToastUtils.showShortToast(BaseApp.getInstance(), "两次密码不一致...",toastColor);
    }

    /**
     * 网络错误
     */
    public void onException(ExceptionReason reason) {
        // A null reason throws NullPointerException at the switch. The method is public and not
        // final, so a subclass can override it to replace these toasts.
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtils.showShortToast(BaseApp.getInstance(),"连接错误",toastColor);
                break;

            case CONNECT_TIMEOUT:
                ToastUtils.showShortToast(BaseApp.getInstance(),"连接超时",toastColor);
                break;

            case BAD_NETWORK:
                ToastUtils.showShortToast(BaseApp.getInstance(),"网络问题",toastColor);
                break;

            case PARSE_ERROR:
                ToastUtils.showShortToast(BaseApp.getInstance(),"解析数据失败",toastColor);
                break;

            case UNKNOWN_ERROR:
            default:
                ToastUtils.showShortToast(BaseApp.getInstance(),"未知错误",toastColor);
                break;
        }
    }

    //定义一个枚举用于描述网络异常
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }
}
