/*
 * Plays one video full screen from the videoUrl intent extra, using the platform VideoView with a
 * media controller. initVideo picks setVideoURI for strings beginning with http and setVideoPath
 * for all others, then starts playback. onPrepared hides the loading dialog and attaches the
 * buffering listener, which writes the percentage text that onInfo shows or hides while buffering.
 * onPause saves the position that onRestart seeks back to, and onDestroy stops playback.
 */
package com.vellavex.hhcrelease.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.vellavex.hhcrelease.R;

public class MerchandiseVideoPlayActivity extends BaseActivity implements
		OnBufferingUpdateListener, OnInfoListener, OnPreparedListener {

	@InjectView(R.id.vitamio)
	protected VideoView videoView;
	@InjectView(R.id.buffer_percent)
	protected TextView percentTv;

	String url = "";
	int currentPosition = 0;
	int videoHeight;
	int videoWidth;
	float aspectRatio;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		setContentView(R.layout.activity_merchandise_video_play);
		url = getIntent().getStringExtra("videoUrl");
		ButterKnife.inject(this);
		initVideo(url);
	}

	@SuppressLint("NewApi")
	private void initVideo(String url) {
		if (TextUtils.isEmpty(url)) {
			showShortToast("视频地址为空 ");
		} else {
			showLoadingDialog();
			if (url.matches("http([\\d\\D])*")) {
				videoView.setVideoURI(Uri.parse(url));
			} else {
				videoView.setVideoPath(url);
			}
			MediaController mediaController = new MediaController(this);
			videoView.setMediaController(mediaController);
			videoView.setOnInfoListener(this);
			videoView.setOnPreparedListener(this);
			videoView.requestFocus();
			playVideo();
		}
	}

	private void playVideo() {
		videoView.start();
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		percentTv.setText("已缓冲：" + percent + "%");
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		switch (what) {
		case MediaPlayer.MEDIA_INFO_BUFFERING_START:
			percentTv.setVisibility(View.VISIBLE);
			break;
		case MediaPlayer.MEDIA_INFO_BUFFERING_END:
			percentTv.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		// Returns true for every info code, marking each event as handled.
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		videoView.stopPlayback();
	}

	@Override
	public void onPause() {
		super.onPause();
		videoView.pause();
		currentPosition = videoView.getCurrentPosition();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		videoView.start();
		// Example: paused at 12000 ms, the video restarts and then seeks back to 12000 ms.
		videoView.seekTo(currentPosition);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		hideLoadingDialog();
		// The buffering listener is attached only once the video is prepared, so percentages
		// appear only after preparation.
		mp.setOnBufferingUpdateListener(this);
		videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
	}
}
