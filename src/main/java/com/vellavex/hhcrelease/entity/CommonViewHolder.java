/*
 * Row holder for CommonAdapter. The constructor inflates the layout and stores the holder in the
 * row's tag. get returns that holder for a recycled row and updates its position. getView finds
 * child views once and caches them by id, and the setters chain on top of getView.
 */
package com.vellavex.hhcrelease.entity;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * CommonAdapter 的通用 ViewHolder：一行布局只 inflate 一次，保存在 convertView 的 tag 中，
 * 行内控件按 id 查找一次后缓存。
 */
public class CommonViewHolder {

	/**
	 * Cache keyed by view id, so findViewById runs once per id per row.
	 */
	private final SparseArray<View> mViews = new SparseArray<View>();
	private final View mConvertView;
	private int mPosition;

	private CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
		mPosition = position;
		// Inflated with the parent for layout params but not attached, because the adapter
		// attaches the returned view.
		mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// The tag links the row to its holder, and get reads it back.
		mConvertView.setTag(this);
	}

	/**
	 * 取得 convertView 的 holder，convertView 为空时新建一行
	 */
	public static CommonViewHolder get(Context context, View convertView, ViewGroup parent,
			int layoutId, int position) {
		if (convertView == null) {
			return new CommonViewHolder(context, parent, layoutId, position);
		}
		// The convertView must have come from this class, or the cast of its tag fails.
		CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
		// 复用的行要记下新的位置
		holder.mPosition = position;
		return holder;
	}

	public View getConvertView() {
		return mConvertView;
	}

	public int getPosition() {
		return mPosition;
	}

	/**
	 * 按 id 取行内控件
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			// An id not found in the row caches null, so that lookup repeats on every call.
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		// Unchecked: asking for the wrong view type fails with ClassCastException where the caller
		// uses the result.
		return (T) view;
	}

	public CommonViewHolder setText(int viewId, String text) {
		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}

	public CommonViewHolder setTextColor(int viewId, int color) {
		TextView view = getView(viewId);
		view.setTextColor(color);
		return this;
	}

	public CommonViewHolder setVisible(int viewId, boolean visible) {
		getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	/**
	 * 用 ImageLoader 显示图片；本地路径按 file:// 加载
	 */
	public CommonViewHolder setImageByUrl(int viewId, String url) {
		ImageView view = getView(viewId);
		if (ImageDownloader.Scheme.ofUri(url) == ImageDownloader.Scheme.UNKNOWN) {
			url = ImageDownloader.Scheme.FILE.wrap(url);
		}
		ImageLoader.getInstance().displayImage(url, view);
		return this;
	}
}
