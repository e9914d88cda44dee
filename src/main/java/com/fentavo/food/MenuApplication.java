/*
 * Extends BaseApp to start crash reporting and the app update library when the application is
 * created, with both following the isDebug() flag.
 */
package com.fentavo.food;

import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.fentavo.basemodule.BaseApp;
import com.fentavo.basemodule.tools.AppKeyUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class MenuApplication extends BaseApp {
    public static final long appID = 0L;
    public static final byte[] appSign = new byte[32];
    private String registrationId;

    @Override
    public void onCreate() {
        super.onCreate();
        setBugly();
        setUpdate();
    }

    private void setBugly() {
        // Crash reporting runs with debug logging on when isDebug() is true, and off otherwise.
        CrashReport.initCrashReport(getApplicationContext(), AppKeyUtils.BUGLY_ID, isDebug());
    }

    /**
     * Called from onCreate after setBugly; update checking starts with this config.
     */
    public void setUpdate() {
        UpdateConfig updateConfig = new UpdateConfig()
                .setDebug(isDebug())
                .setDataSourceType(10)
                .setShowNotification(true)
                .setNotificationIconRes(R.mipmap.ic_launcher)
                .setUiThemeType(399)
                .setRequestHeaders(null)
                .setRequestParams(null)
                .setModelClass(null);
        // The update library runs in debug mode only when isDebug() is true, shows notifications
        // with the launcher icon, and gets no extra request headers, parameters or model class.
        AppUpdateUtils.init(this, updateConfig);
    }
}
