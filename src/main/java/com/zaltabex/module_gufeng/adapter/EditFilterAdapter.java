/*
 * Shows filter images, each from a TempImgBean resource id, and marks one item as selected. A
 * click reports the position to the registered listener, records it as the selection, and redraws
 * every row so only the new item shows its marker. With no listener set, a click changes nothing.
 */
package com.zaltabex.module_gufeng.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_gufeng.R;
import com.zaltabex.module_gufeng.bean.TempImgBean;

import java.util.List;

public class EditFilterAdapter extends RecyclerView.Adapter<EditFilterAdapter.LvJingViewHolder> {
    private List<TempImgBean> filterItemData;
    /**
     * Index of the item that shows the select marker; the first item starts selected.
     */
    private int selectPosition=0;
    public RvItemClickInterFace rvItemClickInterFace;
    public void setRvItemClickInterFace(RvItemClickInterFace rvItemClickInterFace){
        this.rvItemClickInterFace=rvItemClickInterFace;
    }

    public EditFilterAdapter(List<TempImgBean> list){
        this.filterItemData=list;
    }
    @NonNull
    @Override
    public LvJingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LvJingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_lvjing_moban,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull LvJingViewHolder holder, final int position) {
        // Visibility is set in both branches because recycled holders keep whatever visibility
        // they had before.
        if (selectPosition==position){
            holder.ivRvSelect.setVisibility(View.VISIBLE);
        }else {
            holder.ivRvSelect.setVisibility(View.GONE);
        }
        holder.ivRvImage.setImageResource(filterItemData.get(position).res);

        holder.relativeLayout.setOnClickListener(v->{
            // The selection moves only when a listener is registered.
            if (rvItemClickInterFace!=null){
                rvItemClickInterFace.itemClick(position);
                selectPosition=position;
                // A full refresh rebinds both the old row and the new row, so the old marker
                // hides.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (filterItemData!=null){
            return filterItemData.size();
        }
        return 0;
    }

    /**
     * Caches the image, the select marker and the clickable container of one row layout.
     */
    public class LvJingViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivRvImage;
        private ImageView ivRvSelect;
        private RelativeLayout relativeLayout;
        public LvJingViewHolder(@NonNull View itemView) {
            super(itemView);
            ivRvImage=itemView.findViewById(R.id.iv_rv_lvjing_image);
            ivRvSelect=itemView.findViewById(R.id.iv_rv_lvjing_select);
            relativeLayout=itemView.findViewById(R.id.rl_lvjing_item);
        }
    }
}
