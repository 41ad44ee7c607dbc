package com.vellavex.hhcrelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vellavex.hhcrelease.entity.CommonViewHolder;

import java.util.List;

/**
 * Base class for single-layout adapters. Subclasses implement only convert, and row creation and
 * reuse go through CommonViewHolder.get.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

	protected LayoutInflater mInflater;
	protected Context mContext;
	protected List<T> mDatas;
	protected final int mItemLayoutId;

	public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(mContext);
		this.mDatas = mDatas;
		this.mItemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CommonViewHolder viewHolder = getViewHolder(position, convertView, parent);
		// Every row, new or recycled, passes through convert, so convert must set every view it
		// uses.
		convert(viewHolder, getItem(position));
		return viewHolder.getConvertView();
	}

	/**
	 * Binds the item's data to the views of the holder.
	 *
	 * @param helper
	 * @param item
	 */
	public abstract void convert(CommonViewHolder helper, T item);
	private CommonViewHolder getViewHolder(int position, View convertView,
                                     ViewGroup parent) {
		return CommonViewHolder.get(mContext, convertView, parent, mItemLayoutId,
				position);
	}
}
