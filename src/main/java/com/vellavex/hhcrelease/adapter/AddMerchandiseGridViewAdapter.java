/*
 * Shows color or size options as check boxes in a grid and keeps each option's checked state in
 * its ColorOrSize item. In color mode each cell also shows a swatch parsed from the item's color
 * value. Toggling a box writes the new state back to the item, redraws the grid and tells the
 * registered BoxChangedListener which position changed.
 */
package com.vellavex.hhcrelease.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.entity.ColorOrSize;

import java.util.ArrayList;

public class AddMerchandiseGridViewAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's list, so state changes are seen
     * by the caller.
     */
    private ArrayList<ColorOrSize> items = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Swatches stay hidden until setIsColor(true) is called.
     */
    boolean isColor = false;

    public AddMerchandiseGridViewAdapter(Context context, ArrayList<ColorOrSize> items) {
        this.mContext = context;
        this.items = items;
        this.mInflater = LayoutInflater.from(mContext);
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

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so the old listener of a reused cell cannot fire
        // during binding.
        convertView = mInflater.inflate(R.layout.item_add_merchandise_gridview, parent,false);
        ImageView color = (ImageView) convertView.findViewById(R.id.id_addMerchandiseColor_img);
        LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.id_addMerchandiseColor_layout);
        String str = items.get(position).getColorValue();
        if (isColor){
            if (!TextUtils.isEmpty(str))
                try{
                    // Spaces and newlines are removed before parsing, so " #FF 0000\n" becomes
                    // "#FF0000". A value that cannot be parsed is only logged, and the swatch
                    // keeps its layout background.
                    color.setBackgroundColor(Color.parseColor(str.replaceAll(" ","").replaceAll("\n", "")));
                }catch (IllegalArgumentException e){
                    Log.e("图片设置","设置图片背景出错"+str);
                }
            layout.setVisibility(View.VISIBLE);
        }else {
            layout.setVisibility(View.GONE);
        }

        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.id_addMerchandiseColor_checkBox);
        checkBox.setText(items.get(position).getText());
        // Checked before the listener is set, so binding does not report a change
        checkBox.setChecked(items.get(position).isClick());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The item is updated before the refresh, so the rebound box shows the new state.
                items.get(position).setClick(isChecked);
                notifyDataSetChanged();
                // The listener is optional; without one, only the item and the grid change.
                if (listener != null){
                    listener.onBoxChanged(position);
            }
            }
        });

        return convertView;
    }
    /**
     * Rebinds every cell, so the swatches appear or disappear at once.
     */
    public void setIsColor(boolean b){

        isColor = b;
        notifyDataSetChanged();
    }

 private BoxChangedListener listener;

    public void setBoxChangedListener(BoxChangedListener listener){
        this.listener = listener;
    }
    public interface BoxChangedListener{
        void onBoxChanged(int position);
    }

}
