/*
 * Binds the views of MerchandiseActivity's layout to the activity's fields and sends taps on the
 * two title-bar controls to its onClick. inject looks up each view by resource id in the given
 * source, casts it to the field's type and stores it on the target. reset later clears those same
 * fields. inject must run after the layout is set, because every lookup is required and a missing
 * id stops binding with an exception naming the field.
 */
package com.vellavex.hhcrelease.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.view.MRefreshListView;
import com.vellavex.hhcrelease.view.TitleBarView;
import com.vellavex.hhcrelease.view.photoview.PhotoView;

public class MerchandiseActivity$$ViewInjector<T extends com.vellavex.hhcrelease.activity.MerchandiseActivity> implements ButterKnife.Injector<T>
{

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		// Each pair of calls finds a view by id and casts it to the declared field type. The
		// quoted string only names the field in the error raised when the view is missing or has
		// the wrong type.
		view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
		target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
		view = finder.findRequiredView(source, R.id.id_listView, "field 'listView'");
		target.listView = finder.castView(view, R.id.id_listView, "field 'listView'");
		view = finder.findRequiredView(source, R.id.id_empty, "field 'emptyView'");
		target.emptyView = finder.castView(view, R.id.id_empty, "field 'emptyView'");
		view = finder.findRequiredView(source, R.id.id_radioGroup, "field 'radioGroup'");
		target.radioGroup = finder.castView(view, R.id.id_radioGroup, "field 'radioGroup'");
		view = finder.findRequiredView(source, R.id.id_mainView, "field 'mainView'");
		target.mainView = finder.castView(view, R.id.id_mainView, "field 'mainView'");
		view = finder.findRequiredView(source, R.id.id_radioButton1, "field 'radioButton1'");
		target.radioButton1 = finder.castView(view, R.id.id_radioButton1, "field 'radioButton1'");
		view = finder.findRequiredView(source, R.id.id_simpleDraweeView, "field 'photoView'");
		target.photoView = finder.castView(view, R.id.id_simpleDraweeView, "field 'photoView'");
		view = finder.findRequiredView(source, R.id.title_textView_right, "method 'onClick'");
		// Both title controls share the target's onClick, which tells them apart by view id. The
		// debouncing wrapper drops a second tap that arrives before the first one has been
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener()
		{

			@Override
			public void doClick(android.view.View p0)
			{
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{

			@Override
			public void doClick(android.view.View p0)
			{
				target.onClick(p0);
			}
		});
	}

	/**
	 * Only the seven view fields are cleared here; the click listeners set in inject stay on their
	 * views.
	 */
	@Override
	public void reset(T target)
	{
		target.titleBar = null;
		target.listView = null;
		target.emptyView = null;
		target.radioGroup = null;
		target.mainView = null;
		target.radioButton1 = null;
		target.photoView = null;
	}
}
