/*
 * Lists poem texts, one TextView per TempImgBean, with the text taken from its poetryContent
 * field. Tapping the text reports the row position to the registered listener. There is no
 * selection state, so nothing is redrawn after a click.
 */
package com.zaltabex.module_gufeng.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_gufeng.R;
import com.zaltabex.module_gufeng.bean.TempImgBean;

import java.util.List;

public class ShiciAdapter extends RecyclerView.Adapter<ShiciAdapter.ShiciViewHolder> {
    private List<TempImgBean> list;

    public void setRvItemClickInterFace(RvItemClickInterFace rvItemClickInterFace) {
        this.rvItemClickInterFace = rvItemClickInterFace;
    }

    /**
     * Optional; clicks are ignored while it is null.
     */
    private RvItemClickInterFace rvItemClickInterFace;

    public ShiciAdapter(List<TempImgBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ShiciViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShiciViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_peotry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShiciViewHolder holder, final int position) {

        holder.textView.setText(list.get(position).poetryContent);
        // The TextView itself receives the click and passes on the position captured at bind time.
        holder.textView.setOnClickListener(v -> {
            if (rvItemClickInterFace != null) {
                rvItemClickInterFace.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Holds the single poem TextView of the row layout.
     */
    public class ShiciViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ShiciViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tv_rv_shici);
        }
    }
}
