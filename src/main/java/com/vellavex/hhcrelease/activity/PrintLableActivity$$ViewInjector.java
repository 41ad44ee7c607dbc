/*
 * Binds PrintLableActivity's views and clicks. inject looks up the list view and title bar by id,
 * casts them into the target's fields, and routes clicks on the title bar's left image and right
 * text through debouncing listeners to target.onClick. reset clears only those two fields.
 */
package com.vellavex.hhcrelease.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.view.TitleBarView;

public class PrintLableActivity$$ViewInjector<T extends com.vellavex.hhcrelease.activity.PrintLableActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.id_printLable_listView, "field 'listView'");
    target.listView = finder.<ListView>castView(view, R.id.id_printLable_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.<TitleBarView>castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.title_image_left, "method 'onClick'");
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards the view to
    // onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The view variable is reused, and the click bindings keep no field, so reset leaves both
    // listeners in place.
    view = finder.findRequiredView(source, R.id.title_textView_right, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.titleBar = null;
  }
}
