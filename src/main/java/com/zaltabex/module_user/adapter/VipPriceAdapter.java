/*
 * Horizontal list of VIP goods cards; the tapped card is highlighted and reported to the listener.
 */
package com.zaltabex.module_user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_user.R;

import java.util.List;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.Holder> {

    private final Context context;
    /**
     * Replaced wholesale by refreshData; null yields zero items.
     */
    private List<GoodsEntity> list;
    /**
     * Index of the highlighted card, 0 until a tap moves it.
     */
    private int selectPosition = 0;
    private OnListClickListener<GoodsEntity> onItemClick;

    public VipPriceAdapter(Context context, List<GoodsEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnListClickListener<GoodsEntity> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Resets the highlight to the first card and rebinds every row; the listener is not called.
     */
    public void refreshData(List<GoodsEntity> list) {
        this.list = list;
        selectPosition = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_vip_price, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GoodsEntity entity = list.get(position);
        holder.tvName.setText(entity.getGoods_name());
        holder.tvPrice.setText("¥" + entity.getGoods_price());
        // Each bind recolours from selectPosition, so rebinding is what moves the highlight.
        holder.itemView.setBackgroundColor(Color.parseColor(position == selectPosition ? "#FFF3DC" : "#F5F5F5"));
        holder.itemView.setOnClickListener(v -> {
            // Read at click time instead of capturing position, which may be stale after inserts
            // or removals; NO_POSITION during those changes is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            int old = selectPosition;
            selectPosition = pos;
            // Both rows rebind: with card 0 highlighted, tapping card 2 greys 0 and highlights 2.
            // Tapping the highlighted card rebinds it and still reports it.
            notifyItemChanged(old);
            notifyItemChanged(pos);
            if (onItemClick != null) {
                onItemClick.itemClick(pos, list.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the two text views once per row rather than on each bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPrice;

        Holder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvVipName);
            tvPrice = itemView.findViewById(R.id.tvVipPrice);
        }
    }
}
