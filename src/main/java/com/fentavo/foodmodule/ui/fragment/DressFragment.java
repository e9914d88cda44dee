/*
 * Fragment that supplies fragment_dress as its layout and declares itself a view for a presenter
 * that delivers a list of strings. DressFragment_ViewBinding assigns refreshLayout from the
 * inflated view.
 */
package com.fentavo.foodmodule.ui.fragment;

import android.view.View;

import butterknife.BindView;

import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.ui.base.BaseFragment;
import com.fentavo.foodmodule.R;
import com.fentavo.foodmodule.R2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class DressFragment extends BaseFragment implements DataContract.View<List<String>> {
    /**
     * The id must exist in fragment_dress, because the binder uses findRequiredViewAsType, which
     * fails when the view is absent.
     */
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private DataContract.Presenter presenter;

    @Override
    protected int getViewID() {
        return R.layout.fragment_dress;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @Override
    public void showDataInfo(List<String> model) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

}
