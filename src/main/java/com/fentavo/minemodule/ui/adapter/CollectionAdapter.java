/*
 * Shows a list of strings as RecyclerView rows, each with a checkbox whose state lives in hashMap,
 * keyed by row position. A tap on the row or on its checkbox flips that position's flag and asks
 * for the row to be rebound. onBindViewHolder then copies the flag onto the checkbox, so the map,
 * not the widget, holds the selection. isEdit decides whether the checkboxes show, and selectAll
 * sets every flag at once.
 */
package com.fentavo.minemodule.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.basemodule.utils.LogUtils;
import com.fentavo.minemodule.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.MyViewHolder> {
    /**
     * Each new MyViewHolder reassigns these, so they hold the widgets of the most recently created
     * holder only; binding looks up each holder's own views instead.
     */
    private CheckBox cb;
    private TextView tvContent;
    private ArrayList<String> list;
    private boolean isEdit = false;
    /**
     * Maps a position to its checked flag; every position from 0 to list.size()-1 needs an entry,
     * because onBindViewHolder and the click handler unbox the value.
     */
    private HashMap<Integer, Boolean> hashMap;

    public HashMap<Integer, Boolean> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<Integer, Boolean> hashMap) {
        this.hashMap = hashMap;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Only stores the flag; checkbox visibility changes once rows are rebound, for example by the
     * caller calling notifyDataSetChanged.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public CollectionAdapter(ArrayList<String> list) {
        this.list = list;
        hashMap = new HashMap<>();
        // Starts every row unchecked; rows added to the list after construction get no entry here.
        for (int i = 0; i < list.size(); i++) {
            hashMap.put(i, false);
        }
    }

    // 全选功能的实现
    public void selectAll(int state) {
        // A state of 0 checks every row; any other value unchecks them all, so selectAll(1) clears
        // the selection.
        for (int i = 0; i < list.size(); i++) {
            if (state == 0) {
                hashMap.put(i, true);
                notifyItemChanged(i);
            } else {
                hashMap.put(i, false);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final CollectionAdapter.MyViewHolder holder, final int position) {
        // 使用当前 holder 自己的控件，而不是最后创建的 holder 的控件
        CheckBox cb = holder.itemView.findViewById(R.id.cb);
        TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
        LogUtils.e("position===" + position);
        LogUtils.e("hashMap===" + hashMap.get(position));
        tvContent.setText(list.get(position));
        if (isEdit)
            cb.setVisibility(View.VISIBLE);
        else
            cb.setVisibility(View.GONE);

        boolean isChecked = hashMap.get(position);
        if (isChecked) {
            cb.setChecked(true);
            LogUtils.e("isChecked===" + isChecked + "position==" + position);
        }else {
            cb.setChecked(false);
            LogUtils.e("isChecked===" + isChecked + "position==" + position);
        }
    }

    @NonNull
    @Override
    public CollectionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public MyViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            tvContent = itemView.findViewById(R.id.tv_content);
            cb.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Stores the negation of the current flag, so two taps return the row to its first
            // state.
            hashMap.put(getAdapterPosition(), !hashMap.get(getAdapterPosition()));
            CollectionAdapter.this.notifyItemChanged(getAdapterPosition());
        }
    }

    public interface MyClickInterface {
        void click(int position);
    }
}
