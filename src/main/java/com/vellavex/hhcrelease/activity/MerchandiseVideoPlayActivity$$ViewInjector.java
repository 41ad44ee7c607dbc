/*
 * Finds the video view and the buffering-percentage text in the source by resource id, casts each
 * to its field's type and assigns it to the player activity; reset sets both fields back to null.
 */
package com.vellavex.hhcrelease.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.vellavex.hhcrelease.R;

public class MerchandiseVideoPlayActivity$$ViewInjector<T extends MerchandiseVideoPlayActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vitamio, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.vitamio, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.buffer_percent, "field 'percentTv'");
    target.percentTv = finder.castView(view, R.id.buffer_percent, "field 'percentTv'");
  }

  @Override public void reset(T target) {
    target.videoView = null;
    target.percentTv = null;
  }
}
