/*
 * Process-wide static state: an int num set to 6 and a shared Activity list.
 */
package com.vellavex.hhcrelease.entity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局结构。记录相关数
 * 
 */
public class PublicWay {

	public static int num = 6;
	public static List<Activity> activityList = new ArrayList<Activity>();

}
