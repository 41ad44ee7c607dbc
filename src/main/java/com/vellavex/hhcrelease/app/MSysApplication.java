/*
 * Application class that sets up process-wide services in onCreate and exposes them through static
 * getters. onCreate stores the instance and the application context, starts crash reporting,
 * creates one Volley request queue, and initialises the preferences helper, the image loader, the
 * file utilities and Fresco. Until onCreate has run, getInstance, getmContext, getHttpQueue and
 * getMPackageName return null. Code that reads these statics during class loading must therefore
 * run after onCreate.
 */
package com.vellavex.hhcrelease.app;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.vellavex.hhcrelease.utils.FileUtils;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.utils.MyImageLoader;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 1.SysApplication和Android四大组件一样， 也需要在AndroidManifest.xml中注册
 * 2.全局Context,管理获取全局资源
 */

public class MSysApplication extends Application {
    /* appid */
    public static final String APP_ID = "YOUR_APP_ID";
    /* appkey */
    public static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * Mutable statics shared across the whole process; only appNum has accessors in this class.
     */
    public static String clientid;
    public static boolean isAddMerchandise = false;
    public static String appNum;

    public static String getAppNum() {
        return appNum;
    }

    public static void setAppNum(String appNum) {
        MSysApplication.appNum = appNum;
    }

    private static MSysApplication mInstance = null;

    private static Context mContext;

    private static RequestQueue mQueue;
    private static String packageName;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        packageName = getApplicationContext().getPackageName();
        mContext = getApplicationContext();
        // The single queue for the process, handed out by getHttpQueue, so all requests share one
        // dispatcher and cache.
        mQueue = Volley.newRequestQueue(mContext); // 项目在启动的时候直接初始化volley.
        // Must run before any RemeberCheck call, because every RemeberCheck method uses the
        // SharedPreferences set here.
        RemeberCheck.initHelper(mContext);
        MyImageLoader.initImageLoader(mContext);
        FileUtils.initFileUtils();

        // Fresco is configured here with downsampling enabled; the zero-size cache supplier in
        // MImagePipelineConfig is not applied by this builder.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this, config);

    }

    public static RequestQueue getHttpQueue() {
        return mQueue;
    }

    public static String getMPackageName() {
        return packageName;
    }

    public static Context getmContext() {
        return mContext;
    }

    public static final String TAG = "com.vellavex.hhcrelease";

    public static MSysApplication getInstance() {
        return mInstance;
    }
}
