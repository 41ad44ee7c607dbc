/*
 * Binds a grid of ImageItem cells, each with an image, a ToggleButton and a choose Button, and
 * reports toggle taps to an OnItemClickListener. The check state and the choose button's
 * visibility come from membership in selectedDataList, a list the caller passes in. The adapter
 * only reads that list; the listener is handed the choose button and is left to change the list
 * and the button.
 */
package com.vellavex.hhcrelease.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.entity.ImageItem;
import com.vellavex.hhcrelease.entity.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AlbumGridViewAdapter extends CommonAdapter<ImageItem> {
	/**
	 * Read on every bind through contains, so membership follows the items' equals.
	 */
	private ArrayList<ImageItem> selectedDataList;
	private OnItemClickListener mOnItemClickListener;
	public AlbumGridViewAdapter(Context context, List<ImageItem> mDatas,
                                 int itemLayoutId, ArrayList<ImageItem> selectedDataList) {
		super(context, mDatas, itemLayoutId);
		this.selectedDataList = selectedDataList;
	}

	@Override
	public void convert(CommonViewHolder helper, ImageItem item) {
		final ToggleButton toggleButton = (ToggleButton) helper.getView(R.id.toggle_button);
        final Button chooseButton = (Button) helper.getView(R.id.choosedbt);
		        final int position = helper.getPosition();
		        String path = item.getImagePath();
		        if(!TextUtils.isEmpty(path)){
			helper.setImageByUrl(R.id.image_view, item.getImagePath());
		}
		// ToggleClickListener reads this tag back on click to report which cell was tapped.
		toggleButton.setTag(position); 
        chooseButton.setTag(position);
        toggleButton.setOnClickListener(new ToggleClickListener(chooseButton));
		// Rebuilt from selectedDataList on every bind, so recycled cells drop the previous item's
		// state.
		if (selectedDataList.contains(item)) {
			toggleButton.setChecked(true);
            chooseButton.setVisibility(View.VISIBLE);
		} else {
			toggleButton.setChecked(false);
            chooseButton.setVisibility(View.GONE);
		}
	}

	public interface OnItemClickListener {
        public void onItemClick(ToggleButton view , int position, boolean isChecked,Button chooseButton);
    }
	
	private class ToggleClickListener implements View.OnClickListener{
      Button chooseBt;
		public ToggleClickListener(Button choosebt){
			chooseBt = choosebt;
		}
        @Override
        public void onClick(View view) {
            // A ToggleButton flips its own checked state before its click listener runs, so the
            // isChecked passed on is the new state.
            if (view instanceof ToggleButton) {
                ToggleButton toggleButton = (ToggleButton) view;
                int position = (Integer) toggleButton.getTag();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(toggleButton, position, toggleButton.isChecked(),chooseBt);
                }
            }
        }
    }
 
	public void setOnItemClickListener(OnItemClickListener l){
		mOnItemClickListener = l;
	}
}
