/*
 * Shows poster styles as a RecyclerView of thumbnails loaded from app assets, and reports taps to
 * one optional listener. Each row inflates item_poster_style_bg and binds the style's showImage
 * name into its ImageView; the adapter holds only the style list and context it was given.
 */
package mydemo.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.martin.poster.R;

import java.io.File;
import java.util.List;

import mydemo.pos.PosterStyle;

public class PosterStyleItemAdapter extends RecyclerView.Adapter<PosterStyleItemAdapter.MyViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    List<PosterStyle> posterStyle;
    Context context;

    public PosterStyleItemAdapter(Context context, List<PosterStyle> posterStyle) {
        this.context = context;
        this.posterStyle = posterStyle;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poster_style_bg,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String showImage = posterStyle.get(position).getShowImage();
        Glide.with(context)
                .load("file:///android_asset" + File.separator + "poster_show" + File.separator + showImage)//存在asset
                .into(holder.iv);
        // Each bind sets a new click handler in place of the old one, so a recycled view reports
        // the position it was last bound to.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows instead of failing.
        if (posterStyle != null && posterStyle.size() > 0) {
            return posterStyle.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView iv;

        public MyViewHolder(@NonNull View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
        }
    }
}
