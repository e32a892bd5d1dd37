/*
 * Lists fonts as preview images and shows whether each one still needs a download. On each bind it
 * looks in the font folder under the app's external cache directory for a file named exactly like
 * the FontBean name. A match, or the first row, hides the download icon. A click passes the
 * FontBean and its position to textStyleClick and does not move the selection. The selection
 * marker moves only through setSelectPosition.
 */
package com.zaltabex.module_gufeng.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.module_gufeng.R;
import com.zaltabex.module_gufeng.bean.FontBean;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

public class EditTextFontAdapter extends RecyclerView.Adapter<EditTextFontAdapter.FontViewHolder> {
    private List<FontBean> fontBeans;
    /**
     * Used only to reach the external cache directory where the font folder lives.
     */
    private Activity activity;
    /**
     * The row that shows the select marker; starts at the first item.
     */
    private int selectPosition = 0;

    public void setSelectPosition(int position) {
        // A full refresh makes the previous row hide its marker.
        selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Receives the clicked font and its position.
     */
    public textStyleClick rvItemClickInterFace;

    public void setRvItemClickInterFace(textStyleClick rvItemClickInterFace) {
        this.rvItemClickInterFace = rvItemClickInterFace;
    }

    public EditTextFontAdapter(Activity activity, List<FontBean> fontBeans) {
        this.activity = activity;
        this.fontBeans = fontBeans;
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        return new FontViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_text_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, final int position) {
        holder.ivFontImage.setImageResource(fontBeans.get(position).res);
        // The name is logged here and then used as the exact file name to look for.
        LogUtils.d(fontBeans.get(position).name);
        String fontName = fontBeans.get(position).name;

        //字体文件存放的目录，已存在的字体不显示下载图标，第一项也不显示
        String dirFile = activity.getExternalCacheDir().getAbsolutePath() + "/font";
        // The disk is checked on every bind, so a font file saved later is picked up once its row
        // rebinds. For example, row 3 with a matching file hides the icon, row 3 without one shows
        // it, and row 0 hides it either way.
        if (checkFont(new File(dirFile), fontName)) {
            holder.ivFontDownLoad.setVisibility(View.GONE);
        } else {
            // The first row never shows the download icon, even without a matching file.
            if (position == 0) {
                holder.ivFontDownLoad.setVisibility(View.GONE);
            } else {
                holder.ivFontDownLoad.setVisibility(View.VISIBLE);
            }
        }

        //当前选中的要显示选中图标
        if (selectPosition == position) {
            holder.ivFontSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivFontSelect.setVisibility(View.GONE);
        }

        //点击外层布局来给item设置点击事件
        holder.relativeLayout.setOnClickListener(v -> {
            // selectPosition is not changed here; the callback owner decides through
            // setSelectPosition.
            if (rvItemClickInterFace != null) {
                //把点击的字体及其位置传出去
                rvItemClickInterFace.initClick(fontBeans.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (fontBeans != null) {
            return fontBeans.size();
        }
        return 0;
    }


    /**
     * Returns true when dir holds an entry named exactly fontName. listFiles returns null when the
     * directory is missing or unreadable, and that counts as not found.
     */
    private static boolean checkFont(File dir, final String fontName) {
        File[] files = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // The match is exact and case-sensitive on the bare file name, with no extension
                // added.
                return fontName.equals(name);
            }
        });
        return files != null && files.length > 0;
    }


    public class FontViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivFontImage;
        private ImageView ivFontDownLoad;
        private ImageView ivFontSelect;
        private RelativeLayout relativeLayout;

        public FontViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFontImage = itemView.findViewById(R.id.iv_rv_font_image);
            ivFontDownLoad = itemView.findViewById(R.id.iv_rv_font_downLoad);
            ivFontSelect = itemView.findViewById(R.id.iv_rv_font_select);
            relativeLayout = itemView.findViewById(R.id.rl_rv_font_item);
        }
    }

    /**
     * Callback for font row clicks, carrying the bean and its index.
     */
    public interface textStyleClick {
        void initClick(FontBean data, int position);
    }
}
