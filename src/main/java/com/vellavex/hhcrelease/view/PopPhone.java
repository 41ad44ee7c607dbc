/*
 * A popup that splits a space-separated string of phone numbers into rows and opens the dialer for
 * the row that is tapped. The constructor builds mdata before initView hands it to the adapter,
 * and every close path runs through the overridden dismiss.
 */
package com.vellavex.hhcrelease.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.adapter.CommonAdapter;
import com.vellavex.hhcrelease.entity.CommonViewHolder;
import com.vellavex.hhcrelease.utils.Windows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PopPhone extends PopupWindow{
	private Button dimiss;
	
	private ListView lv;
	
	private CommonAdapter<String> adapter;
	
	/**
	 * The non-empty numbers shown in the list, read by both the adapter and the click handler.
	 */
	private List<String> mdata=new ArrayList<String>();
	private List<String> splitNumbers=new ArrayList<String>();
	
	private Context mContext;
	private View mainView;
	
	/**
	 * The number must be non-null, or the split call throws.
	 */
	public PopPhone(Context mContext,String number) {
		this.mContext = mContext;
		
		splitNumbers.clear();
		// Arrays.asList returns a fixed-size list that replaces the ArrayList, so nothing can be
		// added to splitNumbers afterwards.
		splitNumbers =Arrays.asList(number.split(" "));
		for(int i=0;i<splitNumbers.size();i++){
			// Empty pieces come from repeated spaces; for example "123  456 " splits to "123", ""
			// and "456", and mdata becomes "123" and "456".
			if(!TextUtils.isEmpty(splitNumbers.get(i))){
				mdata.add(splitNumbers.get(i));
			}
		}
		

		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A transparent background is still non-null, which lets outside touches and Back close
		// the popup.
		this.setBackgroundDrawable(new ColorDrawable(0x0000));
		this.setAnimationStyle(R.style.popupAnimation); 
		mainView = LayoutInflater.from(mContext).inflate(R.layout.popu_phone, null);
		this.setContentView(mainView);
		initView();
	}
	
	private void initView(){
		lv = (ListView) mainView.findViewById(R.id.lv);
		dimiss = (Button) mainView.findViewById(R.id.dimiss);
		dimiss.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		
		adapter = new CommonAdapter<String>(mContext,mdata,R.layout.lv_phone_item) {
			
			@Override
			public void convert(CommonViewHolder holder, String t) {
				holder.setText(R.id.name,t);
			}
		};
		
		lv.setAdapter(adapter);
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// ACTION_DIAL only fills in the dialer and does not place the call; NEW_TASK lets
				// the start succeed when mContext is not an Activity. The popup stays open after a
				// tap.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+mdata.get(position)));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			}
		});
	}
	
	@Override
	public void dismiss() {
		// Outside touches, Back and the close button all end here, so Windows.Turnlignt runs on
		// every close.
		Windows.Turnlignt(mContext);
		super.dismiss();
	}
	
}
