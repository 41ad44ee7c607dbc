/*
 * Lets the user choose images from a device folder or from a supplied list of recent image paths,
 * shown as a grid of toggle tiles. It limits how many can be chosen according to the intent
 * action. onCreate computes a square tile size, reads action and code, and collects paths through
 * updateView (a background thread for a folder, directly for recent paths). It then builds the
 * adapter, and the handler turns the collected paths into ImageItems and refreshes the grid.
 * Selections are kept in selectedImages and, for some actions, in the static Bimp lists; the done
 * button copies to or checks those lists before setting RESULT_OK.
 */
package com.vellavex.hhcrelease.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.adapter.AlbumGridViewAdapter;
import com.vellavex.hhcrelease.album.Utility;
import com.vellavex.hhcrelease.common.android.ScreenUtils;
import com.vellavex.hhcrelease.entity.Bimp;
import com.vellavex.hhcrelease.entity.ImageItem;
import com.vellavex.hhcrelease.entity.PublicWay;
import com.vellavex.hhcrelease.view.TitleBarView;

import java.io.File;
import java.util.ArrayList;

public class AlbumActivity extends BaseActivity {

	public static Bitmap bitmap;
	@InjectView(R.id.title_bar)
	protected TitleBarView titleBar;
	private Context mContext;
	@InjectView(R.id.myGrid)
	protected GridView gridView;
	@InjectView(R.id.myText)
	protected TextView tv;
	private String action;
	private String folderPath;
	/**
	 * Chooses the image source: 100 reads the "folderPath" extra, 200 reads "latestImagePaths",
	 * and any other value loads no paths.
	 */
	int code;
	/**
	 * The grid's items. The handler fills it from list, and for MAIN_ALBUM and DETAILS_ALBUM
	 * initAdapter first adds the stored Bimp images.
	 */
	private ArrayList<ImageItem> dataList;
	private AlbumGridViewAdapter mAdapter;
	/**
	 * Raw path strings waiting for the handler to turn them into ImageItems.
	 */
	private ArrayList<String> list = new ArrayList<String>();
	/**
	 * Also handed to the adapter, so the adapter and this activity work on the same selection
	 * list.
	 */
	private ArrayList<ImageItem> selectedImages = new ArrayList<ImageItem>();
	int w = 0;
	int h = 0;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			for (int i = 0; i < list.size(); i++) {
				String path = list.get(i);
				if (!TextUtils.isEmpty(path)) {
					ImageItem imageItem = new ImageItem();
					imageItem.setHeight(h);
					imageItem.setWidth(w);
					imageItem.setImagePath(path);
					dataList.add(imageItem);
				}
			}
			mAdapter.notifyDataSetChanged();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plugin_camera_album);
		PublicWay.activityList.add(this);
		ButterKnife.inject(this);
		mContext = this;
		// For example, if the screen is 1080 px wide and dipTopx gives 60, each side is (1080 -
		// 60) / 4 = 255 px. h equals w, so tiles are square.
		w = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dipTopx(
				mContext, 20.0F)) / 4;
		h = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dipTopx(
				mContext, 20.0F)) / 4;
		initTitles();
		Intent intent = getIntent();
		action = intent.getAction();
		// Callers must supply extras with an int "code", because getExtras() is dereferenced
		// directly.
		code = intent.getExtras().getInt("code");
		// init runs before initAdapter, yet the handler's message is only processed after onCreate
		// returns on the main thread, by which time mAdapter is set.
		init();
		initAdapter();
		initListener();
	}

	private void initTitles() {
		titleBar.setTitleText("选择图片");
		titleBar.setTitleBackground(R.color.fSix);
		titleBar.setBtnRightTwo("完成");
		titleBar.setLeftIamge(R.drawable.icon_back_grey);
	}

	@OnClick({ R.id.title_image_left, R.id.title_btn_right_tow })
	public void OnClick(View v) {
		switch (v.getId()) {
		case R.id.title_image_left:
			finish();
			break;
		case R.id.title_btn_right_tow:
			overridePendingTransition(R.anim.activity_translate_in,
					R.anim.activity_translate_out);
			// Callers must set an action: a switch on a null String throws NullPointerException.
			switch (action) {
			case "ALBUM":
				// ALBUM replaces MineShowBitmap with the current selection and reports RESULT_OK
				// only if at least one image is chosen. ORTHER_ALBUM, SHOW_ALBUM and other actions
				// set no result, so the caller gets RESULT_CANCELED.
				if (!Bimp.MineShowBitmap.isEmpty()) {
					Bimp.MineShowBitmap.clear();
				}
				Bimp.MineShowBitmap.addAll(selectedImages);
				if (!Bimp.MineShowBitmap.isEmpty()) {
					setResult(RESULT_OK);
				}
				break;
			case "MAIN_ALBUM":
				if (!Bimp.MerchandiseMainImage.isEmpty()) {
					setResult(RESULT_OK);
				}
				break;
			case "DETAILS_ALBUM":
				if (!Bimp.MerchandiseDetailsImage.isEmpty()) {
					setResult(RESULT_OK);
				}
				break;
			default:
				break;
			}
			finish();
			break;
			
		}
	}

	private void init() {
		dataList = new ArrayList<ImageItem>();
		updateView(code);
	}

	private void initAdapter() {
		// MAIN_ALBUM and DETAILS_ALBUM start with their stored images both shown and selected, so
		// earlier picks appear checked. Other actions start with nothing selected.
		switch (action) {
		case "MAIN_ALBUM":
			if (!Bimp.MerchandiseMainImage.isEmpty()) {
				dataList.addAll(Bimp.MerchandiseMainImage);
			}
			selectedImages.addAll(Bimp.MerchandiseMainImage);
			break;
		case "DETAILS_ALBUM":
			if (!Bimp.MerchandiseDetailsImage.isEmpty()) {
				dataList.addAll(Bimp.MerchandiseDetailsImage);
			}
			selectedImages.addAll(Bimp.MerchandiseDetailsImage);
			break;

		default:
			break;
		}

		mAdapter = new AlbumGridViewAdapter(mContext, dataList,
				R.layout.plugin_camera_select_imageview, selectedImages);
		gridView.setAdapter(mAdapter);
		// tv is shown while dataList is empty, including before the background load posts its
		// results.
		gridView.setEmptyView(tv);
	}

	private void initListener() {
		mAdapter.setOnItemClickListener(new AlbumGridViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(final ToggleButton toggleButton, int position,
					boolean isChecked, Button chooseBt) {
				switch (action) {
				case "ALBUM":
					// Cap of one. Once an image is selected, every tap unchecks the tile. With [A]
					// selected, tapping A removes it without a toast; tapping B leaves the
					// selection unchanged and shows the toast.
					if (selectedImages.size() >= 1) {
						toggleButton.setChecked(false);
						chooseBt.setVisibility(View.GONE);
						if (!removeOneData(dataList.get(position))) {
							showShortToast("最多上传一张图片");
						}
						return;
					}
					if (isChecked) {
						chooseBt.setVisibility(View.VISIBLE);
						selectedImages.add(dataList.get(position));
					} else {
						selectedImages.remove(dataList.get(position));
						chooseBt.setVisibility(View.GONE);
					}
					break;
				case "MAIN_ALBUM":
					// The same pattern with a cap of nine.
					if (selectedImages.size() >= 9) {
						toggleButton.setChecked(false);
						chooseBt.setVisibility(View.GONE);
						// MAIN_ALBUM keeps Bimp.MerchandiseMainImage in step with selectedImages.
						if (Bimp.MerchandiseMainImage.contains(dataList.get(position))) {
							Bimp.MerchandiseMainImage.remove(dataList.get(position));
						}
						if (!removeOneData(dataList.get(position))) {
							showShortToast("最多上传九张图片");
						}
						return;
					}
					if (isChecked) {
						chooseBt.setVisibility(View.VISIBLE);
						Bimp.MerchandiseMainImage.add((dataList.get(position)));
						selectedImages.add(dataList.get(position));
					} else {
						Bimp.MerchandiseMainImage.remove(dataList.get(position));
						selectedImages.remove(dataList.get(position));
						chooseBt.setVisibility(View.GONE);
					}
					break;
				case "ORTHER_ALBUM":
					// The same pattern with a cap of four.
					if (selectedImages.size() >= 4) {
						toggleButton.setChecked(false);
						chooseBt.setVisibility(View.GONE);
						if (!removeOneData(dataList.get(position))) {
							showShortToast("最多上传四张图片");
						}
						return;
					}
					if (isChecked) {
						chooseBt.setVisibility(View.VISIBLE);
						selectedImages.add(dataList.get(position));
					} else {
						selectedImages.remove(dataList.get(position));
						chooseBt.setVisibility(View.GONE);
					}
					break;
				case "DETAILS_ALBUM":
					// No cap here, and selectedImages is not changed; only MerchandiseDetailsImage is.
					if (isChecked) {
						chooseBt.setVisibility(View.VISIBLE);
						Bimp.MerchandiseDetailsImage.add(dataList.get(position));
					} else {
						Bimp.MerchandiseDetailsImage.remove(dataList.get(position));
						chooseBt.setVisibility(View.GONE);
					}
					break;
				case "SHOW_ALBUM":
					// The same pattern with a cap of eight.
					if (selectedImages.size() >= 8) {
						toggleButton.setChecked(false);
						chooseBt.setVisibility(View.GONE);
						if (!removeOneData(dataList.get(position))) {
							showShortToast("最多上传八张图片");
						}
						return;
					}
					if (isChecked) {
						chooseBt.setVisibility(View.VISIBLE);
						selectedImages.add(dataList.get(position));
					} else {
						selectedImages.remove(dataList.get(position));
						chooseBt.setVisibility(View.GONE);
					}
					break;
				default:
					// Same cap of one as ALBUM, written with else-if branches instead of an early
					// return.
					if (selectedImages.size() >= 1) {
						toggleButton.setChecked(false);
						chooseBt.setVisibility(View.GONE);
						if (!removeOneData(dataList.get(position))) {
							showShortToast("最多上传一张图片");
						}
					} else if (isChecked) {
						chooseBt.setVisibility(View.VISIBLE);
						selectedImages.add(dataList.get(position));
					} else {
						selectedImages.remove(dataList.get(position));
						chooseBt.setVisibility(View.GONE);
					}
					break;
				}
			}
		});
	}

	/**
	 * Returns true only when the item was selected and has now been removed.
	 */
	private boolean removeOneData(ImageItem imageItem) {
		boolean remove = false;
		if (selectedImages.contains(imageItem)) {
			selectedImages.remove(imageItem);
			remove = true;
		}
		return remove;
	}

	/**
	 * Back closes the screen; every key, Back included, returns false.
	 */
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();//返回键
		}
		return false;
	};

	private void updateView(int code) {
		dataList.clear();
		if (code == 100) {
			// The title is the last path segment, so "/a/b/Camera" becomes "Camera".
			folderPath = getIntent().getExtras().getString("folderPath");
			int lastSeparator = folderPath.lastIndexOf(File.separator);
			String folderName = folderPath.substring(lastSeparator + 1);
			getImages(folderPath);
			titleBar.setTitleText(folderName);
		} else if (code == 200) {
			titleBar.setTitleText("最近照片");
			// The extra must be an Object array; each element is stored through toString.
			Object[] latestImagePaths = (Object[]) getIntent().getExtras().get("latestImagePaths");
			for (int i = 0; i < latestImagePaths.length; i++) {
				list.add(latestImagePaths[i].toString());
			}
			// the handler adds the whole list at once
			if (!list.isEmpty()) {
				mHandler.sendEmptyMessage(272);
			}
		}
	}

	private void getImages(final String folderPath) {
		// Lists the folder off the main thread, then hands the result to the handler.
		new Thread(new Runnable() {
			public void run() {
				// One pass: a folder with no images, or one that can't be listed, leaves list empty.
				if (list.isEmpty()) {
					if (getAllImagePathsByFolder(folderPath) != null) {
						list.addAll(getAllImagePathsByFolder(folderPath));
					}
				}
				mHandler.sendEmptyMessage(272);
			}
		}).start();
	}

	/**
	 * Returns null when the folder cannot be listed or has no entries. Otherwise it returns
	 * matching paths in reverse order of File.list, possibly none. For names [a.jpg, b.txt,
	 * c.png], if isImage accepts only a and c, the result is [folder/c.png, folder/a.jpg].
	 */
	private ArrayList<String> getAllImagePathsByFolder(String folderPath) {
		ArrayList<String> allImagePaths = null;
		File folder = new File(folderPath);
		String[] allFileNames = folder.list();
		if (allFileNames == null || allFileNames.length == 0) {
			return null;
		}
		allImagePaths = new ArrayList<String>();
		for (int i = allFileNames.length - 1; i >= 0; i--) {
			if (Utility.isImage(allFileNames[i])) {
				allImagePaths.add(folderPath + File.separator + allFileNames[i]);
			}
		}
		return allImagePaths;
		}

	@Override
	public void onDestroy() {
		// selectedImages and the static Bimp lists are not cleared, so selections stored there outlive
		// this screen.
		if (!dataList.isEmpty()) {
			// Clears only the activity's own lists.
			dataList.clear();
		}
		if (!list.isEmpty()) {
			list.clear();
		}
		super.onDestroy();
	}

}
