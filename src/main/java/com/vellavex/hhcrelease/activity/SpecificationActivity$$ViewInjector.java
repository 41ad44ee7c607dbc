package com.vellavex.hhcrelease.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellavex.hhcrelease.R;

public class SpecificationActivity$$ViewInjector<T extends SpecificationActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws if an id is missing from the layout, so each bound id must exist in
   * activity_specification.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_colorList, "field 'colorGridView'");
    target.colorGridView = finder.castView(view, R.id.id_chooseSpecification_colorList, "field 'colorGridView'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_addNum, "field 'addNumButton' and method 'onClick'");
    target.addNumButton = finder.castView(view, R.id.id_chooseSpecification_addNum, "field 'addNumButton'");
    // The debouncing listener ignores further clicks until the current one finishes, so a double
    // tap does not open two dialogs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.id1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.id3, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.id3, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_expandableList, "field 'attributeListView'");
    target.attributeListView = finder.castView(view, R.id.id_chooseSpecification_expandableList, "field 'attributeListView'");
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_addSize, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, R.id.id_chooseSpecification_addSize, "field 'button2'");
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
    view = finder.findRequiredView(source, R.id.id_chooseSpecification_addColor, "field 'button1' and method 'onClick'");
    target.button1 = finder.castView(view, R.id.id_chooseSpecification_addColor, "field 'button1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two title-bar views are bound only for clicks and have no field. All five click ids go
    // to the single onClick, which switches on the view id.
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
   * reset clears only the view fields. The click listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.colorGridView = null;
    target.titleBar = null;
    target.addNumButton = null;
    target.textView1 = null;
    target.textView2 = null;
    target.attributeListView = null;
    target.button2 = null;
    target.sizeGridView = null;
    target.button1 = null;
  }
}
