/*
 * Small stand-in for RxPermissions (com.tbruyelle.rxpermissions2) written for this project: checks
 * runtime permissions and asks for missing ones through the activity's result registry, emitting
 * true when all of them are granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private FragmentActivity mActivity;
    private Fragment mFragment;
    private int mRequestCount;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public RxPermissions(Fragment fragment) {
        mFragment = fragment;
    }

    private FragmentActivity activity() {
        return mActivity != null ? mActivity : mFragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        Context context = activity();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Unlike the library, which asks only when the returned Observable is subscribed and throws
     * IllegalArgumentException for an empty permission list, this stub asks as soon as request is
     * called, and an empty list gives true.
     */
    public Observable<Boolean> request(final String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return ask(permissions);
            }
        }
        return Observable.just(true);
    }

    private Observable<Boolean> ask(String[] permissions) {
        final PublishSubject<Boolean> subject = PublishSubject.create();
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity().getActivityResultRegistry().register("rx_permissions_" + hashCode() + "_" + mRequestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    subject.onNext(!result.isEmpty() && !result.containsValue(false));
                    subject.onComplete();
                });
        holder[0].launch(permissions);
        return subject;
    }
}
