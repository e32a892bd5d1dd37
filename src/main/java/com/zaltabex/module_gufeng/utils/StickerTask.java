/*
 * Background task that bakes overlays (stickers, text) into a copy of the main bitmap. Subclasses
 * draw in handleImage, given a canvas over the copy and the matrix that maps the image view's
 * coordinates back into bitmap coordinates, and receive the result in onPostResult. A loading
 * dialog shows while the task runs.
 */
package com.zaltabex.module_gufeng.utils;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.zaltabex.module_gufeng.activity.EditImageActivity;
import com.zaltabex.module_gufeng.dialog.LoadDialog;
import com.zaltabex.module_gufeng.view.ImageViewTouch;

public abstract class StickerTask extends AsyncTask<Bitmap, Void, Bitmap> {
    private final EditImageActivity mActivity;
    private final ImageViewTouch mImageView;
    private Dialog dialog;
    /**
     * View-to-bitmap matrix, read on the UI thread before the work starts.
     */
    private Matrix mInverse;

    public StickerTask(EditImageActivity activity, ImageViewTouch imageView) {
        mActivity = activity;
        mImageView = imageView;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        float[] values = new float[9];
        mImageView.getImageViewMatrix().getValues(values);
        // The view matrix holds only scale and translation, which Matrix3 can invert.
        Matrix3 inverse = new Matrix3(values).inverseMatrix();
        mInverse = new Matrix();
        mInverse.setValues(inverse.getValues());
        if (!mActivity.isFinishing()) {
            dialog = LoadDialog.getLoadingDialog(mActivity, "图片合成保存中...", false);
            dialog.show();
        }
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        if (params == null || params.length == 0 || params[0] == null) {
            return null;
        }
        Bitmap result = params[0].copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        handleImage(canvas, mInverse);
        return result;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        dismiss();
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        dismiss();
        if (result != null) {
            onPostResult(result);
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public abstract void handleImage(Canvas canvas, Matrix m);

    public abstract void onPostResult(Bitmap result);
}
