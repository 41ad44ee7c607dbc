/*
 * Path constants and helpers for the app's folders on external storage. The paths are built once,
 * when the class loads. FILE_PATH includes MSysApplication.getMPackageName(), so the class must
 * first load after MSysApplication.onCreate; otherwise the path contains the text "null". The
 * create helpers check sdCardExists before calling mkdirs, and the delete helpers walk directory
 * trees recursively.
 */
package com.vellavex.hhcrelease.common.util.imageUtil;

import android.content.Context;
import android.os.Environment;

import com.vellavex.hhcrelease.app.MSysApplication;
import com.nostra13.universalimageloader.utils.L;

import java.io.File;

public class FilePathUtil {
    private static final String TAG = "FilePathUtil";

    private static String FILE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator
            + "Android/data/" + MSysApplication.getMPackageName() + "/local/";
    public static final String SHARE_PICUTRES = FILE_PATH + "shareImage/";
    public static final String Loding = FILE_PATH + "logingImagePath/";
    public static final String PICDATA_DIRECTORY = FILE_PATH + "image/";
    public static final String ERROR_LOG = FILE_PATH + "/errorlog/";

    /**
     * YueCar and Imagpaths hold the same path; creatyuerong creates it.
     */
    public static final String YueCar = Environment.getExternalStorageDirectory().getPath() + "/览车图册/";
    public static final String Imagpaths = Environment.getExternalStorageDirectory().getPath() + "/览车图册/";

    /**
     * 判断是否存在SDcard
     */
    public static boolean sdCardExists() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Creates the share, image and album folders but not the login image folder.
     */
    public static void initStorage(Context mContext) {
        createShareDirectory();
        createPicDirectory();
        creatyuerong();
    }

    private static void creatyuerong() {
        if (sdCardExists()) {
            File file = new File(YueCar);
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            L.e(TAG, "无sd卡...");
        }
    }

    /**
     * 创建缓存目录
     */
    public static boolean createPicDirectory() {
        if (sdCardExists()) {
            File file = new File(PICDATA_DIRECTORY);
            if (!file.exists()) {
                file.mkdirs();
            }
            return true;
        } else {
            L.e(TAG, "无sd卡...");
            return false;
        }
    }

    /**
     * 创建分享目录
     */
    public static File createShareDirectory() {
        if (sdCardExists()) {
            File file = new File(SHARE_PICUTRES);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        } else {
            L.e(TAG, "无sd卡...");
            return null;
        }
    }

    /**
     * 创建登录图片目录
     */
    public static boolean createLodingDirectory() {
        if (sdCardExists()) {
            File file = new File(Loding);
            if (!file.exists()) {
                file.mkdirs();
            }
            return true;
        } else {
            L.e(TAG, "无sd卡...");
            return false;
        }
    }

    /**
     * 删除指定文件
     */
    public static void delFiles(String fileNames) {
        File file = new File(fileNames);
        if (file.isFile()) {
            file.delete();
            System.out.println("删除成功");
        }
        file.exists();
    }

    /**
     * 删除文件夹里面的所有文件
     *
     * @param path String 文件夹路径 如 c:/fqf
     */
    public static boolean delAllFile(String path) {
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) {
            return flag;
        }
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            // Adds a separator only when path lacks one: "/x/" gives "/x/a", and "/x" gives
            // "/x/a".
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 创建指定目录
     */
    public static boolean createDirectory(String filePath) {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        if (file.exists()) {
            return true;
        } else {
            return file.mkdirs();
        }

    }

    /**
     * 删除指定目录
     */
    public static boolean deleteDirectory(String filePath) {
        boolean flag = false;
        if (filePath != null) {
            File file = new File(filePath);
            if (file != null && file.exists()) {
                if (file.isDirectory()) {
                    File list[] = file.listFiles();
                    for (int i = 0; i < list.length; i++) {
                        if (list[i].isDirectory()) {
                            deleteDirectory(list[i].getAbsolutePath());
                        } else {
                            list[i].delete();
                        }
                    }
                }
                file.delete();
                flag = true;
            }
        }
        return flag;
    }
}
