/*
 * Lists PrintLable records as rows with an image, an editable price and quantity, a specification
 * text and a print button. Edits flow back into the records through TextWatchers that are swapped
 * out on every bind. The print button calls the abstract print with the row's position, so a
 * subclass decides what printing does. The positions of the last touched quantity and price fields
 * are kept so that focus returns to the right row after the list rebinds.
 */
package com.vellavex.hhcrelease.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.entity.PrintLable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"ViewTag","ClickableViewAccessibility"})
public abstract class PrintLableAdapter extends BaseAdapter {

	private Context mContext ;
	private LayoutInflater mInflater ;
	private List<PrintLable> items  = new ArrayList<PrintLable>();
	// -1 means no quantity field has been touched; otherwise it holds the tag of the touched
	// EditText.
	private int mTouchNumPosition = -1;
	private int mTouchPricePosition = -1;
	public PrintLableAdapter(List<PrintLable> list ,Context cxt) {
		items = list ;
		mContext = cxt ;
		mInflater = LayoutInflater.from(mContext);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_print_lable_listview, parent, false);
			holder = new ViewHolder();
			// Fills the @InjectView fields of the holder from the inflated row.
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// drop the watchers bound to the recycled row's previous item
		if (holder.priceWatcher != null) {
			// Removing the watchers before the setText calls below keeps the new values from being
			// written into the old item's record.
			holder.priceEdit.removeTextChangedListener(holder.priceWatcher);
		}
		if (holder.numWatcher != null) {
			holder.numEdit.removeTextChangedListener(holder.numWatcher);
		}
		// The touch listeners read these tags to learn which row was touched.
		holder.numEdit.setTag(position);
		holder.priceEdit.setTag(position);
		PrintLable printLable = items.get(position);
		
		holder.priceEdit.setText(printLable.getPrice());
		holder.numEdit.setText(printLable.getNum());
		holder.text.setText(printLable.getSpecification());
		String imgUrl = printLable.getImgUrl();
		// An empty URL leaves the image as it was.
		if(!TextUtils.isEmpty(imgUrl)){
			holder.img.setImageURI(Uri.parse(imgUrl));
		}
		final int itemPosition = position;
		holder.printButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PrintLableAdapter.this.print(itemPosition);
			}
		});
		
		holder.numEdit.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the EditText still handle the touch and take focus as
				// usual.
				mTouchNumPosition = (Integer) v.getTag();
				return false ;
			}
		});
		holder.priceEdit.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				mTouchPricePosition = (Integer) v.getTag();
				return false ;
			}
		});

		// After the list rebinds, the last touched field gets focus back with the cursor at the
		// end of its text, and the field in every other row drops focus.
		if(mTouchNumPosition == position){
			holder.numEdit.requestFocus();
			holder.numEdit.setSelection(holder.numEdit.getText().length());
		}else{
			holder.numEdit.clearFocus();
		}
		if (mTouchPricePosition == position) {
			holder.priceEdit.requestFocus();
			holder.priceEdit.setSelection(holder.priceEdit.getText().length());
		} else {
			holder.priceEdit.clearFocus();
		}
		// Kept on the holder so the next bind of this row can remove it; it writes to the record
		// at itemPosition, captured for this bind.
		holder.priceWatcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				items.get(itemPosition).setPrice(s.toString());
			}
		};
		holder.priceEdit.addTextChangedListener(holder.priceWatcher);
		holder.numWatcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				items.get(itemPosition).setNum(s.toString());
			}
		};
		holder.numEdit.addTextChangedListener(holder.numWatcher);
		return convertView;
	}
	class ViewHolder{
		@InjectView(R.id.id_printLable_img)
		protected SimpleDraweeView img ;
		@InjectView(R.id.id_printLable_price)
		protected EditText priceEdit;
		@InjectView(R.id.id_printLable_print)
		protected Button printButton ;
		@InjectView(R.id.id_printLable_num)
		protected EditText numEdit ;
		@InjectView(R.id.id_printLable_txt)
		protected TextView text ;
		TextWatcher priceWatcher;
		TextWatcher numWatcher;
	}
	
	// Called with the row's position when its print button is tapped.
	public abstract void print(int position);
}
