/*
 * Shows the same two-pane picker as CategoryCaiPinFragment, but over the right half of a
 * CategoryModule: first-level names in a vertical list, and the selected entry's sub-items in a
 * three-column grid. initView fills the string lists behind the adapters from the constructor's
 * module, and setListener, which needs those adapters, sets the tap handlers. A left tap refills
 * the grid, and a grid tap opens the menu-list screen with an extra EnterInto value of Dress.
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

public class CategoryShiCaiFragment extends BaseFragment implements DataContract.View<List<String>> {

    @BindView(R2.id.lv_menu)
    RecyclerView lv_menu;
    @BindView(R2.id.lv_home)
    RecyclerView lv_home;
    /**
     * Left positions follow the order of the module's right list, and the left tap handler relies
     * on this to pick the entry.
     */
    private FirstLevelClassificationAdapter leftAdapter;
    private SecondaryClassificationAdapter rightAdapter;
    private DataContract.Presenter presenter;
    private CategoryModule categoryModule;
    private List<String> leftList = new ArrayList<>();
    /**
     * Sub-items of the entry shown in the grid; the grid tap handler takes the tapped name from
     * here by position.
     */
    private List<String> rightList = new ArrayList<>();

    /**
     * Used when the system re-creates the page: it shows the stored categories, as
     * ClassificationFragment passes them.
     */
    public CategoryShiCaiFragment(){
        this(MenuSP.getCategory());
    }

    public CategoryShiCaiFragment(CategoryModule categoryModule){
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
        // An empty right list leaves both panes empty; otherwise the first entry's sub-items fill
        // the grid. For example, entries P (q, r) and S (t) give left [P, S] and grid [q, r]. The
        // module and its right list must be non-null here.
        if (categoryModule.getRightList().size()>0){
            for (int i = 0;i<categoryModule.getRightList().size();i++){
                leftList.add(categoryModule.getRightList().get(i).getName());
            }
            for (int j = 0;j<categoryModule.getRightList().get(0).getStringList().size();j++){
                rightList.add(categoryModule.getRightList().get(0).getStringList().get(j));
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
                // Redrawing the whole list clears the old highlight; in the example above, tapping
                // S shows [t].
                leftAdapter.setSelectItem(position);
                leftAdapter.notifyDataSetChanged();

                rightAdapter.replaceData(categoryModule.getRightList().get(position).getStringList());
            }
        });

        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // withString puts EnterInto into the postcard's extras, and completion then
                // resolves the target activity. Both reach the hand-built Intent through
                // getDestination and putExtras, alongside classType and where. This extra is what
                // sets this page's taps apart from those of the dish page.
                Postcard postcard = ARouter.getInstance()
                        .build("/app/menuList")
                        .withString("EnterInto", "Dress");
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
     * Contract callbacks are empty; the constructor supplies all the data.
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
