/*
 * Recipe detail screen reached through the router path /app/menuDetails. initView covers the
 * layout with a loading status view, reads the recipe id, sets up scroll-driven title and
 * status-bar changes, and requests the details from MenuDateilsPresenter. showDataInfo fills the
 * header, the collection label and the ingredient and step lists, then starts a worker thread
 * that, 1.5 s later, sends the handler the message that reveals the content. Tapping the
 * collection label sends an add or remove request, and showTwoDataInfo updates the label from the
 * type that request carried.
 */
package com.fentavo.homemodel.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.basemodule.module.BaseModule;
import com.fentavo.basemodule.module.CollectionParameter;
import com.fentavo.basemodule.module.MenuDateilsModule;
import com.fentavo.basemodule.network.RequestCode;
import com.fentavo.basemodule.network.contract.DataTwoContract;
import com.fentavo.basemodule.network.presenter.MenuDateilsPresenter;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.ui.view.status.StatusView;
import com.fentavo.basemodule.utils.AppUtils;
import com.fentavo.basemodule.utils.sp.UserSP;
import com.fentavo.homemodel.R;
import com.fentavo.homemodel.R2;
import com.fentavo.homemodel.ui.adapter.MenuDetailsAdapter;
import com.fentavo.homemodel.ui.adapter.MenuIngredientsAdapter;
import com.fentavo.homemodel.ui.adapter.MenuListAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/menuDetails")
public class MenuDateilsActivity extends BaseActivity implements DataTwoContract.View<MenuDateilsModule, BaseModule> {
    @BindView(R2.id.img_menu)
    ImageView img_menu;
    @BindView(R2.id.tv_menu_name)
    TextView tv_menu_name ;
    @BindView(R2.id.tv_collection)
    TextView tv_collection ;
    @BindView(R2.id.tv_collection_browse)
    TextView tv_collection_browse ;
    @BindView(R2.id.fl_title)
    FrameLayout fl_title;
    @BindView(R2.id.rv_ingredients)
    RecyclerView rv_ingredients;
    @BindView(R2.id.rv_details)
    RecyclerView rv_details;
    @BindView(R2.id.rv_recommended)
    RecyclerView rv_recommended;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.img_back_top)
    ImageView img_back_top ;
    @BindView(R2.id.imgLeft)
    ImageView imgLeft ;
    @BindView(R2.id.imgLeftGone)
    ImageView imgLeftGone ;
    @BindView(R2.id.imgRight)
    ImageView imgRight ;
    @BindView(R2.id.imgRightGone)
    ImageView imgRightGone ;
    @BindView(R2.id.rl_title_gone)
    LinearLayout rl_title_gone ;
    @BindView(R2.id.tv_title)
    TextView tv_title ;
    @BindView(R2.id.tv_cooking_time)
    TextView tv_cooking_time ;
    @BindView(R2.id.tv_dateils)
    TextView tv_dateils ;

    private DialogLoading dialogLoading;
    private DataTwoContract.Presenter presenter;
    private MenuDateilsPresenter menuDateilsPresenter;
    MenuListAdapter menuListAdapter;
    private MenuIngredientsAdapter ingredientsAdapter;
    private MenuDetailsAdapter detailsAdapter;

    /**
     * Recipe id used when the intent has no menuDateilsID extra.
     */
    private int menuDateilsID = 2312;
    /**
     * Height of fl_title, measured once after the first layout. It is 0 until then, so early
     * scrolls compare against 36 alone.
     */
    private int propagandaImgHeight = 0;
    private Drawable coolectionImg ;
    /**
     * Current collection state. It decides whether a tap sends type 1 or type 2, and successful
     * responses update it.
     */
    private boolean isCollection ;
    /**
     * Reused for every collection request. showTwoDataInfo reads its type back to know which
     * request succeeded.
     */
    private CollectionParameter parameter = new CollectionParameter();
    private StatusView statusView;

    @Override
    protected int getViewID() {
        return R.layout.activity_menu_dateils;
    }

    @Override
    protected void initView() {
        // The loading layout covers ll_all until handler receives message 0.
        statusView = StatusView.init(this, R.id.ll_all);
        statusView.setLoadingView(R.layout.dialog_load_house);
        statusView.showLoadingView();

        // The id is read before the request below is sent, which uses it.
        menuDateilsID = getIntent().getIntExtra("menuDateilsID", menuDateilsID);
        imgRight.setVisibility(View.GONE);

        fl_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so propagandaImgHeight holds the
                // height from the first layout pass only.
                fl_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                propagandaImgHeight = fl_title.getHeight();
            }
        });

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                boolean isLightColor;
                // For example, with a 600 px title the collapsed bar appears once scrollY exceeds
                // 636 and hides again at 636 or less.
                if (scrollY > (propagandaImgHeight + 36)) {
                    isLightColor = true;
                    rl_title_gone.setVisibility(View.VISIBLE);
                    // Once shown, the back-to-top button only hides again when scrollY falls back
                    // to the threshold above.
                    if (scrollY>(AppUtils.getHeight(MenuDateilsActivity.this))){//滑动距离足够大时才显示返回顶部按钮
                        img_back_top.setVisibility(View.VISIBLE);
                    }
                } else {
                    isLightColor = false;
                    rl_title_gone.setVisibility(View.GONE);
                    img_back_top.setVisibility(View.GONE);
                }

                // The status-bar style is rebuilt on every scroll event: dark text while the
                // collapsed title is visible, light text over the header image.
                ImmersionBar.with(MenuDateilsActivity.this)
                        .transparentStatusBar()
                        .navigationBarColor(R.color.color_white)  //底部导航栏颜色
                        .statusBarColor(R.color.color_transparent)  //状态栏纯色不跟着滑动变色
                        .statusBarDarkFont(isLightColor, 0.2f)  //状态栏字体颜色，true代表深色false代表亮色
                        .statusBarAlpha(0)    //状态栏透明度 有些机型设置了android自带的亮色暗色会发生异常
                        .navigationBarAlpha(0)    //导航栏透明度
                        .fitsSystemWindows(false)     //解决状态栏和布局重叠问题
                        .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //解决键盘弹出挡住底部edittext
                        .init();
            }
        });

        // The details request goes out after the scroll handling is attached. showDataInfo needs
        // the adapters that setListener creates.
        menuDateilsPresenter = new MenuDateilsPresenter(this, this);
        dialogLoading = new DialogLoading(this);
        menuDateilsPresenter.getDateills(menuDateilsID);
    }

    @Override
    protected void setListener() {
        imgLeft.setImageResource(R.mipmap.icon_back_bai);
        imgRight.setImageResource(R.mipmap.icon_share);

        //食材
        ingredientsAdapter = new MenuIngredientsAdapter(R.layout.view_item_menu_ingredients, null);
        rv_ingredients.setLayoutManager(new LinearLayoutManager(this));
        rv_ingredients.setAdapter(ingredientsAdapter);

        //详情
        detailsAdapter = new MenuDetailsAdapter(R.layout.view_item_menu_details, null);
        rv_details.setLayoutManager(new LinearLayoutManager(this));
        rv_details.setAdapter(detailsAdapter);

        menuListAdapter = new MenuListAdapter(R.layout.view_item_menu, null);
        // Recommended recipes use a two-column grid.
        rv_recommended.setLayoutManager(new GridLayoutManager(this,2));
        rv_recommended.setAdapter(menuListAdapter);

        // With nested scrolling off, these lists move with the outer NestedScrollView instead of
        // scrolling on their own.
        rv_ingredients.setNestedScrollingEnabled(false);
        rv_details.setNestedScrollingEnabled(false);
        rv_recommended.setNestedScrollingEnabled(false);

    }

    @OnClick({R2.id.imgLeft,R2.id.imgLeftGone,R2.id.img_back_top,R2.id.tv_collection})
    public void onViewClick(View view){
        int VId = view.getId() ;
        if (VId == R.id.imgLeft){
            finish();
        }
        if (VId == R.id.imgLeftGone){
            finish();
        }
        if (VId == R.id.img_back_top){
            // fling(0) replaces any running fling, so leftover momentum does not fight the smooth
            // scroll to the top.
            scrollView.fling(0);
            scrollView.smoothScrollTo(0,0);
        }
        if (VId==R.id.tv_collection){
            // When the stored token equals "", the tap opens /mine/loginTo and sends no request.
            if (UserSP.getToken().equals("")){
                ARouter.getInstance().build("/mine/loginTo").navigation();
            }else {
                // The request carries a one-element id list holding this recipe's id: type 2 if
                // the recipe is already collected, otherwise type 1.
                List<Integer> list = new ArrayList<>() ;
                list.add(menuDateilsID) ;
                parameter.setId(list);
                if (isCollection){//判断取消还是加入收藏
                    parameter.setType(2);
                }else {
                    parameter.setType(1);
                }
                menuDateilsPresenter.postCollection(parameter);
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Dark status-bar text on resume. The handler switches to light text when the content
        // shows, and scrolling adjusts it after that.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.color_white)  //底部导航栏颜色
                .statusBarColor(R.color.color_transparent)  //状态栏纯色不跟着滑动变色
                .statusBarDarkFont(true, 0.2f)  //状态栏字体颜色，true代表深色false代表亮色
                .statusBarAlpha(0)    //状态栏透明度 有些机型设置了android自带的亮色暗色会发生异常
                .navigationBarAlpha(0)    //导航栏透明度
                .fitsSystemWindows(false)     //解决状态栏和布局重叠问题
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //解决键盘弹出挡住底部edittext
                .init();
    }

    @Override
    public void showLoading() {

    }
    @Override
    public void dismissLoading() {
        // Only the dialog is dismissed; the status view's loading layout stays until handler gets
        // message 0.
        dialogLoading.dismiss();
    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(MenuDateilsModule model) {
        // Glide loads the recipe picture into the header and shows image_tianpin if the load
        // fails.
        Glide.with(this).load(model.getPic()).error(R.mipmap.image_tianpin).into(img_menu);
        tv_menu_name.setText(model.getName());
        tv_title.setText(model.getName());
        tv_cooking_time.setText(model.getCookingtime());
        tv_dateils.setText(model.getContent());
        // For example, collNu 12 and historyCount 340 produce "收藏：12    浏览量：340".
        tv_collection_browse.setText("收藏："+model.getCollNu()+"    "+"浏览量："+model.getHistoryCount());
        isCollection = model.isIsCollection() ;
        if (model.isIsCollection()){//收藏或者已收藏
            coolectionImg = getResources().getDrawable(R.mipmap.icon_collect_pre);
            tv_collection.setText("取消收藏");
        }else{
            coolectionImg = getResources().getDrawable(R.mipmap.icon_collect);
            tv_collection.setText("收藏菜谱");
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
        // first.
        coolectionImg.setBounds(0, 0, coolectionImg.getMinimumWidth(), coolectionImg.getMinimumHeight());
        tv_collection.setCompoundDrawables(coolectionImg, null, null, null);

        ingredientsAdapter.replaceData(model.getMaterial());
        detailsAdapter.replaceData(model.getProcess());

        // The loop runs once: i starts at 1, the thread sleeps 1500 ms, sends what 0 and exits.
        // The content therefore appears 1.5 s after the data. If the sleep is interrupted, the
        // thread prints the trace and returns without sending.
        new Thread(){
            @Override
            public void run() {
                int i = 1;
                while (i>0){
                    try {
                        sleep(1500);
                        handler.sendEmptyMessage(--i) ;
                    }catch (Exception e){
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }.start();
    }
    /**
     * Created on the main thread with that thread's looper, so messages from the worker thread are
     * handled on the UI thread, where views may be touched.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is acted on. It reveals the content and sets light status-bar text over
            // the header image.
            if (msg.what==0){
                statusView.showContentView();
                ImmersionBar.with(MenuDateilsActivity.this)
                        .transparentStatusBar()
                        .navigationBarColor(R.color.color_white)  //底部导航栏颜色
                        .statusBarColor(R.color.color_transparent)  //状态栏纯色不跟着滑动变色
                        .statusBarDarkFont(false, 0.2f)  //状态栏字体颜色，true代表深色false代表亮色
                        .statusBarAlpha(0)    //状态栏透明度 有些机型设置了android自带的亮色暗色会发生异常
                        .navigationBarAlpha(0)    //导航栏透明度
                        .fitsSystemWindows(false)     //解决状态栏和布局重叠问题
                        .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //解决键盘弹出挡住底部edittext
                        .init();
            }
        }
    } ;

    @Override
    public void showTwoDataInfo(BaseModule model) {
        // A response without the success code changes nothing, so the label and isCollection stay
        // as they were.
        if (model.code==RequestCode.successCode){
            // The type comes from the last request sent. A successful type 1 shows the collected
            // icon with 取消收藏, and a successful type 2 shows the plain icon with 收藏菜谱.
            if (parameter.getType()==1){//收藏或者已收藏
                coolectionImg = getResources().getDrawable(R.mipmap.icon_collect_pre);
                tv_collection.setText("取消收藏");
                isCollection = true ;
            }else if (parameter.getType()==2){//取消收藏或者未收藏
                coolectionImg = getResources().getDrawable(R.mipmap.icon_collect);
                tv_collection.setText("收藏菜谱");
                isCollection = false ;
            }
            coolectionImg.setBounds(0, 0, coolectionImg.getMinimumWidth(), coolectionImg.getMinimumHeight());
            tv_collection.setCompoundDrawables(coolectionImg, null, null, null);

        }
    }

}
