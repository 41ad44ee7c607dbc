/*
 * A dropdown-style popup that lists ResultItem entries by their "name" value and highlights the
 * entry at a given index. When a row is tapped, the listener registered through setOnClickListener
 * receives the item and its index and the popup closes. The list passed in is shared by the
 * adapter and the click handler, not copied.
 */
package com.vellavex.hhcrelease.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.adapter.CommonAdapter;
import com.vellavex.hhcrelease.entity.CommonViewHolder;
import com.vellavex.hhcrelease.entity.ResultItem;

import java.util.List;

@SuppressLint("InflateParams")
public class MerchandiseClassifyWindow extends PopupWindow implements
		AdapterView.OnItemClickListener {

	private View mainView;

	private Context mContext;

	private CommonAdapter<ResultItem> madapter;

	private MerchandiseClassflyListener listener;

	private ListView mListView;

	private List<ResultItem> items;

	/**
	 * Index of the row to highlight; a value matching no row, such as -1, means no row is
	 * highlighted.
	 */
	private int position = -1;

	public MerchandiseClassifyWindow(Context mContext,
			int position, List<ResultItem> items, int width,
			int height, String title) {
		this.items = items;
		this.position = position;
		this.mContext = mContext;

		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setWidth(width);
		this.setHeight(height);
		// A non-null background lets PopupWindow close on an outside touch or the Back key,
		// together with the focusable and outside-touchable settings.
		this.setBackgroundDrawable(new BitmapDrawable());
		
		mainView = LayoutInflater.from(mContext).inflate(
				R.layout.layout_merchandise_classfly, null);
		this.setContentView(mainView);
		initUi(title);
	}

	@SuppressLint("ResourceAsColor")
	private void initUi(String title) {
		mListView = (ListView) mainView
				.findViewById(R.id.id_merchandiseClassfly_listView);

		((TextView) mainView.findViewById(R.id.id_merchandiseClassfly_title))
				.setText(title);

		initAdapter();
	}

	private void initAdapter() {

		madapter = new CommonAdapter<ResultItem>(mContext, items,
				R.layout.item_merchandise_classfly_list) {

			@Override
			public void convert(CommonViewHolder holder, ResultItem t) {
				holder.setText(R.id.id_merchandiseClassflyList_name, t.getString("name"));

				// Both branches set the image visibility and the text colour, so a row's look
				// depends only on whether its position equals the selected index; with position 2,
				// only the third row shows the image and the selected colour.
				if (holder.getPosition() == MerchandiseClassifyWindow.this.position) {
					holder.setVisible(R.id.id_merchandiseClassflyList_image,
							true);
					holder.setTextColor(R.id.id_merchandiseClassflyList_name,
							mContext.getResources().getColor(
									R.color.navigationBar_selected_bg));
				} else {
					holder.setVisible(R.id.id_merchandiseClassflyList_image,
							false);
					holder.setTextColor(R.id.id_merchandiseClassflyList_name,
							mContext.getResources()
									.getColor(R.color.oneA));
				}
			}

		};

		mListView.setAdapter(madapter);
		mListView.setOnItemClickListener(this);
	}

	public void setOnClickListener(MerchandiseClassflyListener l) {
		this.listener = l;
	}

	public interface MerchandiseClassflyListener {
		void onClick(ResultItem t, int position);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Without a listener a tap does nothing and the popup stays open, because dismiss is
		// called only inside this branch.
		if (listener != null) {
			listener.onClick(items.get(position), position);
			 this.dismiss();
		}
	}
	
	
}
