/*
 * Binds HomeActivity's views by resource id. The inject method looks up each required view in the
 * source, stores the address row and two three-element arrays of tab texts and icons on the
 * target, and sends clicks on the three tab rows to target.onClick through a debouncing listener.
 * The reset method clears the stored fields again.
 */
package com.vellavex.hhcrelease.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vellavex.hhcrelease.R;

public class HomeActivity$$ViewInjector<T extends HomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup of the address row serves both the lin_addr field and its click listener.
    // findRequiredView throws when the id is missing, naming the field or method given in the
    // description.
    view = finder.findRequiredView(source, R.id.id_home_myadress, "field 'lin_addr' and method 'onClick'");
    target.lin_addr = finder.castView(view, R.id.id_home_myadress, "field 'lin_addr'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The add-merchandise and my-order rows only get click listeners and are not stored on the
    // target.
    view = finder.findRequiredView(source, R.id.id_home_addMerchandise, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_home_myOrder, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Array order is the index HomeActivity relies on: 0 is add merchandise, 1 is my order and 2
    // is address, for both texts and icons.
    target.tabTexts = finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.id_home_addMerchandiseTexts, "field 'tabTexts'"), 
        finder.<TextView>findRequiredView(source, R.id.id_home_myOrderText, "field 'tabTexts'"), 
        finder.<TextView>findRequiredView(source, R.id.id_home_myAddrText, "field 'tabTexts'")
      );
    target.tabIcons = finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.id_home_addMerchandiseIcon, "field 'tabIcons'"), 
        finder.<ImageView>findRequiredView(source, R.id.id_home_myOrderIcon, "field 'tabIcons'"), 
        finder.<ImageView>findRequiredView(source, R.id.id_home_myAddrIcon, "field 'tabIcons'")
      );
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.lin_addr = null;
    target.tabTexts = null;
    target.tabIcons = null;
  }
}
