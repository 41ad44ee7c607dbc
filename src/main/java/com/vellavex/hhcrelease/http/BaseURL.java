package com.vellavex.hhcrelease.http;

public class BaseURL {
	
	 public static final String Base_first = "first";
	 public static final String BASE_URL 	   = "http://203.0.113.10";
	 public final static String COMMON_IMGURL = "?imageMogr2/thumbnail/";
	
	public static final String BASE_URL_ = "http://192.168.155.68";
	
}
