/*
 * URL constants; BASE_URL is read once at class load from the hhc.base.url system property,
 * otherwise a local default.
 */
package com.vellavex.hhcrelease.http;

public class BaseURL {
	
	 public static final String Base_first = "first";
	 public static final String BASE_URL 	   = System.getProperty("hhc.base.url", "http://127.0.0.1:18080");
	 public final static String COMMON_IMGURL = "?imageMogr2/thumbnail/";
	
	public static final String LAN_BASE_URL = "http://192.168.155.68";
	
}
