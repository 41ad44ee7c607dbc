/*
 * Connects a LoginActivity to its layout: inject finds the title bar and the user name and
 * password fields by id and stores them on the target, and sends clicks on both login buttons to
 * the target's onClick; reset clears the two stored view fields.
 */
package com.vellavex.hhcrelease.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.view.CustomizeEditText;

public class LoginActivity$$ViewInjector<T extends LoginActivity>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;

		view = finder.findRequiredView(source, R.id.title_bar,
				"field 'titleBar'");
		target.titleBar = finder.castView(view, R.id.title_bar,
				"field 'titleBar'");

		((View) finder.findRequiredView(source, R.id.id_login_login,
				"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		((View) finder.findRequiredView(source, R.id.id_login_login1,
				"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});


		// Array order matters, because LoginActivity reads index 0 as the user name and index 1 as
		// the password.
		target.mEditTexts = ButterKnife.Finder.arrayOf(
				new CustomizeEditText[] {
                        (CustomizeEditText) finder.findRequiredView(source, R.id.id_login_userName, "field 'mEditTexts'"),
						(CustomizeEditText) finder.findRequiredView(source, R.id.id_login_password, "field 'mEditTexts'")
				});

	}

	@Override
	public void reset(T target) {
		target.titleBar = null;
		target.mEditTexts =null;
	}
}
