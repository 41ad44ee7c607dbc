/*
 * Binds the activity's title bar and address-type list to their views by id, and sends clicks on
 * the left title image to the activity's onClick through a debouncing listener. inject looks up
 * each required view and casts it into the matching target field. reset later nulls the two
 * fields.
 */
package com.vellavex.hhcrelease.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.view.TitleBarView;

public class AddressTypeActivity$$ViewInjector<T extends AddressTypeActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView requires each id to be present in source. The quoted string names the field
   * or method it is looked up for.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.id_addressType_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.id_addressType_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.title_image_left, "method 'onClick'");
    // The final target is captured, so the listener always calls back into the same activity
    // instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listener set in inject stays on its
   * view.
   */
  @Override public void reset(T target) {
    target.titleBar = null;
    target.mListView = null;
  }
}
