/*
 * Backs a drag-reorderable image grid: gridViewList holds the images in display order, and
 * exchange moves one item when a drag ends. In edit state with fewer than nine images, one extra
 * slot at the end shows an add or delete icon. isMax is recomputed when the list changes and
 * suppresses that slot. After exchange, isChanged and holdPosition make the next bind of the drop
 * position show as selected once. setIsEdit, setListDate and showDeleteView only change state, so
 * notifyDataSetChanged must follow them.
 */
package com.vellavex.hhcrelease.view.draggridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.common.android.ScreenUtils;
import com.vellavex.hhcrelease.entity.ImageItem;

import java.io.File;
import java.util.List;

/**
 * 拖动变更GriView的适配器
 */
public class DragAdapter extends BaseAdapter {
    /**
     * Returned as-is by getChannnelLst, so outside changes to it change what the grid shows, but
     * isMax is not recomputed for them.
     */
    public List<ImageItem> gridViewList;//拖动过程其实就是gridview数据的交换
    private Context context;
    private boolean isItemShow = false;
    private int holdPosition;
    private boolean isChanged = false;
    boolean isVisible = true;
    public int remove_position = -1;
    public boolean isMax = false;
    public boolean isEditState = false;//是否处于编辑状态
    private SimpleDraweeView img_item;
    private boolean isDelete = false;


    public DragAdapter(Context context, List<ImageItem> gridViewList) {
        this.context = context;
        this.gridViewList = gridViewList;
        // isMax is set from the size here and again by addItem, remove and setListDate. With nine
        // or more items no extra slot is shown.
        if (gridViewList.size() >= 9) {
            isMax = true;
        } else {
            isMax = false;
        }

    }


    /**
     * 获取数据总数，编辑状态且未满时多出一个添加/删除项
     */
    @Override
    public int getCount() {
        // Example: 3 images in edit state give a count of 4, the fourth being the add/delete slot;
        // 9 images give 9 with no slot. A null list counts as 0.
        if (isMax || !isEditState) {
            return gridViewList == null ? 0 : gridViewList.size();
        }
        return gridViewList == null ? 0 : gridViewList.size() + 1;
    }

    /**
     * 获取一个图片项
     */
    @Override
    public ImageItem getItem(int position) {

        if (isMax || !isEditState) {
            return gridViewList == null ||
                    gridViewList.size() == 0 ? null : gridViewList.get(position);
        }

        // In edit state the last position is the extra slot and has no ImageItem, so null is
        // returned for it.
        return gridViewList == null ||
                gridViewList.size() == 0 || position == getCount() - 1 ? null : gridViewList.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取数据view
     */
    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_imageview, null);
        img_item = (SimpleDraweeView) view.findViewById(R.id.id_com_iamgeView);

