/*
 * MVP contract: the presenter loads from a parameter map, and the view shows loading, receives one
 * typed result and hides loading.
 */
package com.fentavo.basemodule.network.contract;

import java.util.Map;

public interface DataContract {
    interface View<T> {
        void setPresenter(Presenter presenter);

        void showLoading();

        void showDataInfo(T t);

        void dismissLoading();
    }

    interface Presenter {
        void start(Map<String, Object> params);

        void loadData(Map<String, Object> params);
    }
}
