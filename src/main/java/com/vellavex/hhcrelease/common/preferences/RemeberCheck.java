/*
 * Static wrapper around a private SharedPreferences file named "RemeberCheck" that stores the
 * saved mobile number, password, user id, store id and the ischeck, mode and loginState flags.
 * initHelper must be called before any other method, because each method uses the systemConfig
 * field it sets. Every write opens a new editor and calls commit(), which writes to disk before
 * returning.
 */
package com.vellavex.hhcrelease.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 操作系统配置文件，用于保存基本的操作配置信息
 */
public class RemeberCheck {

	private static SharedPreferences systemConfig;

	public static void initHelper(Context mContext) {
		systemConfig = mContext.getSharedPreferences("RemeberCheck",
				Context.MODE_PRIVATE);
	}

	/**
	 * Writes four keys in one commit, so they are saved together.
	 */
	public static void updateSharedPreferences(String phoneNum, String password,
                                               int uId, boolean ischeck) {
		systemConfig.edit().putString("mobile", phoneNum)
				.putString("password", password).putBoolean("ischeck", ischeck)
				.putInt("uId", uId).commit();
	}

	public static void savePwd(String pwd) {
		systemConfig.edit().putString("password", pwd).commit();
	}

	public static void setMode(boolean mode) {
		systemConfig.edit().putBoolean("mode", mode).commit();
	}

	public static boolean getMode() {
		return systemConfig.getBoolean("mode", false);
	}

	public static void saveUserId(int uId) {
		systemConfig.edit().putInt("uId", uId).commit();
	}

	public static void saveStoreId(int storeId) {
		systemConfig.edit().putInt("storeId", storeId).commit();
	}

	public static void savePhoneNum(String mobile) {
		systemConfig.edit().putString("mobile", mobile).commit();
	}

	public static void saveLogin(boolean state) {
		systemConfig.edit().putBoolean("loginState", state).commit();
	}

	public static boolean getLogin() {
		return systemConfig.getBoolean("loginState", false);
	}

	public static boolean isCheck() {
		return systemConfig.getBoolean("ischeck", false);
	}

	public static String getUserName() {
		return systemConfig.getString("mobile", null);
	}

	public static String getPassWord() {
		return systemConfig.getString("password", null);
	}

	/**
	 * 0 is both the default for a missing id and the value clearMessage writes.
	 */
	public static int getId() {
		return systemConfig.getInt("uId", 0);
	}

	public static int getStoreId() {
		// Returns -1 when the store id was never saved, but 0 after clearMessage, so callers see
		// different values for "never set" and "cleared".
		return systemConfig.getInt("storeId", -1);
	}

	/**
	 * Uses five separate commits. The mobile number and loginState are left as they are, so
	 * getUserName and getLogin keep returning their old values. putString with null removes the
	 * key, so getPassWord then returns its null default.
	 */
	public static void clearMessage(){
		systemConfig.edit().putString("password", null).commit();
		systemConfig.edit().putInt("uId", 0).commit();
		systemConfig.edit().putInt("storeId", 0).commit();
		systemConfig.edit().putBoolean("ischeck", false).commit();
		systemConfig.edit().putBoolean("mode", false).commit();
	}

	public static void clearPwd(){
		systemConfig.edit().putString("password", null).commit();
	}
}
