// Stand-in for the xinlan image edit library's editor: shows the picked image, and "保存" writes it
// as JPEG to the output path and finishes with RESULT_OK (no editing tools).
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EditImageActivity extends Activity {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";

    private Bitmap bitmap;

    public static void start(Activity context, Class<?> cls, String src, String out, int requestCode) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(FILE_PATH, src);
        intent.putExtra(EXTRA_OUTPUT, out);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText("保存");
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(save, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        String src = getIntent().getStringExtra(FILE_PATH);
        bitmap = src == null ? null : BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
        } else {
            image.setImageBitmap(bitmap);
        }
        save.setOnClickListener(v -> save());
    }

    private void save() {
        String out = getIntent().getStringExtra(EXTRA_OUTPUT);
        if (bitmap == null || out == null) {
            finish();
            return;
        }
        File file = new File(out);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(FILE_PATH, getIntent().getStringExtra(FILE_PATH));
        data.putExtra(EXTRA_OUTPUT, out);
        setResult(RESULT_OK, data);
        finish();
    }
}
