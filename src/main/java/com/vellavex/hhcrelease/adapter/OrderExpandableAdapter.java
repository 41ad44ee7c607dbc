/*
 * Lists orders as expandable groups showing the merchandise name, merchant number and address,
 * with one child per ResultItem order line showing its image, quantity, specification and a time.
 * The state field picks the child mode: 1 shows the completion time and hides the complete button,
 * and any other value shows the purchase time and the button. Taps are forwarded to three optional
 * listeners: the number label to CallStoreListener, the complete button to CompleteOrderListener
 * with the line's id, and the image to ImageClickible with its URL. setState changes the mode and
 * refreshes the visible rows.
 */
package com.vellavex.hhcrelease.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.common.android.ScreenUtils;
import com.vellavex.hhcrelease.common.java.BeanUtils;
import com.vellavex.hhcrelease.entity.OrderDataTypes;
import com.vellavex.hhcrelease.entity.ResultItem;

import java.util.ArrayList;
import java.util.List;

public class OrderExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * All three listeners are optional; taps are dropped while their listener is null.
     */
    CompleteOrderListener completeOrderListener;
    CallStoreListener callStoreListener;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this empty list with its argument and uses that directly, so the
     * argument must not be null for getGroupCount to work.
     */
    private List<OrderDataTypes> items = new ArrayList<OrderDataTypes>();
    private ImageClickible clickible;
    /**
     * Width requested for child thumbnails: a quarter of the screen width, so a 1080-pixel screen
     * gives 270.
     */
    int px = 0;
    int state = 0;

    /*
     *状态为0：子项显示下单时间，可完成订单
     *状态为1：子项显示发货时间
     * */

    public OrderExpandableAdapter(Context context, List<OrderDataTypes> list) {
        items = list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        px = ScreenUtils.getScreenWidth(mContext) / 4;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<ResultItem> orderItems = items.get(groupPosition).getOrderItems();
        // A null order-item list yields null here and zero from getChildrenCount.
        return orderItems == null ? null : orderItems.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only positions, unique within a group, which matches hasStableIds
        // returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_child, parent, false);
            holder = new Holder();
            holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.id_child_image);
            holder.merchandiseNameTextView = (TextView) convertView.findViewById(R.id.id_child_merchandiseName);
            holder.merchandiseNumTextView = (TextView) convertView.findViewById(R.id.id_child_merchandiseNum);
            holder.specificationTextView = (TextView) convertView.findViewById(R.id.id_child_specification);
            holder.accomplish = (Button) convertView.findViewById(R.id.id_child_button);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // getChildrenCount returns 0 when getOrderItems is null, so this line is reached only for
        // groups that have a list.
        final ResultItem bean = items.get(groupPosition).getOrderItems().get(childPosition);
        // Appends a thumbnail query built from px to the image URL; with px 270 the URL ends in
        // "?imageMogr2/thumbnail/270x". The same URL is handed to the image listener.
        final String url = bean.getString("image") + "?imageMogr2/thumbnail/" + px + "x";
        holder.imageView.setImageURI(Uri.parse(url));
        holder.imageView.setTag(childPosition);
        // A final copy, so the click listener reports this view.
        final SimpleDraweeView img = holder.imageView;
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickible != null) {
                    clickible.onImageClick(img, url);
                }
            }
        });
        holder.merchandiseNumTextView.setText("数量: x" + bean.getString("productNum"));
        holder.specificationTextView.setText("规格: " + bean.getString("specification"));
        // Only 1 selects the shipped mode; 0 and every other value fall to default.
        switch (state) {
            case 1:
                String completeTime = bean.getString("completeTime");
                // Empty or null times skip string2Date and are concatenated as they are.
                if (!TextUtils.isEmpty(completeTime)) {
                    completeTime = BeanUtils.string2Date(completeTime);
                }
                holder.merchandiseNameTextView.setText("发货时间 :" + completeTime);
                holder.accomplish.setVisibility(View.GONE);
                break;
            default:
                String buyTime = bean.getString("buyTime");
                if (!TextUtils.isEmpty(buyTime)) {
                    buyTime = BeanUtils.string2Date(buyTime);
                }
                holder.merchandiseNameTextView.setText("下单时间:" + buyTime);
                holder.accomplish.setVisibility(View.VISIBLE);
                break;
        }

        // Set in both modes, but in state 1 the button is GONE and cannot be tapped.
        holder.accomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completeOrderListener != null) {
                    // Reports the row positions together with the "id" field of the bean bound to
                    // this row, read when the button is tapped.
                    completeOrderListener.onCompleteOrder(groupPosition, childPosition, bean.getIntValue("id"));
                }
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ResultItem> orderItems = items.get(groupPosition).getOrderItems();
        return orderItems == null ? 0 : orderItems.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // Reuses the child Holder class with a different set of fields: specificationTextView
        // holds the call label here, and the child-only fields stay null.
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_group, parent, false);
            holder = new Holder();
            holder.merchandiseNameTextView = (TextView) convertView.findViewById(R.id.id_group_name);
            holder.specificationTextView = (TextView) convertView.findViewById(R.id.id_call);
            holder.addressTextView = (TextView) convertView.findViewById(R.id.id_group_textView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.merchandiseNameTextView.setText("商品名:" + items.get(groupPosition).getMerchandiseName());
        holder.specificationTextView.setText("一键拨号:" + items.get(groupPosition).getMerchantNum());
        holder.addressTextView.setText(items.get(groupPosition).getAddress());
        // Reads the group from items when tapped, so the number reflects the list at that moment.
        holder.specificationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callStoreListener != null) {
                    callStoreListener.onCallStore(items.get(groupPosition).getMerchantNum());
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not list-selectable; completion and image taps go through their own
        // listeners.
        return false;
    }

    class Holder {
        TextView merchandiseNameTextView;
        SimpleDraweeView imageView;
        TextView merchandiseNumTextView;
        TextView specificationTextView;
        Button accomplish;

        TextView addressTextView;
    }

    /**
     * notifyDataSetChanged makes the visible rows rebind, so the new mode applies to them at once.
     */
    public void setState(int s) {
        state = s;
        this.notifyDataSetChanged();
    }

    public void setCompleteOrderListener(CompleteOrderListener l) {
        completeOrderListener = l;
    }

    public void setCallStoreListener(CallStoreListener l) {
        callStoreListener = l;
    }

    public void setImageClickListener(ImageClickible i) {
        clickible = i;
    }

    public interface CallStoreListener {
        public void onCallStore(String number);
    }

    public interface CompleteOrderListener {
        public void onCompleteOrder(int group, int child, int id);
    }

    public interface ImageClickible {
        public void onImageClick(SimpleDraweeView iamge, String url);
    }
}
