/*
 * Lets the user switch morning, evening and rain/snow push reminders on or off for one stored
 * city. setListener creates the presenter and the loading dialog, then labels the city. Each tap
 * on a reminder box or its time label goes from onViewClick to setRemind. setRemind wraps the
 * type, the time and the city's province, city and district in a PushMessageBean, turns it into
 * JSON with Gson and posts it through BeingPushPresenter. cityModule is the shared state: it is
 * read at construction, replaced when the city screen returns RESULT_OK, and checked by setRemind
 * before any request.
 */
package com.fentavo.minemodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fentavo.basemodule.module.BaseModule;
import com.fentavo.basemodule.module.LocationCityModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.BeingPushPresenter;
import com.fentavo.basemodule.tools.RouteSkip;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.utils.LogUtils;
import com.fentavo.basemodule.utils.sp.CitySP;
import com.fentavo.minemodule.R;
import com.fentavo.minemodule.R2;
import com.fentavo.minemodule.utils.PushMessageBean;

/**
 * This activity is passed twice to BeingPushPresenter's constructor in setListener, and it
 * receives the showLoading and dismissLoading callbacks.
 */
public class BeingPushActivity extends BaseActivity implements DataContract.View<BaseModule> {
        @BindView(R2.id.tv_title)
        TextView tv_title;//顶部标题
        @BindView(R2.id.tv_city_name)
        TextView tv_city_name;//城市名称
        @BindView(R2.id.cb_morning)
        CheckBox cb_morning;//早上
        @BindView(R2.id.tv_morning_time)
        TextView tv_morning_time;//早上时间
        @BindView(R2.id.cb_evening)
        CheckBox cb_evening;//晚上
        @BindView(R2.id.tv_evening_time)
        TextView tv_evening_time;//晚上时间
        @BindView(R2.id.cb_snow_rain)
        CheckBox cb_snow_rain;//雨雪
        @BindView(R2.id.img_back)
        ImageView img_back;//返回
        /**
         * Only set in setListener, and showLoading and dismissLoading use it without a null check,
         * so setListener has to run before any loading callback.
         */
        private DialogLoading dialogLoading;
        private DataContract.Presenter presenter;
        private BeingPushPresenter pushPresenter;

        /**
         * Both beans are replaced by fresh instances at the start of every setRemind call, so
         * these initial objects are never serialized or posted.
         */
        private PushMessageBean pushMessageBean=new PushMessageBean();
        private PushMessageBean.CityInfoBean cityInfoBean=new PushMessageBean.CityInfoBean();
        /**
         * Read when the activity is constructed and again when the city screen returns RESULT_OK;
         * null while no city is stored.
         */
        private LocationCityModule cityModule= CitySP.getLocationCity();

        @Override
        protected int getViewID() {
                return R.layout.activity_being_push;
        }

        @Override
        protected void initView() {
                tv_title.setText(getResources().getString(R.string.mine_message_title));
        }

        @Override
        protected void setListener() {
                pushPresenter = new BeingPushPresenter(this, this);
                dialogLoading=new DialogLoading(this);
                dialogLoading.setloadingMsg("设置中请稍等");
                // The label shows only the district, while requests carry province, city and
                // district. With no city stored it keeps the layout's 选择城市.
                if(cityModule!=null){
                        tv_city_name.setText("当前"+cityModule.getDistrict());
                }

        }

        /**
         * Only ids listed here reach this method. Each check box and its time label send the same
         * request; an unchecked box sends time 0, which turns its reminder off.
         */
        @OnClick({R2.id.img_back,R2.id.tv_city_name,R2.id.cb_morning,R2.id.tv_morning_time,R2.id.cb_evening,R2.id.tv_evening_time,R2.id.cb_snow_rain})
        public void onViewClick(View view){
                int viewId=view.getId();
                // The binding class registers its listeners with R.id values, so getId returns R
                // ids here even though the annotation lists R2 ids.
                if(viewId==R.id.img_back){
                        finish();
                }else if(viewId==R.id.tv_city_name){
                        //当前城市
                        RouteSkip.skipToCityManagement(this,"message");
                }else if(viewId==R.id.cb_morning){
                        //早晨
                        setRemind("morning",cb_morning.isChecked()?88888888:0);

                }else if(viewId==R.id.tv_morning_time){
                        //早晨
                        //早上时间
                        setRemind("morning",cb_morning.isChecked()?88888888:0);
                }else if(viewId==R.id.cb_evening){
                        //晚上
                        setRemind("evening",cb_evening.isChecked()?88888888:0);
                }else if(viewId==R.id.tv_evening_time){
                        //晚上
                        //晚上时间
                        setRemind("evening",cb_evening.isChecked()?88888888:0);

                }else if(viewId==R.id.cb_snow_rain){
                        //雨雪
                                setRemind("rain_snow",cb_snow_rain.isChecked()?88888888:0);

                }
        }

        /**
         * New beans are built on every call, so nothing from an earlier request carries over. The
         * city is the stored one; with none stored the city screen opens instead.
         */
        private void setRemind(String type,long time){
                if(cityModule==null){
                        RouteSkip.skipToCityManagement(this,"message");
                        return;
                }
                pushMessageBean=new PushMessageBean();
                cityInfoBean=new PushMessageBean.CityInfoBean();
                cityInfoBean.setProvinceName(cityModule.getProvince());
                cityInfoBean.setCityName(cityModule.getCity());
                cityInfoBean.setAreaName(cityModule.getDistrict());

                pushMessageBean.setType(type);
                pushMessageBean.setTime(time);
                pushMessageBean.setCityInfo(cityInfoBean);
                // Gson uses PushMessageBean's field names, or any naming annotations on them, as
                // the JSON keys, and the nested CityInfoBean becomes a nested object.
                String pushMessage=new Gson().toJson(pushMessageBean);
                // The presenter gets only the JSON string; the activity's showDataInfo receives
                // whatever module the presenter reports back.
                pushPresenter.postBeingPush(pushMessage);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                LogUtils.e("测试："+requestCode+resultCode);
                // Only the city screen's request code together with RESULT_OK reloads the city, so
                // a cancelled return keeps the old city and label.
                if(requestCode==RouteSkip.CITY_REQUEST_CODE&&resultCode==RESULT_OK){
                        cityModule=CitySP.getLocationCity();
                        tv_city_name.setText("当前"+cityModule.getDistrict());
                }
        }

        @Override
        public void showDataInfo(BaseModule module) {


        }

        @Override
        public void showLoading() {
        dialogLoading.show();
        }

        @Override
        public void dismissLoading() {
        dialogLoading.dismiss();
        }

        @Override
        public void setPresenter(DataContract.Presenter presenter) {
                this.presenter = presenter;
        }


}
