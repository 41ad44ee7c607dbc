/*
 * Binds the supplier form's views to the fields of NewSuppilerActivity and sends clicks to its
 * onClick. inject looks up each view by id in the source, casts it to the field's type and assigns
 * it. findRequiredView fails when a view is missing, so the layout must contain every listed id.
 * The back image and the confirm button each get a DebouncingOnClickListener, which drops rapid
 * repeat clicks. Both listeners pass the clicked view to target.onClick, which tells them apart by
 * id.
 */
package com.vellavex.hhcrelease;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellavex.hhcrelease.view.CustomizeEditText;
import com.vellavex.hhcrelease.view.TitleBarView;

public class NewSuppilerActivity$$ViewInjector<T extends com.vellavex.hhcrelease.NewSuppilerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used in the error message if the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = (CustomizeEditText) finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.et_gyName, "field 'et_gyName'");
    target.et_gyName = (CustomizeEditText) finder.castView(view, R.id.et_gyName, "field 'et_gyName'");
    view = finder.findRequiredView(source, R.id.et_caller, "field 'et_caller'");
    target.et_caller = (CustomizeEditText) finder.castView(view, R.id.et_caller, "field 'et_caller'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (TitleBarView) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_addr, "field 'et_addr'");
    target.et_addr = (CustomizeEditText) finder.castView(view, R.id.et_addr, "field 'et_addr'");
    view = finder.findRequiredView(source, R.id.et_admin, "field 'et_admin'");
    target.et_admin = (CustomizeEditText) finder.castView(view, R.id.et_admin, "field 'et_admin'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (CustomizeEditText) finder.castView(view, R.id.et_phone, "field 'et_phone'");
    // title_image_left gets no field: only a click listener is attached, and the view is not kept.
    view = finder.findRequiredView(source, R.id.title_image_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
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
   * Clears only the bound fields; the listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.et_password = null;
    target.et_gyName = null;
    target.et_caller = null;
    target.titleBar = null;
    target.et_addr = null;
    target.et_admin = null;
    target.et_phone = null;
  }
}
