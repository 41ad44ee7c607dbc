/*
 * Binds the five view fields of PrintLableAdapter.ViewHolder to their views by id, and clears them
 * again. inject looks each view up in source through the Finder and casts it to the field's type;
 * reset sets every field back to null.
 */
package com.vellavex.hhcrelease.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vellavex.hhcrelease.R;

public class PrintLableAdapter$ViewHolder$$ViewInjector<T extends PrintLableAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when no view has this id, so a
        // layout missing one of these ids fails at inject time.
        view = finder.findRequiredView(source, R.id.id_printLable_img, "field 'img'");
        target.img = finder.castView(view, R.id.id_printLable_img, "field 'img'");
        view = finder.findRequiredView(source, R.id.id_printLable_price, "field 'priceEdit'");
        target.priceEdit = finder.castView(view, R.id.id_printLable_price, "field 'priceEdit'");
        view = finder.findRequiredView(source, R.id.id_printLable_print, "field 'printButton'");
        target.printButton = finder.castView(view, R.id.id_printLable_print, "field 'printButton'");
        view = finder.findRequiredView(source, R.id.id_printLable_num, "field 'numEdit'");
        target.numEdit = finder.castView(view, R.id.id_printLable_num, "field 'numEdit'");
        view = finder.findRequiredView(source, R.id.id_printLable_txt, "field 'text'");
        target.text = finder.castView(view, R.id.id_printLable_txt, "field 'text'");
    }

    /**
     * Drops the view references so the holder keeps no views after reset.
     */
    @Override public void reset(T target) {
        target.img = null;
        target.priceEdit = null;
        target.printButton = null;
        target.numEdit = null;
        target.text = null;
    }
}
