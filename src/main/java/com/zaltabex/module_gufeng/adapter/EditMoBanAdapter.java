/*
 * Lists template images from TempImgBean resource ids with one selected item. A click on the item
 * that is already selected is ignored, so the listener fires only when the selection changes. Any
 * other click reports the position, moves the selection and redraws every row.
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

public class EditMoBanAdapter extends RecyclerView.Adapter<EditMoBanAdapter.MoBanViewHolder> {
    private List<TempImgBean> tempImgData ;
    /**
     * The first item starts selected; this changes only on a click that reaches a listener.
     */
    private int selectPosition=0;
    public RvItemClickInterFace clickInterFace;
    public void setClickInterFace(RvItemClickInterFace clickInterFace){
            this.clickInterFace=clickInterFace;
    }

    public EditMoBanAdapter(List<TempImgBean> list){
        this.tempImgData=list;
    }

    @NonNull
    @Override
    public MoBanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoBanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_moban_adapter,parent,false)) ;
    }

    @Override
    public void onBindViewHolder(@NonNull MoBanViewHolder holder, final int position) {
        holder.ivRvMoBan.setImageResource(tempImgData.get(position).res);
        // Visibility is set in both branches because recycled holders keep their old visibility.
        if (selectPosition==position){
            holder.ivRvSelect.setVisibility(View.VISIBLE);
        }else {
            holder.ivRvSelect.setVisibility(View.GONE);
        }
        holder.relativeLayout.setOnClickListener(v->{
            // For example, with item 2 selected, tapping 2 again returns here with no callback;
            // tapping 3 calls itemClick(3) and then marks 3.
            if (selectPosition==position){
                return;
            }
            // With no listener, the selection stays unchanged as well.
            if (clickInterFace!=null){
                clickInterFace.itemClick(position);
                selectPosition=position;
                // Redraws every row so the old marker hides and the new one shows.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        if (tempImgData!=null){
            return tempImgData.size();
        }
        return 0;
    }

    /**
     * Holds the template image, the marker and the click target of one row.
     */
    public class MoBanViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivRvMoBan;
        private ImageView ivRvSelect;
        private RelativeLayout relativeLayout;
        public MoBanViewHolder(@NonNull View itemView) {
            super(itemView);
            ivRvMoBan=itemView.findViewById(R.id.iv_rv_item_moban);
            ivRvSelect=itemView.findViewById(R.id.iv_rv_item_select);
            relativeLayout=itemView.findViewById(R.id.rl_rv_item);
        }
    }
}
