/*
 * Integer constants for result and loading message kinds, plus a mapping from negative server
 * error codes to short toast messages on a BaseActivity.
 */
package com.vellavex.hhcrelease.http;

import com.vellavex.hhcrelease.activity.BaseActivity;

/**
 * 消息类别
 * 
 * 
 */

public class MessageType {

	public static final int WHAT_FAIL = 0;
	
	/**
	 * Same value as LOADING, so a switch over both sets of constants cannot tell them apart.
	 */
	public static final int WHAT_SUCCESS = 1;

	/* Loading */
	public static final int LOADING = 1;
	
	public static final int REFRESH = 2;
	
	public static final int REQUEST = 3;
	
	
	/**
	 * Each listed code shows exactly one fixed toast. Any other code, including 0 and positive
	 * values, falls to default and shows nothing. For example, -201 shows the insufficient-stock
	 * message and -999 shows nothing.
	 */
	public static void showFail(BaseActivity activity,int errorType){
		
		switch (errorType) {
		case -100:
			activity.showShortToast("用户名不存在");
			break;
		case -101:
			activity.showShortToast("密码错误");
			break;
		case -102:
			activity.showShortToast("验证码错误");
			break;
		case -103:
			activity.showShortToast("账户状态异常,已停用");
			break;
		case -104:
			activity.showShortToast("用户名已存在");
			break;
		case -105:
			activity.showShortToast("收货地址不存在");
			break;
		case -106:
			activity.showShortToast("邀请码不存在");
			break;
		case -110:
			activity.showShortToast("余额不足!");
			break;
		case -111:
			activity.showShortToast("未加入团队");
			break;
		case -200:
			activity.showShortToast("商品不存在");
			break;
		case -201:
			activity.showShortToast("货品库存不足");
			break;
		case -202:
			activity.showShortToast("商品未下架,不能删除");
			break;
		case -300:
			activity.showShortToast("店铺不存在");
			break;
		default:
			break;
		}
		
	}
	
	
}
