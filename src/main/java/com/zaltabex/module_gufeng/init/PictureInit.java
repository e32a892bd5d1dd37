/*
 * Keeps static references to the Application, the calling thread's id and a Handler, all captured
 * in initUtils. Call it once on the main thread before using any getter, since they return null or
 * zero until then.
 */
package com.zaltabex.module_gufeng.init;

import android.app.Application;
import android.os.Handler;

public class PictureInit {
    private static Application application;
    private static int mMainTreadId; //主线程的id
    private static Handler mHandler; //主线程的handler

    public static void initUtils(Application context){
        application=context;
        mMainTreadId=android.os.Process.myTid();
        // A no-argument Handler binds to the current thread's Looper, so this must run on a thread
        // that has one.
        mHandler=new Handler();
    }
    public static Application getContext(){
        return application;
    }
    public static long getMainTreadId(){
        return mMainTreadId;
    }
    public static Handler getMainHandler(){
        return mHandler;
    }
}
