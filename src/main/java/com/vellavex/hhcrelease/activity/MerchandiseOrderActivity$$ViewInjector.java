/*
 * Looks up each view the order screen uses in the inflated source by resource id, casts it to the
 * type of the matching field, and stores it on the target activity. Each lookup is required, so a
 * layout without one of these ids fails at injection rather than leaving a field null. inject must
 * run after the layout is set, and reset clears the same fields.
 */
package com.vellavex.hhcrelease.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.vellavex.hhcrelease.R;

public class MerchandiseOrderActivity$$ViewInjector<T extends MerchandiseOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines finds one view and then casts it to the declared type of the field it
   * fills; the pairs are independent, so their order does not matter.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_radioButton1, "field 'radioButton1'");
    target.radioButton1 = finder.castView(view, R.id.id_radioButton1, "field 'radioButton1'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.id_order_expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.id_order_expandableListView, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.id_empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.id_empty, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.id_radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.id_radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.id_mainView, "field 'mainView'");
    target.mainView = finder.castView(view, R.id.id_mainView, "field 'mainView'");
    view = finder.findRequiredView(source, R.id.id_radioButton2, "field 'radioButton2'");
    target.radioButton2 = finder.castView(view, R.id.id_radioButton2, "field 'radioButton2'");
    view = finder.findRequiredView(source, R.id.id_radioButton0, "field 'radioButton0'");
    target.radioButton0 = finder.castView(view, R.id.id_radioButton0, "field 'radioButton0'");
    view = finder.findRequiredView(source, R.id.id_simpleDraweeView, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.id_simpleDraweeView, "field 'photoView'");
  }

  /**
   * Sets to null the same nine fields that inject filled, so the activity stops holding its views
   * once reset.
   */
  @Override public void reset(T target) {
    target.radioButton1 = null;
    target.titleBar = null;
    target.expandableListView = null;
    target.emptyView = null;
    target.radioGroup = null;
    target.mainView = null;
    target.radioButton2 = null;
    target.radioButton0 = null;
    target.photoView = null;
  }
}
