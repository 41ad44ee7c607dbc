/*
 * Shows each Merchandise as an expandable group headed by its color. The group's children are one
 * row per MerchandiseSpecification, followed by a final image cell. Quantities typed into a
 * specification row are written straight back into that specification object, so the list passed
 * to the constructor holds the edits. Tapping the image cell calls the registered CallBack with
 * the group position, and the caller handles the image. Child rows are inflated fresh on every
 * call, while group headers are recycled through GroupViewHolder.
 */
package com.vellavex.hhcrelease.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.entity.Merchandise;
import com.vellavex.hhcrelease.entity.MerchandiseSpecification;

import java.io.File;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class MerchandiseAttributeAdapter extends BaseExpandableListAdapter {
    /**
     * Set through setCallBack; image taps are ignored while it is null.
     */
    CallBack callBack;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Merchandise> items;
    private int mTouchPosition = -1;

    public interface CallBack {
        public void callBack(int groupPosition);
    }

    public MerchandiseAttributeAdapter(Context context, List<Merchandise> list) {
        mContext = context;
        items = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getGroupCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One extra child for the trailing image cell: three specifications give four children,
        // and a null specification list still gives one.
        return (items != null && items.get(groupPosition)
                .getMerchandiseSpecifications() != null) ? items.get(
                groupPosition).getMerchandiseSpecifications().size() + 1
                : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getMerchandiseSpecifications()
                .get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Concatenates the two positions as decimal digits and parses the result as hexadecimal:
        // group 1, child 2 gives "0x12", which is 18.
        return Long.decode("0x" + groupPosition + "" + childPosition);
    }

    @Override
    public boolean hasStableIds() {
        // Reports the ids as unstable, so the list view does not treat them as identifying items
        // across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        // Only textView shows data; the other three TextViews
        // are hidden once, at inflation.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.com_textview, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.textView = (TextView) convertView
                    .findViewById(R.id.id_com_textView);
            groupViewHolder.id_addr = (TextView) convertView
                    .findViewById(R.id.id_addr);
            groupViewHolder.id_addr.setVisibility(View.GONE);
            groupViewHolder.id_name = (TextView) convertView
                    .findViewById(R.id.id_name);
            groupViewHolder.id_change = (TextView) convertView
                    .findViewById(R.id.id_change);
            groupViewHolder.id_change.setVisibility(View.GONE);
            groupViewHolder.id_name.setVisibility(View.GONE);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.textView.setText(items.get(groupPosition)
                .getMerchandiseColor());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        //每个颜色分组下最后一个children是图片
        View view = null;
        List<MerchandiseSpecification> list = items.get(groupPosition).getMerchandiseSpecifications();
        // No specifications: the only child is the image
        final int size = list != null ? list.size() : 0;
        // True when childPosition is at or past the number of specifications: with three
        // specifications child 3 is the image, and with a null list child 0 is.
        if (childPosition > size - 1) {
            // Inflates a new view on every call and ignores convertView, so listeners from earlier
            // binds never carry over.
            view = mInflater.inflate(R.layout.com_imageview, parent, false);
            final SimpleDraweeView img_item = (SimpleDraweeView) view
                    .findViewById(R.id.id_com_iamgeView);
            // The cast holds only if the image's parent in com_imageview is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_item
                    .getLayoutParams();
            // setMargins takes pixels, so these margins do not scale with screen density.
            layoutParams.setMargins(10, 10, 10, 10);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            img_item.setLayoutParams(layoutParams);
            String path = items.get(groupPosition).getMerchandiseImagePath();
            if (!TextUtils.isEmpty(path)) {
                // A non-empty path is treated as a local file and shown through a file Uri.
                File file = new File(path);
                Uri uri = Uri.fromFile(file);
                img_item.setImageURI(uri);
            } else {
                // With no path, shows the icn_m_add_white_dip drawable; the cast holds only while
                // that drawable is a bitmap.
                img_item.setImageBitmap(((BitmapDrawable) mContext.getResources().getDrawable(R.drawable.icn_m_add_white_dip)).getBitmap());
            }
            // groupPosition is captured, so the callback reports the group this cell was bound
            // for.
            img_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.callBack(groupPosition);
                    }
                }
            });
        } else {
            view = mInflater.inflate(R.layout.item_addmerchandise_specification, parent,
                    false);
            TextView textView = (TextView) view
                    .findViewById(R.id.id_addMerchandiseSpecification_specification);
            final EditText editText = (EditText) view
                    .findViewById(R.id.id_addMerchandiseSpecification_num);
            editText.setFocusableInTouchMode(true);
            editText.setTag(childPosition);
            // Focusing a field that shows "0" clears it, so a new quantity can be typed without
            // deleting the zero first.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && editText.getText().toString().equals("0")) {
                        editText.setText("");
                    }
                }
            });
            textView.setText(list.get(childPosition)
                    .getMerchandiseSize());
            // The starting value is set before the watcher is added, so filling the field does not
            // trigger a write-back.
            editText.setText(list.get(childPosition)
                    .getMerchandiseNum());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit stores the trimmed text in the specification this row was built
                    // for; because the row is new on each call, each EditText carries only this
                    // one watcher.
                    items.get(groupPosition).getMerchandiseSpecifications()
                            .get(childPosition)
                            .setMerchandiseNum(s.toString().trim());
                }
            });
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not list-selectable; all their interaction goes through the listeners set
        // in getChildView.
        return false;
    }

    public void setCallBack(CallBack c) {
        callBack = c;
    }

    /**
     * Holds the group header views for reuse; only textView is rebound on each call.
     */
    class GroupViewHolder {
        TextView textView;
        TextView id_name;
        TextView id_addr;
        TextView id_change;
        EditText editText;
    }

}
