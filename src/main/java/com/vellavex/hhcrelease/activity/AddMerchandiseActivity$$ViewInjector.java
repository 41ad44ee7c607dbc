/*
 * Attaches the activity's view fields and its click handler to the inflated layout, and later
 * detaches the fields. inject looks up each view by id in source through the Finder, casts it to
 * the field's type and stores it on target. Views that also take taps get a debouncing listener
 * that passes the tapped view to target.onClick, where the view id picks the action. reset sets
 * back to null each field that inject assigned and leaves the click listeners on the views. The
 * quoted descriptions name the field or method concerned and appear in the Finder's error when a
 * view is missing.
 */
package com.vellavex.hhcrelease.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.vellavex.hhcrelease.R;

public class AddMerchandiseActivity$$ViewInjector<T extends AddMerchandiseActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the Finder searches; the activity passes itself through
   * ButterKnife.inject(this). Every lookup is required, so an id missing from the layout throws at
   * that lookup. Fields assigned before it keep their views and later ones stay unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView and setOnClickListener acts on the
    // view fetched just before it.
    View view;
    view = finder.findRequiredView(source, R.id.id_addMerchandise_retailStorePrice, "field 'retailStorePriceEditText'");
    target.retailStorePriceEditText = finder.castView(view, R.id.id_addMerchandise_retailStorePrice, "field 'retailStorePriceEditText'");
    // This view is both a field and a click source, which is why its description names both. It is
    // cast and stored first, then the listener goes on the same view object.
    view = finder.findRequiredView(source, R.id.id_addMerchandise_release, "field 'releaseButton' and method 'onClick'");
    target.releaseButton = finder.castView(view, R.id.id_addMerchandise_release, "field 'releaseButton'");
    // DebouncingOnClickListener folds taps that arrive together into one doClick. All listeners
    // forward to the same onClick, which switches on v.getId().
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Plain fields: each is fetched and cast with no listener, and the cast type comes from the
    // field's declared type on T.
    view = finder.findRequiredView(source, R.id.id_addMerchandise_merchandiseSpecification, "field 'merchandiseSpecification'");
    target.merchandiseSpecification = finder.castView(view, R.id.id_addMerchandise_merchandiseSpecification, "field 'merchandiseSpecification'");
    view = finder.findRequiredView(source, R.id.id_addMerchandise_thirdlyText, "field 'thirdlyTextView'");
    target.thirdlyTextView = finder.castView(view, R.id.id_addMerchandise_thirdlyText, "field 'thirdlyTextView'");
    view = finder.findRequiredView(source, R.id.id_addMerchandise_merchandiseDetailsImage, "field 'merchandiseDetailsGridView'");
    target.merchandiseDetailsGridView = finder.castView(view, R.id.id_addMerchandise_merchandiseDetailsImage, "field 'merchandiseDetailsGridView'");
    view = finder.findRequiredView(source, R.id.id_addMerchandise_imageList, "field 'dragGrid'");
    target.dragGrid = finder.castView(view, R.id.id_addMerchandise_imageList, "field 'dragGrid'");
    view = finder.findRequiredView(source, R.id.id_addMerchandise_merchandiseName, "field 'merchandiseNameEditText'");
    target.merchandiseNameEditText = finder.castView(view, R.id.id_addMerchandise_merchandiseName, "field 'merchandiseNameEditText'");
    view = finder.findRequiredView(source, R.id.id_addMerchandise_merchandiseStyle, "field 'merchandiseStyle'");
    target.merchandiseStyle = finder.castView(view, R.id.id_addMerchandise_merchandiseStyle, "field 'merchandiseStyle'");
    view = finder.findRequiredView(source, R.id.id_addMerchandise_firstText, "field 'firstTextView'");
    target.firstTextView = finder.castView(view, R.id.id_addMerchandise_firstText, "field 'firstTextView'");
    view = finder.findRequiredView(source, R.id.id_addMerchandise_secondText, "field 'secondTextView'");
    target.secondTextView = finder.castView(view, R.id.id_addMerchandise_secondText, "field 'secondTextView'");
    view = finder.findRequiredView(source, R.id.id_addMerchandise_videoImg, "field 'videoImg' and method 'onClick'");
    target.videoImg = finder.castView(view, R.id.id_addMerchandise_videoImg, "field 'videoImg'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_addMerchandise_merchandiseDescribe, "field 'merchandiseDescribeEditText'");
    target.merchandiseDescribeEditText = finder.castView(view, R.id.id_addMerchandise_merchandiseDescribe, "field 'merchandiseDescribeEditText'");
    view = finder.findRequiredView(source, R.id.id_addMerchandise_merchandiseAddress, "field 'merchandiseAddressEdit' and method 'onClick'");
    target.merchandiseAddressEdit = finder.castView(view, R.id.id_addMerchandise_merchandiseAddress, "field 'merchandiseAddressEdit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title bar uses a shared id rather than the page's id prefix, but it is bound the same
    // way.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.id_addMerchandise_brandText, "field 'brandTextView'");
    target.brandTextView = finder.castView(view, R.id.id_addMerchandise_brandText, "field 'brandTextView'");
    // From here on the views are only click sources with no field. Nothing is cast or stored, so
    // reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_image_left, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_addMerchandise_first, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_addMerchandise_thirdly, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_addMerchandise_brand, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_addMerchandise_second, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_addMerchandise_style, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_addMerchandise_specification, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_addMerchandise_videoBt, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the fifteen fields that inject assigned so target stops holding the views. The
   * click-only views were never stored, and their listeners are not removed here.
   */
  @Override public void reset(T target) {
    target.retailStorePriceEditText = null;
    target.releaseButton = null;
    target.merchandiseSpecification = null;
    target.thirdlyTextView = null;
    target.merchandiseDetailsGridView = null;
    target.dragGrid = null;
    target.merchandiseNameEditText = null;
    target.merchandiseStyle = null;
    target.firstTextView = null;
    target.secondTextView = null;
    target.videoImg = null;
    target.merchandiseDescribeEditText = null;
    target.merchandiseAddressEdit = null;
    target.titleBar = null;
    target.brandTextView = null;
  }
}
