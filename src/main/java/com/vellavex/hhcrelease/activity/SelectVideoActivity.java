/*
 * Declares an activity that only passes creation to BaseActivity and sets no layout.
 */
package com.vellavex.hhcrelease.activity;

import android.os.Bundle;

public class SelectVideoActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
