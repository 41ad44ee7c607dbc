/*
 * Binds AddressActivity's confirm and cancel buttons, title bar, list and search field, and sends
 * clicks on four views to target.onClick. Each lookup goes through findRequiredView, so injection
 * fails with the given description if the layout lacks an id. id_confirm and id_cancle are both
 * stored and given a listener, while title_image_left and title_textView_right only get listeners.
 * All four listeners are DebouncingOnClickListener instances that pass the clicked view on, and
 * onClick tells them apart by id.
 */
package com.vellavex.hhcrelease.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.view.CustomizeEditText;
import com.vellavex.hhcrelease.view.TitleBarView;

public class AddressActivity$$ViewInjector<T extends com.vellavex.hhcrelease.activity.AddressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view object is cast into the field and then given the listener, so the field and
    // the click target are one widget.
    view = finder.findRequiredView(source, R.id.id_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = (Button) finder.castView(view, R.id.id_confirm, "field 'confirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (TitleBarView) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.id_address_listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.id_address_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.id_cancle, "field 'cancle' and method 'onClick'");
    target.cancle = (Button) finder.castView(view, R.id.id_cancle, "field 'cancle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.id_customizeEditText, "field 'editText'");
    target.editText = (CustomizeEditText) finder.castView(view, R.id.id_customizeEditText, "field 'editText'");
    // No field is kept for the title views, so only their clicks are wired.
    view = finder.findRequiredView(source, R.id.title_image_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.title_textView_right, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(
            p0
          );
        }
      });
  }
  /**
   * Nulls the five bound fields; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.confirm = null;
    target.titleBar = null;
    target.listView = null;
    target.cancle = null;
    target.editText = null;
  }
}
