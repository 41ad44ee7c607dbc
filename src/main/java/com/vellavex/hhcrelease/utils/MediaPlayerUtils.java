package com.vellavex.hhcrelease.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.vellavex.hhcrelease.R;

/** 
 *  提示音
 */
public class MediaPlayerUtils {
 /**
  * Shared by all callers; playMedia and the constructor each replace it.
  */
 static MediaPlayer mpMediaPlayer;
 MediaPlayerUtils instanse;
 
 public MediaPlayerUtils getInstanse(final Context context){
	 if(instanse==null){
		 instanse = new MediaPlayerUtils(context);
	 }
	 return instanse;
 }
 public MediaPlayerUtils(final Context context){
 	 mpMediaPlayer = MediaPlayer.create(context,R.raw.beep);  
 }
 
	public static void playMedia(final Context context) {
	    	mpMediaPlayer = MediaPlayer.create(context,R.raw.music);  
	        mpMediaPlayer.start();
	}
	public static void stopMedia(final Context context) {
	    // Only a player that is playing is stopped and released; a paused or finished one is left
	    // as is.
	    if(mpMediaPlayer != null && mpMediaPlayer.isPlaying()){
	    	mpMediaPlayer.stop();
			mpMediaPlayer.reset();
			mpMediaPlayer.release();
	    }
	}
}
