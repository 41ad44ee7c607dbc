/*
 * Keeps lists of open activities so that groups of screens can be closed together: a general list,
 * a list of conversation screens, and a public static list for the merchant sign-up flow. Screens
 * join a list through addActivity, addActivitytalk or by being added straight to
 * merchatEnterActivitys, and removeActivity drops a destroyed screen from all three lists. The
 * exit methods walk one list and call finish() on each entry that is not already finishing. They
 * do not remove entries, so lists shrink only through removeActivity.
 */
package com.vellavex.hhcrelease.app;

import android.app.Activity;

import com.vellavex.hhcrelease.activity.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 管理Activity的类
 */
public class ActivityManagers extends MSysApplication {

    /**
     * Shared across the process and filled directly by callers; exitMerchatEnterActivitys closes
     * its entries and removeActivity prunes them.
     */
    public static List<BaseActivity> merchatEnterActivitys = new ArrayList<>();

    /**
     * 结束商家入驻流程
     */
    public static void exitMerchatEnterActivitys(){
        for(BaseActivity baseActivity : merchatEnterActivitys){
            if (!baseActivity.isFinishing()) {
                baseActivity.finish();
            }
        }
    }

    private static ActivityManagers instance;

    /**
     * Created on the first call; every later call returns the same object, so all callers share
     * the instance lists.
     */
    public static ActivityManagers getInstance() {
        if (instance == null) {
            instance = new ActivityManagers();
        }
        return instance;
    }
    private ActivityManagers() {
    }
    private List<Activity> activityList = new LinkedList<Activity>();
    private List<Activity> activityList_talk = new LinkedList<Activity>();
    String LOGTAG = "ActivityManagers";

    /**
     * 添加会话box中的acrivity
     */
    public void addActivitytalk(Activity activity) {
        activityList_talk.add(activity);
    }

    /**
     * 退出会话activity
     */
    public void exittalk() {
        for (Activity activity : activityList_talk) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 添加Activity
     */
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 移除已销毁的Activity
     */
    public void removeActivity(Activity activity) {
        // Removing from a list that does not hold the activity leaves it unchanged, so one call
        // covers all three lists.
        activityList.remove(activity);
        activityList_talk.remove(activity);
        merchatEnterActivitys.remove(activity);
    }

    /**
     * 遍历关闭所有Activity
     */
    public void exit() {
        for (Activity activity : activityList) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private int num = 0;

    /**
     * Finishes every tracked activity except the first whose class is named "HomeActivity". num
     * counts how many of these have been seen. For example, with [HomeActivity, A, HomeActivity]
     * the first is kept, and A and the second HomeActivity are finished.
     */
    public void exitOther() {
        num = 0;
        for (Activity activity : activityList) {
            if (activity.getClass().getSimpleName().equals("HomeActivity")) {
                if (num == 0) {
                    num = num + 1;
                    continue;
                }
            }
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
