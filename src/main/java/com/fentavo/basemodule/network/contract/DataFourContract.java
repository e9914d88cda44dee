/*
 * Minimal view contract whose only callback hides the loading indicator.
 */
package com.fentavo.basemodule.network.contract;

public interface DataFourContract {
    interface View {
        void dismissLoading();
    }
}
