/*
 * App-wide constants: a log switch, a list page size of 20, and three distinct handler message
 * codes.
 */
package com.vellavex.hhcrelease.common.util;

public class HHCStoreConfig {
    public static final boolean showLog = true;
    public static final int LISTPAGE_SIZE = 20;

    // 用于消息队列
    public static final int DATA_REFRESH = 0x111;
    public static final int DATA_LOADDATA = 0x112;

    public static final int GET_DATA = 0x113;
}
