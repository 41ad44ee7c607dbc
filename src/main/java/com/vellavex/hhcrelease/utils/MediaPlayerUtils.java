package com.vellavex.hhcrelease.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.vellavex.hhcrelease.R;

/** 
 *  提示音
 */
public class MediaPlayerUtils {
 /**
  * Shared by all callers; playMedia and the constructor each replace it, and stopMedia releases it.
  */
 static MediaPlayer mpMediaPlayer;
 static MediaPlayerUtils instanse;
 
 public static MediaPlayerUtils getInstanse(final Context context){
	 if(instanse==null){
		 instanse = new MediaPlayerUtils(context);
	 }
	 return instanse;
 }
 public MediaPlayerUtils(final Context context){
 	 mpMediaPlayer = MediaPlayer.create(context,R.raw.beep);  
 }
 
	public static void playMedia(final Context context) {
	    	if(mpMediaPlayer != null){
	    		mpMediaPlayer.release();
	    	}
	    	mpMediaPlayer = MediaPlayer.create(context,R.raw.music);  
	        mpMediaPlayer.start();
	}
	public static void stopMedia(final Context context) {
	    // A playing player is stopped; a paused or finished one is released all the same.
	    if(mpMediaPlayer != null){
	    	if(mpMediaPlayer.isPlaying()){
	    		mpMediaPlayer.stop();
	    	}
			mpMediaPlayer.reset();
			mpMediaPlayer.release();
			mpMediaPlayer = null;
	    }
	}
}
