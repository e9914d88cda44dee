/*
 * MVP contract with two result channels, showDataInfo for type T and showTwoDataInfo for type K,
 * alongside loading callbacks and a map-driven presenter.
 */
package com.fentavo.basemodule.network.contract;

import java.util.Map;

public interface DataTwoContract {
    interface View<T, K> {
        void setPresenter(Presenter presenter);

        void showLoading();

        void showDataInfo(T t);

        void showTwoDataInfo(K k);

        void dismissLoading();
    }

    interface Presenter {
        void start(Map<String, Object> params);

        void loadData(Map<String, Object> params);
    }
}
