/*
 * Binds the views of a SpecificationActivity to its fields and routes its clicks. inject looks up
 * each view by resource id through the finder and casts it to the field's type. The three add
 * buttons and the two title-bar controls each get a DebouncingOnClickListener, which filters rapid
 * repeated taps, and every tap goes to the one target.onClick method. reset later sets the bound
 * fields back to null. The quoted strings name the field or method that needs each view, so a
 * missing view can be reported against it.
 */
package com.vellavex.hhcrelease.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellavex.hhcrelease.R;

public class SpecificationActivity$$ViewInjector<T extends SpecificationActivity> implements ButterKnife.Injector<T> {
  /**
   * Views are resolved through the finder rather than straight from source, so the same code
   * serves whatever source object ButterKnife passes. Each view is required, so a layout without
   * one of these ids fails here instead of leaving a null field for later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_colorList, "field 'colorGridView'");
    target.colorGridView = finder.castView(view, R.id.id_chooseSpecification_colorList, "field 'colorGridView'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // This view is both stored in a field and given a click listener, so its description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_addNum, "field 'addNumButton' and method 'onClick'");
    target.addNumButton = finder.castView(view, R.id.id_chooseSpecification_addNum, "field 'addNumButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id1, "field 'colorTitleText'");
    target.colorTitleText = finder.castView(view, R.id.id1, "field 'colorTitleText'");
    view = finder.findRequiredView(source, R.id.id3, "field 'sizeTitleText'");
    target.sizeTitleText = finder.castView(view, R.id.id3, "field 'sizeTitleText'");
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_expandableList, "field 'attributeListView'");
    target.attributeListView = finder.castView(view, R.id.id_chooseSpecification_expandableList, "field 'attributeListView'");
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_addSize, "field 'addSizeButton' and method 'onClick'");
    target.addSizeButton = finder.castView(view, R.id.id_chooseSpecification_addSize, "field 'addSizeButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_sizeList, "field 'sizeGridView'");
    target.sizeGridView = finder.castView(view, R.id.id_chooseSpecification_sizeList, "field 'sizeGridView'");
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_addColor, "field 'addColorButton' and method 'onClick'");
    target.addColorButton = finder.castView(view, R.id.id_chooseSpecification_addColor, "field 'addColorButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title-bar back image and right button get only a listener and no field, so reset has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.title_image_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_btn_right_tow, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears all nine fields that inject set; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.colorGridView = null;
    target.titleBar = null;
    target.addNumButton = null;
    target.colorTitleText = null;
    target.sizeTitleText = null;
    target.attributeListView = null;
    target.addSizeButton = null;
    target.sizeGridView = null;
    target.addColorButton = null;
  }
}
