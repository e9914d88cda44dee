/*
 * View contract with a single callback for dismissing loading.
 */
package com.fentavo.basemodule.network.contract;

public interface DataThreeContract {
    interface View {
        void dismissLoading();
    }
}
