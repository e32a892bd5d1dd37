/*
 * Shared grid adapter: it inflates the layout id given by its subclass, loads each image with
 * Glide, shows the collection heart, and sends clicks to one ItemListener. Clicks on the image,
 * the preview label or the check box either toggle the entity's isCheck (when check mode is on and
 * the layout has a check box) or report the image URL. setData and setShowCheck both rebind the
 * whole list.
 */
package com.zaltabex.module_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.db.AvatarEntity;
import com.zaltabex.lib_pictureselect.utils.GlideLoadUtils;
import com.zaltabex.module_home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 壁纸/头像/收藏四个网格列表的共同部分：图片、收藏心形、下载、预览，收藏页另有勾选框。
 * 各子类只给出布局，并各自嵌套一个 OnDownloadListener 供调用方使用。
 */
public abstract class AvatarListAdapter extends RecyclerView.Adapter<AvatarListAdapter.ItemHolder> {

    /** 各子类嵌套的 OnDownloadListener 都继承它。 */
    public interface ItemListener {
        void onDownload(AvatarEntity avatarEntity);

        void onItemClick(String url);

        void onCollection(AvatarEntity avatarEntity);
    }

    protected final Context context;
    private final int layoutId;
    /**
     * Holds its own list: setData clears it and copies the references in, so later changes to the
     * caller's list are not seen until setData is called again. A null list gives an empty grid.
     */
    private final List<AvatarEntity> data = new ArrayList<>();
    private ItemListener listener;
    private boolean showCheck;

    /**
     * Package-private, so only subclasses in this package can choose the layout.
     */
    AvatarListAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setData(List<AvatarEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The typed setters of the subclasses call this. While it is null, heart, download and preview
     * clicks do nothing, though check toggling still works.
     */
    void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /** 收藏页“管理”模式：显示勾选框，点击条目切换勾选。 */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        AvatarEntity entity = data.get(position);
        GlideLoadUtils.load(context, entity.getOss_file(), holder.ivWallpaper);
        holder.ivSc.setImageResource(entity.getIs_collection() ? R.drawable.home_ic_heart_sel : R.drawable.home_ic_heart_nor);
        // ivCheck is null for layouts without R.id.ivCheck, so those grids never show check boxes
        // or toggle them.
        if (holder.ivCheck != null) {
            holder.ivCheck.setVisibility(showCheck ? View.VISIBLE : View.GONE);
            holder.ivCheck.setImageResource(entity.isCheck ? R.drawable.home_ic_check_sel : R.drawable.home_ic_check_nor);
        }
        View.OnClickListener open = v -> {
            if (showCheck && holder.ivCheck != null) {
                // The flag is kept on the entity itself, so a selection survives rebinding and
                // setShowCheck. The holder's current position is used because the bound position
                // may have shifted since binding.
                entity.isCheck = !entity.isCheck;
                notifyItemChanged(holder.getAdapterPosition());
            } else if (listener != null) {
                listener.onItemClick(entity.getOss_file());
            }
        };
        holder.ivWallpaper.setOnClickListener(open);
        holder.tvYl.setOnClickListener(open);
        if (holder.ivCheck != null) {
            holder.ivCheck.setOnClickListener(open);
        }
        // Only reports the click; the adapter never changes is_collection, so the heart changes
        // only after the caller updates the entity and rebinds.
        holder.ivSc.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCollection(entity);
            }
        });
        holder.ivXiazai.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDownload(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView ivWallpaper;
        final ImageView ivSc;
        final ImageView ivXiazai;
        final View tvYl;
        /** 只有 item_*_collection 布局有。 */
        final ImageView ivCheck;

        ItemHolder(View itemView) {
            super(itemView);
            ivWallpaper = itemView.findViewById(R.id.iv_wallpaper);
            ivSc = itemView.findViewById(R.id.ivSc);
            ivXiazai = itemView.findViewById(R.id.iv_xiazai);
            tvYl = itemView.findViewById(R.id.tvYl);
            // May be null; the four views above are expected in every layout given to this
            // adapter.
            ivCheck = itemView.findViewById(R.id.ivCheck);
        }
    }
}
