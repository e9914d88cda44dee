/*
 * Stand-in for the auto-update library's settings (no registry serves it, and its update server
 * can't be had): takes what MenuApplication.setUpdate sets, for an update check that is not made.
 */
package com.cretin.www.cretinautoupdatelibrary.model;

import java.util.Map;

public class UpdateConfig {

    public UpdateConfig setDebug(boolean debug) {
        return this;
    }

    public UpdateConfig setDataSourceType(int dataSourceType) {
        return this;
    }

    public UpdateConfig setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfig setNotificationIconRes(int notificationIconRes) {
        return this;
    }

    public UpdateConfig setUiThemeType(int uiThemeType) {
        return this;
    }

    public UpdateConfig setRequestHeaders(Map<String, Object> requestHeaders) {
        return this;
    }

    public UpdateConfig setRequestParams(Map<String, Object> requestParams) {
        return this;
    }

    public UpdateConfig setModelClass(Object modelClass) {
        return this;
    }
}
