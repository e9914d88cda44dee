/*
 * Shows menu entries as rows with name, cooking time, content and an image loaded through Glide,
 * plus a checkbox. The checkbox state is kept in booleanlist at the same index as the entry in
 * list. The two lists must stay the same length: addData rebuilds the flags, deletingData removes
 * an entry and its flag together, and selectAll or unSelectAll set every flag and rebind. Row taps
 * go to OnItemClickListener with the adapter position, and checkbox changes go to
 * OnCbCheckListener with the whole flag list.
 */
package com.fentavo.minemodule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.tools.GlideImageLoader;
import com.fentavo.minemodule.R;

import java.util.ArrayList;
import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyViewHolder> {
    private Context context;
    private List<MenuListModule.ListBean> list;
    /**
     * Check flags, one per entry of list, at the same indexes.
     */
    private List<Boolean> booleanlist = new ArrayList<>();
    /**
     * checkBox 是否显示
     */
    private boolean isVisiable = false;

    /**
     * Starts with an empty list and no flags; data comes in later through addData.
     */
    public MyRecyclerViewAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    public MyRecyclerViewAdapter(Context context, List<MenuListModule.ListBean> list) {
        this.context = context;
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            booleanlist.add(false);
        }
    }

    /**
     * 替换列表数据并刷新
     */
    public void addData(List<MenuListModule.ListBean> list) {
        // When the caller passes the adapter's own list, clearing it first would empty the source
        // before addAll, so the copy is skipped.
        if (list != this.list) {
            this.list.clear();
            this.list.addAll(list);
        }

        // The flags start again: one false per item of the new data.
        booleanlist.clear();
        for (int i = 0; i < list.size(); i++) {
            booleanlist.add(false);
        }

        notifyDataSetChanged();
    }

    /**
     * 将所有条目设为同一选中状态
     */
    public void initCheck(boolean flag) {
        // Assumes booleanlist is at least as long as list; it does not notify, so callers rebind
        // afterwards.
        for (int i = 0; i < list.size(); i++) {
            booleanlist.set(i, flag);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false));
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if(isVisiable)
            holder.cb.setVisibility(View.VISIBLE);
        else
            holder.cb.setVisibility(View.GONE);

        holder.tvTitle.setText(list.get(position).getName());
        holder.tvTime.setText(list.get(position).getCookingtime());
        holder.tvContent.setText(list.get(position).getContent());
        Glide.with(context).load(list.get(position).getPic())
                .apply(GlideImageLoader.requestOptions(10))
                .error(R.mipmap.image_tianpin)
                .into(holder.ivFood);

        // The listener is replaced before setChecked below, so a recycled holder's earlier
        // listener cannot write the flag of another position. setChecked then fires this listener
        // only when the checked state actually changes.
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                booleanlist.set(position, isChecked);
                // Called without a null check, so setOnCbCheckListener must have been called
                // before any checkbox can change.
                onCbCheckListener.onCbCheck(isChecked,booleanlist);
            }
        });
        holder.cb.setChecked(booleanlist.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 得到要删除的数据集合
     */
    public List<Integer> deletingData() {
        int sum = 0;
        List<Integer> integerList = new ArrayList<>();
        // Each removal shifts later items down one place, so i is stepped back to test the element
        // that moved into index i. Example: flags [true, true, false] remove the first two items
        // in turn, keep the third, and return both ids in list order.
        for (int i = 0; i < list.size(); i++) {
            if (booleanlist.get(i) != null&&booleanlist.get(i)){
                integerList.add(list.get(i).getId());
                list.remove(i);
                booleanlist.remove(i);
                i--;
                ++sum;
            }
        }
        notifyDataSetChanged();
        // The toast shows only when nothing was removed; an empty id list is still returned.
        if (sum == 0)
            Toast.makeText(context, "没有选中的要删除的数据", Toast.LENGTH_SHORT).show();
        return integerList;
    }

    /**
     * 全选
     */
    public void selectAll() {
        initCheck(true);
        notifyDataSetChanged();
    }

    /**
     * CheckBox是否显示
     */
    public void setCheckBoxVisiable(boolean isVisiable) {
        this.isVisiable = isVisiable;
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        initCheck(false);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle,tvTime,tvContent;
        ImageView ivFood;
        CheckBox cb;

        public MyViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivFood = itemView.findViewById(R.id.iv_food);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //实现条目点击接口
                    if(onItemClickListener != null){
                        // getAdapterPosition is read at click time, so it reflects insertions and
                        // removals since the row was bound.
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }


    private OnItemClickListener onItemClickListener;
    public void setOnItemClick(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    //创建一个interface
    public interface OnItemClickListener{
        void onItemClick(int position);
    }




    private OnCbCheckListener onCbCheckListener;
    public void setOnCbCheckListener(OnCbCheckListener listener){
        this.onCbCheckListener = listener;
    }

    //创建一个interface
    public interface OnCbCheckListener{
        void onCbCheck(boolean isCheck,List<Boolean> list);
    }
}
