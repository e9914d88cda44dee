/*
 * Reads, writes and removes user data kept in SPUtils preference stores, each accessor first
 * selecting a store with SPUtils.getInstance and then acting on one key. Most values share the
 * "userInfo" store, but the account flag, the agreement flag and the push token are each kept in a
 * store named after their own key, so removeUserInfo, which empties only userInfo, leaves those
 * three in place. String getters return "" when nothing was saved, and getUserId returns 0.
 */
package com.fentavo.basemodule.utils.sp;

/**
 * 用户信息类
 */
public class UserSP {
    // 保存用户信息到xml的名称
    public static final String SP_NAME = "userInfo";
    // 用户是否验证账号
    public static final String IS_OK_ACCOUNT = "isAccount";
    // 用户是否同意遵守协议
    public static final String IS_OK_AGREEMENT = "isAgreement";
    // 用户id
    public static final String USER_ID = "userID";
    public static final String TOKEN = "Token";
    // 用户名
    public static final String USER_NAME = "userName";
    public static final String PUSHTOKEN = "pushToken";
    public static final String NICK_NAME = "nickName";
    public static final String PHOTO = "photo";
    // 手机号
    public static final String USER_MOBILE = "mobile";

    /**
     * 账号验证信息
     *
     * @return
     */
    public static String getAccount() {

        // The store name here is the key IS_OK_ACCOUNT itself, not SP_NAME; setAccount must use
        // the same pair for a saved value to be found.
        SPUtils.getInstance(IS_OK_ACCOUNT);
        return (String) SPUtils.getData(IS_OK_ACCOUNT, "");
    }

    /**
     * 设置账号是否验证的值
     *
     * @param achat
     */
    public static void setAccount(String achat) {

        // MainActivity writes RequestCode.success here after its presenter delivers data, and
        // compares getAccount against that same value.
        SPUtils.getInstance(IS_OK_ACCOUNT);
        SPUtils.putData(IS_OK_ACCOUNT, achat);
    }

    /**
     * 获取协议信息
     *
     * @return
     */
    public static String getAgreement() {

        // Like the account flag, this value sits in a store named by its own key, so clearing
        // userInfo does not reset the agreement.
        SPUtils.getInstance(IS_OK_AGREEMENT);
        return (String) SPUtils.getData(IS_OK_AGREEMENT, "");
    }

    /**
     * 设置是否同意隐私协议
     *
     * @param agreement
     */
    public static void setAgreement(String agreement) {

        // MainActivity.setListener stores RequestCode.success here on each run.
        SPUtils.getInstance(IS_OK_AGREEMENT);
        SPUtils.putData(IS_OK_AGREEMENT, agreement);
    }

    /**
     * 获取pushToken
     *
     * @return
     */
    public static String getPushtoken() {

        // The push token also has a store of its own, named by the PUSHTOKEN string.
        SPUtils.getInstance(PUSHTOKEN);
        return (String) SPUtils.getData(PUSHTOKEN, "");
    }

    /**
     * 保存pushToken
     *
     * @param pushtoken
     */
    public static void setPushtoken(String pushtoken) {

        SPUtils.getInstance(PUSHTOKEN);
        SPUtils.putData(PUSHTOKEN, pushtoken);
    }

    /**
     * 获取账号
     *
     * @return
     */
    public static String getUserName() {

        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(USER_NAME, "");
    }

    /**
     * 保存账号
     *
     * @param userName
     */
    public static void setUserName(String userName) {

        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(USER_NAME, userName);
    }

    /**
     * 获取昵称
     *
     * @return
     */
    public static String getNickName() {

        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(NICK_NAME, "");
    }

    /**
     * 保存昵称
     *
     * @param nickName
     */
    public static void setNickName(String nickName) {

        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(NICK_NAME, nickName);
    }

    /**
     * 获取头像
     *
     * @return
     */
    public static String getPhoto() {

        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(PHOTO, "");
    }

    /**
     * 保存头像
     *
     * @param photo
     */
    public static void setPhoto(String photo) {

        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(PHOTO, photo);
    }

    /**
     * 返回token值
     *
     * @return
     */
    public static String getToken() {

        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(TOKEN, "");
    }

    /**
     * 保存用户token
     */
    public static void setToken(String token) {

        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(TOKEN, token);
    }

    /**
     * 删除token值
     */
    public static void removeToken() {

        SPUtils.getInstance(SP_NAME);
        // Removes only the token key; name, id, mobile and the other userInfo values stay until
        // removed on their own or by removeUserInfo.
        SPUtils.remove(TOKEN);
    }

    /**
     * 保存用户id
     *
     * @param userID
     */
    public static void setUserId(int userID) {

        SPUtils.getInstance(SP_NAME);
        // The id is stored as an int, and getUserId reads it with an int default of 0, so 0 stands
        // for no saved id.
        SPUtils.putData(USER_ID, userID);
    }

    /**
     * 获取用户的uid
     *
     * @return
     */
    public static int getUserId() {

        SPUtils.getInstance(SP_NAME);
        // The cast needs the stored value to be an Integer; a missing key yields the default 0.
        int uid = (int) SPUtils.getData(USER_ID, 0);
        if (uid == 0) {
            return 0;
        } else {
            return uid;
        }
    }

    /**
     * 删除用户ID
     */
    public static void removeUserId() {

        SPUtils.getInstance(SP_NAME);
        SPUtils.remove(USER_ID);
    }


    /**
     * 保存用户手机号码
     */
    public static void setUserMobile(String mobile) {

        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(USER_MOBILE, mobile);
    }

    /**
     * 获取用户手机号码
     */
    public static String getUserMobile() {

        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(USER_MOBILE, "");
    }

    /**
     * 删除手机号码
     */
    public static void removeUserMobile() {

        SPUtils.getInstance(SP_NAME);
        SPUtils.remove(USER_MOBILE);
    }

    /**
     * 删除用户全部信息，这只会清空名为用户信息xml配置文件的值
     */
    public static void removeUserInfo() {
        SPUtils.getInstance(SP_NAME);
        // Clears every key of userInfo only; the account, agreement and push token stores are not
        // touched.
        SPUtils.removeAll();
    }
}
