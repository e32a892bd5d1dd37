/*
 * Binds poster styles through BaseQuickAdapter and marks one row as selected by showing its bg
 * view. curPos holds that row's index, and each tap moves it.
 */
package mydemo.pos.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.martin.poster.R;

import java.io.File;
import java.util.List;

import mydemo.pos.PosterStyle;

public class PosterTypeAdapter extends BaseQuickAdapter<PosterStyle, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    public int curPos=0;
    public PosterTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PosterTypeAdapter(int layoutResId, @Nullable List<PosterStyle> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, PosterStyle item) {
        String showImage = item.getShowImage();
        ImageView imageView=holder.getView(R.id.iv);
        Glide.with(getContext())
                .load("file:///android_asset" + File.separator + "poster_show" + File.separator + showImage)//存在asset
                .into(imageView);
        // Every row other than the one at curPos hides bg, so a rebind clears an old highlight.
        if(curPos==holder.getAdapterPosition()){
            holder.getView(R.id.bg).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.bg).setVisibility(View.GONE);
        }
    }


    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // Refreshing both the old row and the new row moves the highlight. With curPos at 0 and a
        // tap on row 3, rows 0 and 3 are rebound and curPos becomes 3, so row 0 hides bg and row 3
        // shows it.
        if(curPos>-1){
            notifyItemChanged(curPos);
        }
        notifyItemChanged(position);
        curPos = position;
    }
}
