/*
 * Lists colour swatches in the same row layout as the font list, with the download badge always
 * hidden. No item is selected at first. A click notifies the listener, marks that item and redraws
 * the list. The selection changes only while a listener is registered.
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

public class EditTextColorAdapter extends RecyclerView.Adapter<EditTextColorAdapter.TextColorViewHolder> {
    private List<TempImgBean> editColorData ;
    /**
     * -1 matches no position, so no marker shows until the first click.
     */
    private int selectPosition=-1;
    private RvItemClickInterFace rvItemClickInterFace;
    public void setRvItemClickInterFace(RvItemClickInterFace rvItemClickInterFace){
        this.rvItemClickInterFace=rvItemClickInterFace;
    }

    public EditTextColorAdapter(List<TempImgBean> list){
        this.editColorData=list;
    }
    @NonNull
    @Override
    public TextColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Reuses the font row layout, so its views are found by the font ids.
        return new TextColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_text_font,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextColorViewHolder holder, final int position) {
        holder.ivFontImage.setImageResource(editColorData.get(position).res);
        // The layout's download icon is hidden on every bind.
        holder.ivFontDownLoad.setVisibility(View.GONE);
        // For example, before any click selectPosition is -1, so every row hides its marker; after
        // tapping row 4, only row 4 shows it.
        if (position==selectPosition){
            holder.ivFontSelect.setVisibility(View.VISIBLE);
        }else {
            holder.ivFontSelect.setVisibility(View.GONE);
        }
        // The row container takes the click, not the image.
        holder.relativeLayout.setOnClickListener(v->{
            if (rvItemClickInterFace!=null){
                rvItemClickInterFace.itemClick(position);
                 selectPosition=position;
                 // A full refresh clears the previous row's marker.
                 notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (editColorData!=null){
            return editColorData.size();
        }
        return 0;
    }

    public class TextColorViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivFontImage;
        private ImageView ivFontDownLoad;
        private ImageView ivFontSelect;
        /**
         * The row's RelativeLayout, which receives the clicks.
         */
        private RelativeLayout relativeLayout;
        public TextColorViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFontImage=itemView.findViewById(R.id.iv_rv_font_image);
            ivFontDownLoad=itemView.findViewById(R.id.iv_rv_font_downLoad);
            ivFontSelect=itemView.findViewById(R.id.iv_rv_font_select);
            relativeLayout=itemView.findViewById(R.id.rl_rv_font_item);
        }
    }
}
