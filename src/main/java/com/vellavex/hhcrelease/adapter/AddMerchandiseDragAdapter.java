/*
 * Feeds a grid of picked images followed by one extra last cell that shows an add icon. Each image
 * cell has a delete button that removes its entry from the list and refreshes the grid. exchange
 * moves an entry for drag reordering and records the drop position, so the next bind marks that
 * cell as selected once. The caller's list is held by reference and can be read or replaced.
 */
package com.vellavex.hhcrelease.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.common.android.ScreenUtils;
import com.vellavex.hhcrelease.entity.ImageItem;

import java.io.File;
import java.util.List;

public class AddMerchandiseDragAdapter extends BaseAdapter {
    /**
     * When true, the cell at the drop position is not marked as selected after an exchange.
     */
    private boolean isItemShow = false;
    private Context context;
    /**
     * Set by exchange and cleared by the bind that selects the cell at holdPosition, so the
     * selection is applied only once.
     */
    private boolean isChanged = false;
    private int holdPosition;

    /**
     * This is the caller's own list, not a copy, so removals and moves here change it too.
     */
    public List<ImageItem> gridViewList;
    boolean isVisible = true;

    private ImageView img_item;

    int itemWidth;
    int itemHeight;

    public AddMerchandiseDragAdapter(Context context,List<ImageItem> gridViewList) {
        this.context = context;
        this.gridViewList = gridViewList;
        // Square cells a quarter of the screen wide.
        itemWidth = (ScreenUtils.getScreenWidth(context))/4;
        itemHeight= itemWidth;
    }
    public void setListDate(List<ImageItem> list){
        gridViewList = list;
    }

    // One extra trailing cell holds the "add" button
    public int getCount() {
        return gridViewList.size()+1;
    }

    public ImageItem getItem(int position) {
        // The last position is the add cell and returns null, so callers must check for it.
        if(position!=getCount()-1) {
            return gridViewList.get(position);
        }
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so nothing from a recycled cell carries over.
        convertView = LayoutInflater.from(context).inflate(R.layout.com_imageview, null);
        img_item = (SimpleDraweeView) convertView.findViewById(R.id.id_com_iamgeView);
        ImageItem item = this.getItem(position);

        ImageView delect = (ImageView) convertView.findViewById(R.id.id_com_delect);
        if (position!=getCount()-1){
            delect.setVisibility(View.VISIBLE);
            delect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position from when the cell was bound. notifyDataSetChanged rebinds
                    // the cells, so the later cells get their shifted indexes.
                    gridViewList.remove(position);
                    notifyDataSetChanged();
                }
            });

            String path = item.getImagePath();
            if (!TextUtils.isEmpty(path)) {
                Uri uri = Uri.fromFile(new File(item.getImagePath()));
                img_item.setImageURI(uri);
            } else {
                img_item.setImageBitmap(((BitmapDrawable) context.getResources()
                        .getDrawable(R.drawable.defult_1_1)).getBitmap());
            }
        }else {
            delect.setVisibility(View.GONE);
            img_item.setImageBitmap(((BitmapDrawable) context.getResources().getDrawable(R.drawable.icn_m_add_white_dip)).getBitmap());
        }
        if (isChanged && (position == holdPosition) && !isItemShow) {
            img_item.setSelected(true);
            img_item.setEnabled(true);
            isChanged = false;
        }

        ViewGroup.LayoutParams params = img_item.getLayoutParams();
        // With dipTopx(context,20) returning 60 on a 1080 pixel wide screen, each side is
        // (1080-60)/4 = 255 pixels.
        params.width = (ScreenUtils.getScreenWidth(context)- ScreenUtils.dipTopx(context,20))/4;
        params.height = (ScreenUtils.getScreenWidth(context)- ScreenUtils.dipTopx(context,20))/4;
        img_item.setLayoutParams(params);

        img_item.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        return convertView;

    }

    public void addItem(ImageItem item) {
        gridViewList.add(item);
        notifyDataSetChanged();
    }

    /**
     * Both positions must be image cells, because getItem returns null for the add cell. Example
     * with [A,B,C,D]: moving 1 to 3 adds B at 4, giving [A,B,C,D,B], then removes index 1, giving
     * [A,C,D,B]. Moving 3 to 1 adds D at 1, giving [A,D,B,C,D], then removes index 4, giving
     * [A,D,B,C].
     */
    public void exchange(int dragPostion,int dropPostion) {
        holdPosition = dropPostion;
        ImageItem dragItem = getItem(dragPostion);
        if (dragPostion < dropPostion) {
            gridViewList.add(dropPostion + 1, dragItem);
            gridViewList.remove(dragPostion);
        } else {
            gridViewList.add(dropPostion, dragItem);
            gridViewList.remove(dragPostion + 1);
        }
        isChanged = true;
        notifyDataSetChanged();
    }
    public List<ImageItem> getChannnelLst(){
        return gridViewList;

    }
    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setShowDropItem(boolean show){
        isItemShow = show;
    }

}