        if (isMax) {
            final ImageItem gridViewItem = getItem(position);
            if (gridViewItem != null) {
                // The image is loaded from getImagePath as a file URI only when the item has a
                // bitmap; otherwise the cell stays blank.
                if (gridViewItem.getBitmap() != null) {
                    File file = new File(gridViewItem.getImagePath());
                    img_item.setImageURI(Uri.fromFile(file));
                }
            }
            //若刚发生拖动，将落点位置的item设为选中
            if (isChanged && (position == holdPosition) && !isItemShow) {
                img_item.setSelected(true);
                img_item.setEnabled(true);
                // Resetting isChanged means only the first bind of the drop position after an
                // exchange shows as selected.
                isChanged = false;
            }
        } else {
            if (isEditState) {
                if (position != getCount() - 1) {
                    final ImageItem gridViewItem = getItem(position);
                    if (gridViewItem.getBitmap() != null) {
                        File file = new File(gridViewItem.getImagePath());
                        img_item.setImageURI(Uri.fromFile(file));
                    }
                    //若刚发生拖动，将落点位置的item设为选中
                    if (isChanged && (position == holdPosition) && !isItemShow) {
                        img_item.setSelected(true);
                        img_item.setEnabled(true);
                        isChanged = false;
                    }
                } else {
                    // The slot shows the delete icon while showDeleteView(true) is in effect,
                    // otherwise the add icon.
                    if (isDelete) {
                        img_item.setImageDrawable(context.getResources().getDrawable(R.drawable.delete));
                    } else {
                        img_item.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_m_add_white_dip));
                    }
                }
            }else {

                final ImageItem gridViewItem = getItem(position);
                if (gridViewItem != null) {
                    if (gridViewItem.getBitmap() != null) {
                        File file = new File(gridViewItem.getImagePath());
                        img_item.setImageURI(Uri.fromFile(file));
                    }
                }
                //若刚发生拖动，将落点位置的item设为选中
                if (isChanged && (position == holdPosition) && !isItemShow) {
                    img_item.setSelected(true);
                    img_item.setEnabled(true);
                    isChanged = false;
                }
            }

        }

        ViewGroup.LayoutParams params = img_item.getLayoutParams();
        // Each cell is a square a quarter of the screen width less dipTopx(context, 20); e.g. a
        // width of 1080 less 40 gives 1040 / 4 = 260.
        params.width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dipTopx(context, 20)) / 4;
        params.height = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dipTopx(context, 20)) / 4;
        img_item.setLayoutParams(params);
        return view;
    }

    /**
     * 添加一个图片项
     *
     * @param channel
     */
    public void addItem(ImageItem channel) {
        gridViewList.add(channel);
        // Reaching nine images sets isMax, which drops the extra slot from getCount.
        isMax = gridViewList.size() >= 9;
        notifyDataSetChanged();
    }

    /**
     * 拖动变更顺序
     *
     * @param dragPostion
     * @param dropPostion
     */
    public void exchange(int dragPostion, int dropPostion) {
        holdPosition = dropPostion;
        ImageItem dragItem = getItem(dragPostion);
        if (dragPostion < dropPostion) {
            // Moving forward inserts after the drop position, then removing the original shifts
            // the rest back by one; e.g. [A,B,C,D] with drag 0, drop 2 becomes [A,B,C,A,D], then
            // [B,C,A,D].
            gridViewList.add(dropPostion + 1, dragItem);//实际等于数据的交换
            gridViewList.remove(dragPostion);
        } else {
            // Moving back inserts at the drop position, which pushes the original to dragPostion +
            // 1; e.g. drag 3, drop 1 on [A,B,C,D] gives [A,D,B,C,D], then [A,D,B,C]. Equal
            // positions leave the list unchanged.
            gridViewList.add(dropPostion, dragItem);
            gridViewList.remove(dragPostion + 1);
        }
        isChanged = true;//标示拖动状态
        notifyDataSetChanged();
    }

    /**
     * 获取图片列表
     *
     * @return
     */
    public List<ImageItem> getChannnelLst() {
        return gridViewList;
    }

    /**
     * 设置删除的position
     *
     * @param position
     */
    public void setRemove(int position) {
        // Only records the position and redraws; remove(int) is what deletes and resets it to -1.
        remove_position = position;
        notifyDataSetChanged();
    }

    /**
     * 删除指定位置的图片
     *
     * @param position
     */
    public void remove(int position) {
        gridViewList.remove(position);
        // Recomputed after removal, so dropping below nine brings the extra slot back in edit
        // state.
        isMax = gridViewList.size() >= 9;
        remove_position = -1;
        notifyDataSetChanged();
    }

    public void setListDate(List<ImageItem> list) {
        gridViewList = list;
        // Unlike addItem and remove, this does not call notifyDataSetChanged, so the caller must.
        // A null list throws NullPointerException here.
        isMax = gridViewList.size() >= 9;
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * 设置GridView的Item是否显示
     *
     * @param visible
     */
    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    public void setShowDropItem(boolean show) {
        isItemShow = show;
    }

    public void setIsEdit(boolean isEdit) {
        isEditState = isEdit;
    }

    public boolean getIsEdit() {
        return isEditState;
    }

    public void showDeleteView(boolean b) {
        isDelete = b;
    }

}
