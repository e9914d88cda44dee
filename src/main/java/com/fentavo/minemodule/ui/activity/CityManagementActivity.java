/*
 * Lists the cities from TextEnums.cityList(), stores the tapped one as the location city and
 * closes. setListener attaches its click listener to cityAdapter, which initView builds. The
 * choice is saved through CitySP as the Gson JSON of a LocationCityModule. RESULT_OK is set before
 * finish so the caller learns that a city was picked. The back button finishes without setting a
 * result.
 */
package com.fentavo.minemodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.basemodule.enums.TextEnums;
import com.fentavo.basemodule.module.LocalCityJsonModule;
import com.fentavo.basemodule.module.LocationCityModule;
import com.fentavo.basemodule.tools.RouteSkip;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.basemodule.utils.sp.CitySP;
import com.fentavo.minemodule.R;
import com.fentavo.minemodule.R2;
import com.google.gson.Gson;

/**
 * 城市选择：选中的城市保存为定位城市后返回RESULT_OK
 */
@Route(path = RouteSkip.CITY_MANAGEMENT)
public class CityManagementActivity extends BaseActivity {
    /**
     * Annotations take R2 ids, which ButterKnife needs in library modules where R ids are not
     * constants; the code itself compares against R ids.
     */
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.rv_city)
    RecyclerView rv_city;
    private BaseQuickAdapter<LocalCityJsonModule.DataBean, BaseViewHolder> cityAdapter;

    @Override
    protected int getViewID() {
        return R.layout.activity_city_management;
    }

    @Override
    protected void initView() {
        tv_title.setText("选择城市");
        cityAdapter = new BaseQuickAdapter<LocalCityJsonModule.DataBean, BaseViewHolder>(R.layout.item_city, TextEnums.cityList()) {
            @Override
            protected void convert(BaseViewHolder helper, LocalCityJsonModule.DataBean item) {
                // Each row shows only the city's Chinese name.
                helper.setText(R.id.tv_city, item.getCityZh());
            }
        };
        rv_city.setLayoutManager(new LinearLayoutManager(this));
        rv_city.setAdapter(cityAdapter);
    }

    @Override
    protected void setListener() {
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocalCityJsonModule.DataBean city = cityAdapter.getData().get(position);
                LocationCityModule cityModule = new LocationCityModule();
                cityModule.setProvince(city.getProvinceZh());
                cityModule.setCity(city.getCityZh());
                cityModule.setDistrict(city.getCityZh());
                // The city is stored as a JSON string, not as separate fields.
                CitySP.setLocationCity(new Gson().toJson(cityModule));
                // The result must be set before finish() to reach the caller.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @OnClick({R2.id.img_back})
    public void onViewClick(View view) {
        // Only img_back is bound to this method; the id check keeps other views from closing the
        // screen.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
