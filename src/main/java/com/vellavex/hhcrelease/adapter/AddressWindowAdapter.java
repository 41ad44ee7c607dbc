/*
 * Lists address entries (name, address, contact and phone) with the current search keyword
 * highlighted, and filters them through Android's Filter. performFiltering runs off the UI thread:
 * it copies the full list once into mOriginalValues, then returns either all of it or the entries
 * whose name, address, linkman or phone contains the query, ignoring case. publishResults replaces
 * the shown list, stores the keyword for highlighting, refreshes the view and passes the new list
 * to the Linster. Each row's change button opens a phone popup for that entry.
 */
package com.vellavex.hhcrelease.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.utils.Windows;
import com.vellavex.hhcrelease.view.PopPhone;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class AddressWindowAdapter extends BaseAdapter implements Filterable{
    /**
     * Stays null until the first filter pass, then holds the full list. Every later pass starts
     * from this copy, not from the filtered mdata.
     */
    private List<ResultItem> mOriginalValues;
    /**
     * Guards the copies of mOriginalValues made on the filtering thread.
     */
    private final Object mLock = new Object();
    private Context mContext;

    /**
     * The list currently shown. It is the caller's list at first and is replaced by each filter
     * result.
     */
    List<ResultItem> mdata = new ArrayList<>();
    private int typeId;
    /**
     * An empty keyword means no highlighting. It must not be null, because SPString calls equals
     * on it.
     */
    private String keyWords;

    private LayoutInflater mInflater;

    public AddressWindowAdapter(Context context, String keyWords, List<ResultItem> mdata, int typeId) {
        this.mContext = context;
        this.keyWords = keyWords;
        this.typeId = typeId;
        this.mdata = mdata;

        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Rows are reused through the Holder tag, so every field is set again on each bind.
        if (convertView == null) {
            holder = new Holder();
            convertView = mInflater.inflate(R.layout.com_textview, parent,false);
            holder.textView = (TextView) convertView.findViewById(R.id.id_com_textView);
            holder.id_addr = (TextView) convertView.findViewById(R.id.id_addr);
            holder.id_name = (TextView) convertView.findViewById(R.id.id_name);
            holder.id_change = (TextView) convertView.findViewById(R.id.id_change);
            holder.id_phone = (TextView) convertView.findViewById(R.id.id_phone);
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }


         String name = mdata.get(position).getString("name");
        String addr = mdata.get(position).getString("address");
        String linkman = mdata.get(position).getString("linkman");
        String phone = mdata.get(position).getString("phone");
        holder.textView.setText(SPString(name));
        holder.id_addr.setText(SPString(addr));
        holder.id_name.setText(SPString(linkman));
        holder.id_phone.setText(SPString(phone));
        holder.id_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is read when the button is clicked, using the position from
                // when the row was bound.
                String phone = mdata.get(position).getString("phone");

                Windows.TurnDark(mContext);
                PopPhone popPhone = new PopPhone(mContext, phone);
                popPhone.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
        return convertView;
    }
   // Highlights occurrences of the current search keyword
   public SpannableString  SPString(String origstr){

       SpannableString sp = null;
       if (!keyWords.equals("")) {
           String   searchstr = keyWords;
           String   regexPrefix = "";
           String regEx = regexPrefix + searchstr;
           Pattern p;
           try {
               p = Pattern.compile(Pattern.quote(regEx), Pattern.CASE_INSENSITIVE);
               Matcher m = p.matcher(origstr);
               sp = new SpannableString(origstr);
               while (m.find()) {
                   String matched = m.group();
                   if (origstr.contains(matched)) {
                       sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.navigationBar_selected_bg)),
                               m.start(), m.end(),
                               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                   }
               }
           } catch (PatternSyntaxException e) {
               System.err.println(e);
           }
       } else {
           // With no keyword, the whole text is set in black.
           sp = new SpannableString(origstr);
           sp.setSpan(new ForegroundColorSpan(Color.BLACK), 0, origstr.length(),
                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       }
       return sp;

   }

    class Holder{
        TextView textView,id_addr,id_name,id_change,id_phone;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
    Filter filter = new Filter() {

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {


            // The filtered list becomes the shown list, and the keyword is set along with it.
            mdata = (List<ResultItem>) results.values;
            // Set here, on the UI thread, with the rows it highlights
            keyWords = constraint == null ? "" : constraint.toString().toLowerCase();
            System.out.println("publishResuls"+mdata.size());
            // An empty result invalidates the view instead of only reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
            // A Linster must be set before any filtering, since it is called without a null check.
            linster.onResult(mdata);

        }

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            System.out.println("prefixdfdf" + prefix);

            // Copies the shown list on the first pass only, before any result has replaced mdata.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<>(mdata);
                }
            }

            // An empty or null query returns a copy of every entry.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ResultItem> list;
                synchronized (mLock) {
                    list = new ArrayList<>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();

            } else {
                // The query and the fields are both lower-cased, so "PARK" matches an address such
                // as "park road".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<ResultItem> values;
                synchronized (mLock) {
                    values = new ArrayList<>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<ResultItem> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    String name = values.get(i).getString("name");
                    String address = values.get(i).getString("address");
                    String linkman = values.get(i).getString("linkman");
                    String phone = values.get(i).getString("phone");
                    int   id = values.get(i).getIntValue("id");
                    String username = values.get(i).getString("username");
                    String password =values.get(i).getString("password");
                    String nameLower = name.toString().toLowerCase();
                    String addressLower = address.toString().toLowerCase();
                    String linkmanLower = linkman.toString().toLowerCase();
                    String phoneLower = phone.toString().toLowerCase();

                    if (nameLower.contains(prefixString) || addressLower.contains(prefixString) || linkmanLower.contains(prefixString) || phoneLower.contains(prefixString)) {
                        // Each match is a new ResultItem with just these seven keys. Other keys of
                        // the original entry are not copied.
                        ResultItem match = new ResultItem();
                        match.addValue("name", name);
                        match.addValue("address", address);
                        match.addValue("linkman", linkman);
                        match.addValue("phone", phone);
                        match.addValue("id", id);
                        match.addValue("username", username);
                        match.addValue("password", password);
                        newValues.add(match);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();

            }

            return results;
        }
    };

    Linster linster;
    public void setLinster(Linster linster) {
        this.linster = linster;
    }
    public interface Linster{
        public void onResult(List<ResultItem> list);
    }

}
