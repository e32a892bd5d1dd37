// Stand-in for the nine-grid cut library (libninesquared): cuts the image into 3x3 square pieces,
// shows them in a grid and saves the 9 pieces to Pictures/NineGrid on "保存".
package com.eight.libninesquared;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GongGeActivity extends Activity {
    public static final String EXTRA_PATH = "path";

    private Bitmap[] pieces;

    public static void show(Context context, String path) {
        Intent intent = new Intent(context, GongGeActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Cuts the centred square of the bitmap into 9 equal pieces, row by row. */
    public static Bitmap[] cut(Bitmap src) {
        int side = Math.min(src.getWidth(), src.getHeight());
        int cell = Math.max(1, side / 3);
        int left = (src.getWidth() - cell * 3) / 2, top = (src.getHeight() - cell * 3) / 2;
        Bitmap[] out = new Bitmap[9];
        for (int i = 0; i < 9; i++) {
            out[i] = Bitmap.createBitmap(src, left + (i % 3) * cell, top + (i / 3) * cell, cell, cell);
        }
        return out;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText("保存");
        root.addView(save);
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(3);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        String path = getIntent().getStringExtra(EXTRA_PATH);
        Bitmap src = path == null ? null : BitmapFactory.decodeFile(path);
        if (src == null) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            save.setEnabled(false);
            return;
        }
        pieces = cut(src);
        int size = getResources().getDisplayMetrics().widthPixels / 3 - 8;
        for (Bitmap piece : pieces) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageBitmap(piece);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(4, 4, 4, 4);
            grid.addView(iv, lp);
        }
        save.setOnClickListener(v -> savePieces());
    }

    private void savePieces() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "NineGrid");
        dir.mkdirs();
        long stamp = System.currentTimeMillis();
        String[] paths = new String[9];
        try {
            for (int i = 0; i < 9; i++) {
                File f = new File(dir, "grid_" + stamp + "_" + (i + 1) + ".jpg");
                try (FileOutputStream fos = new FileOutputStream(f)) {
                    pieces[i].compress(Bitmap.CompressFormat.JPEG, 95, fos);
                }
                paths[i] = f.getAbsolutePath();
            }
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaScannerConnection.scanFile(this, paths, null, null);
        Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
    }
}
