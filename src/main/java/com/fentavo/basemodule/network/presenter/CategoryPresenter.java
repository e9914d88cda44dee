/*
 * Loads the food category data and reshapes it into two lists for the view. getFoodKind requests a
 * CategoryModule whose list field holds URL-encoded JSON text. On success it decodes and parses
 * that text. Each entry of the "菜品" object becomes a left-list item, and each entry of the "食材"
 * object becomes a right-list item. A new CategoryModule carrying both lists and the original
 * string then goes to showDataInfo. loadData calls getFoodKind directly, while start is empty.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentavo.basemodule.module.CategoryDetaillModule;
import com.fentavo.basemodule.module.CategoryModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.networks.CallBackObserver;
import com.fentavo.basemodule.network.networks.NetWorks;
import com.fentavo.basemodule.tools.Tools;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CategoryPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public CategoryPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(Map<String, Object> params) {

    }

    @Override
    public void loadData(Map<String, Object> params) {
        // Unlike in most presenters here, loadData itself fires the network request, so a view
        // gets data by calling either loadData or getFoodKind.
        getFoodKind();
    }

    public void getFoodKind() {
        view.showLoading();
        NetWorks.getFoodKind(new CallBackObserver<CategoryModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(CategoryModule categoryModule) {
                // One Gson instance serves both loops, parsing each entry's value as a
                // List<String>.
                Gson gson = new Gson();
                // A fresh module is built rather than forwarding the response, so only list,
                // leftList and rightList reach the view; any other fields of the response are
                // dropped.
                CategoryModule shownModule = new CategoryModule();
                if (categoryModule.getList() != null) {
                    // URLDecoder turns %XX escapes back into characters and '+' into spaces before
                    // fastjson parses the result as a JSON object.
                    JSONObject jsonObject = JSONObject.parseObject(URLDecoder.decode(categoryModule.getList()));
                    //遍历食材
                    Iterator entriesshicai = jsonObject.getJSONObject("食材").entrySet().iterator();
                    List<CategoryDetaillModule> rightList = new ArrayList<>();
                    while (entriesshicai.hasNext()) {
                        CategoryDetaillModule detaillModule = new CategoryDetaillModule();
                        Map.Entry entry = (Map.Entry) entriesshicai.next();
                        System.out.println(entry.getKey().toString());
                        System.out.println(entry.getValue().toString());
                        detaillModule.setName(entry.getKey().toString());
                        // The value is rendered back to JSON text and parsed with Gson; for
                        // example, key "k" with value ["a","b"] yields an item named "k" with
                        // stringList [a, b].
                        List<String> stringArrayList = gson.fromJson(entry.getValue().toString(), new TypeToken<List<String>>() {
                        }.getType());
                        detaillModule.setStringList(stringArrayList);
                        rightList.add(detaillModule);
                    }
                    //遍历菜分类
                    Iterator entriesfenlei = jsonObject.getJSONObject("菜品").entrySet().iterator();
                    List<CategoryDetaillModule> leftList = new ArrayList<>();
                    while (entriesfenlei.hasNext()) {
                        CategoryDetaillModule detaillModule = new CategoryDetaillModule();
                        Map.Entry entryfenlei = (Map.Entry) entriesfenlei.next();
                        System.out.println(entryfenlei.getKey().toString());
                        System.out.println(entryfenlei.getValue().toString());
                        detaillModule.setName(entryfenlei.getKey().toString());
                        // The same conversion as the "食材" loop, but these items fill the left
                        // list.
                        List<String> stringArrayList = gson.fromJson(entryfenlei.getValue().toString(), new TypeToken<List<String>>() {
                        }.getType());
                        detaillModule.setStringList(stringArrayList);
                        leftList.add(detaillModule);
                    }
                    shownModule.setLeftList(leftList);
                    shownModule.setRightList(rightList);
                    shownModule.setList(categoryModule.getList());
                } else {
                    // With no list, the view receives a module whose list is null and whose left
                    // and right lists were never set.
                    shownModule.setList(null);
                }
                // Both branches reach this call, so every successful response produces one
                // showDataInfo followed by dismissLoading.
                view.showDataInfo(shownModule);
                view.dismissLoading();
            }
        });
    }
}
