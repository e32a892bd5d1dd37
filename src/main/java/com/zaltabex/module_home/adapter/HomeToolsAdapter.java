/*
 * RecyclerView adapter for the home tool cells: each cell shows an icon and a name from
 * HomeToolsBean. A tap reports the cell's current adapter position, which the caller maps to its
 * tool by list order. A single listener can be set at any time and is read when the click happens.
 */
package com.zaltabex.module_home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.bean.HomeToolsBean;
import com.zaltabex.module_home.databinding.ItemHomeToolsBinding;

import java.util.List;

/**
 * 首页工具格子，点击回调格子位置。
 */
public class HomeToolsAdapter extends RecyclerView.Adapter<HomeToolsAdapter.ToolHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Kept as given, not copied, so changes made by the caller show up only after a notify call;
     * null is allowed and counts as zero items.
     */
    private final List<HomeToolsBean> data;
    private OnItemClickListener onItemClickListener;

    public HomeToolsAdapter(List<HomeToolsBean> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ToolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolHolder(ItemHomeToolsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolHolder holder, int position) {
        HomeToolsBean bean = data.get(position);
        holder.binding.ivRes.setImageResource(bean.getResId());
        holder.binding.tvName.setText(bean.getName());
        // The listener is read at click time, so it may be set after the cells are bound; taps
        // before that are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The current position, not the bound one, so the index stays correct after the
                // list moves. It can be NO_POSITION (-1) if the item was removed while the click
                // was pending.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ToolHolder extends RecyclerView.ViewHolder {
        final ItemHomeToolsBinding binding;

        ToolHolder(ItemHomeToolsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
