/*
 * Opens the system content picker for the configured media type. listener(...) starts the pick;
 * each picked item is copied into the app's cache dir and the list of copies is handed to the
 * listener (empty when cancelled or when fewer than minCount items were picked).
 */
package com.zaltabex.lib_pictureselect;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectorBuilder {
    /**
     * Static, so the key is unique across all builders in the process, for example
     * photo_selector_0 and then photo_selector_1. A reused key would replace an earlier pending
     * registration.
     */
    private static int sRequestCount;
    private final FragmentActivity activity;
    /**
     * Each builder starts from PhotoConfig's defaults, which are photo mode with minCount 1 and
     * maxCount 1, until mode, minCount or maxCount changes them.
     */
    private final PhotoConfig config = new PhotoConfig();

    private PhotoSelectorBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PhotoSelectorBuilder builder(FragmentActivity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    public PhotoSelectorBuilder mode(PhotoConfig.Mode mode) {
        config.mode = mode;
        return this;
    }

    public PhotoSelectorBuilder minCount(int minCount) {
        config.minCount = minCount;
        return this;
    }

    public PhotoSelectorBuilder maxCount(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    public void listener(final OnSelectResultListener<List<SelectMediaEntity>> listener) {
        // A one-element array lets the result callback reach the launcher, which is only assigned
        // after register returns, so the callback can unregister itself.
        final ActivityResultLauncher<String>[] holder = new ActivityResultLauncher[1];
        // Registering through the registry without a lifecycle owner works even after the activity
        // has started. Such a registration is not removed automatically, which is why the callback
        // unregisters it.
        holder[0] = activity.getActivityResultRegistry().register("photo_selector_" + sRequestCount++,
                new ActivityResultContracts.GetMultipleContents(), uris -> {
                    // Unregistering first frees the key before the listener runs. This happens on
                    // every result, including a cancel, which yields a null or empty list.
                    holder[0].unregister();
                    listener.onResult(copyToCache(uris));
                });
        holder[0].launch(config.mode.mimeType);
    }

    private List<SelectMediaEntity> copyToCache(List<Uri> uris) {
        List<SelectMediaEntity> result = new ArrayList<>();
        // Too few picks returns an empty list without copying anything. For example, with minCount
        // 2 and one picked image the listener gets an empty list.
        if (uris == null || uris.size() < config.minCount) {
            return result;
        }
        ContentResolver resolver = activity.getContentResolver();
        // Items beyond maxCount are ignored. For example, if five are picked with maxCount 1, only
        // the first is copied.
        for (int i = 0; i < uris.size() && i < config.maxCount; i++) {
            Uri uri = uris.get(i);
            // The extension comes from the content's MIME type. When no extension is known, the
            // name falls back to "jpg".
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            // The index keeps names distinct when several items are copied within the same
            // millisecond, for example select_1700_0.png and select_1700_1.png.
            File file = new File(activity.getCacheDir(), "select_" + System.currentTimeMillis() + "_" + i + "." + (ext == null ? "jpg" : ext));
            // Both streams close through try-with-resources. Any exception, including a null input
            // stream, skips just that item, so the list can end up shorter than minCount.
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                continue;
            }
            // The size is taken from the copied file, not from the source content.
            result.add(new SelectMediaEntity(file.getAbsolutePath(), file.length()));
        }
        return result;
    }
}
