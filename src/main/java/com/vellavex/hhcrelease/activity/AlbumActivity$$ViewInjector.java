/*
 * Binds the album screen's title bar, image grid and empty-state text by id. It wires both the
 * left title image and the second right title button to the activity's single OnClick, which tells
 * them apart by view id. inject casts each required view into its target field, and reset nulls
 * those three fields.
 */
package com.vellavex.hhcrelease.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.view.TitleBarView;

public class AlbumActivity$$ViewInjector<T extends AlbumActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.myGrid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.myGrid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.myText, "field 'tv'");
    target.tv = finder.castView(view, R.id.myText, "field 'tv'");
    // Each clickable view gets its own debouncing listener instance. Both forward the clicked
    // view, so v.getId() in OnClick identifies the source.
    view = finder.findRequiredView(source, R.id.title_image_left, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_btn_right_tow, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.titleBar = null;
    target.gridView = null;
    target.tv = null;
  }
}
