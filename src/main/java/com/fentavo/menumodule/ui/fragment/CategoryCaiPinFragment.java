/*
 * Shows a two-pane picker for the left half of a CategoryModule: first-level names in a vertical
 * list, and the selected entry's sub-items in a three-column grid. The module comes in through the
 * constructor. initView copies it into the string lists behind the two adapters, and setListener
 * then sets the tap handlers on those adapters, so setListener needs initView to have run first. A
 * left tap refills the grid, and a grid tap opens the menu-list screen for that item.
 */
package com.fentavo.menumodule.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.basemodule.module.CategoryModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.ui.base.BaseFragment;
import com.fentavo.basemodule.utils.sp.MenuSP;
import com.fentavo.menumodule.R;
import com.fentavo.menumodule.R2;
import com.fentavo.menumodule.ui.adapter.FirstLevelClassificationAdapter;
import com.fentavo.menumodule.ui.adapter.SecondaryClassificationAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryCaiPinFragment extends BaseFragment implements DataContract.View<List<String>> {

    @BindView(R2.id.lv_menu)
    RecyclerView lv_menu;
    @BindView(R2.id.lv_home)
    RecyclerView lv_home;
    /**
     * Left-list positions follow the order of the module's left list, and the left tap handler
     * relies on this to find the tapped entry.
     */
    private FirstLevelClassificationAdapter leftAdapter;
    private SecondaryClassificationAdapter rightAdapter;
    private DataContract.Presenter presenter;
    private CategoryModule categoryModule;
    private List<String> leftList = new ArrayList<>();
    /**
     * Sub-items of the entry shown in the grid; the grid tap handler reads the tapped name from
     * here by position.
     */
    private List<String> rightList = new ArrayList<>();

    /**
     * Used when the system re-creates the page: it shows the stored categories, as
     * ClassificationFragment passes them.
     */
    public CategoryCaiPinFragment(){
        this(MenuSP.getCategory());
    }

    /**
     * The module is passed in directly rather than through arguments.
     */
    public CategoryCaiPinFragment(CategoryModule categoryModule){
        this.categoryModule = categoryModule;
    }

    @Override
    protected int getViewID() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView(View root) {
        // A page kept by the pager builds its lists afresh when its view is made again.
        leftList.clear();
        rightList.clear();
        // With no entries, both panes stay empty; otherwise the first entry's sub-items start in
        // the grid. For example, entries A (x, y) and B (z) give left [A, B] and grid [x, y]. The
        // module and its left list must be non-null here.
        if (categoryModule.getLeftList().size()>0){
            for (int i = 0;i<categoryModule.getLeftList().size();i++){
                leftList.add(categoryModule.getLeftList().get(i).getName());
            }
            for (int j = 0;j<categoryModule.getLeftList().get(0).getStringList().size();j++){
                rightList.add(categoryModule.getLeftList().get(0).getStringList().get(j));
            }
        }

        leftAdapter = new FirstLevelClassificationAdapter(R.layout.view_item_first_level_classification, leftList);
        lv_menu.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv_menu.setAdapter(leftAdapter);

        rightAdapter = new SecondaryClassificationAdapter(R.layout.view_item_secondary_classification, rightList);
        lv_home.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        lv_home.setAdapter(rightAdapter);
    }

    @Override
    protected void setListener() {
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole list is redrawn so the old highlight clears; in the example above,
                // tapping B puts [z] in the grid.
                leftAdapter.setSelectItem(position);
                leftAdapter.notifyDataSetChanged();

                rightAdapter.replaceData(categoryModule.getLeftList().get(position).getStringList());
            }
        });

        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Postcard postcard = ARouter.getInstance().build("/app/menuList");
                // completion fills in the route's target activity and extras, which getDestination
                // and getExtras below need. The Intent is built by hand so classType and where can
                // be added, and the zero transitions turn off the opening animation.
                LogisticsCenter.completion(postcard);
                Intent mIntent = new Intent(getActivity(), postcard.getDestination());
                mIntent.putExtras(postcard.getExtras());
                mIntent.putExtra("classType", rightList.get(position));
                mIntent.putExtra("where",1);
                startActivity(mIntent);
                getActivity().overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Contract callbacks are left empty; this page gets its data only from the constructor.
     */
    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataInfo(List<String> t) {

    }
}
