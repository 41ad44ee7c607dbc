/*
 * Runs only the base class's onCreate and sets no layout of its own.
 */
package com.vellavex.hhcrelease.activity;

import android.os.Bundle;

public class OrderDetailsActivity extends BaseActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
}
