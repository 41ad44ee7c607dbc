package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * A stand-in for the GeTui push SDK's PushManager, which is not served. Written from the app's
 * callers (HomeActivity, LoginActivity, GeTuiPushReceive) with only the members they use.
 *
 * initialize gives this install a client id (a random UUID kept in the app's SharedPreferences)
 * and tells the app about it the way the push service does: a broadcast with action
 * {@link #ACTION_PUSH} to the app's own package, extras action=10002 and clientid. Pass-through
 * messages reach the app as the same broadcast with extras action=10001, appid, payload (bytes),
 * taskid and messageid; whoever plays the push server sends those.
 */
public class PushManager {

	/** The broadcast action the app's push receiver registers for. */
	public static final String ACTION_PUSH = "com.igexin.sdk.action.PUSH_MESSAGE";

	private static final int ACTION_GET_CLIENTID = 10002;
	private static final String PREFS = "igexin_push";
	private static final String KEY_CLIENTID = "clientid";
	private static final String KEY_FEEDBACK = "feedback";
	private static final String TAG = "PushManager";

	private static PushManager instance;

	private PushManager() {
	}

	public static synchronized PushManager getInstance() {
		if (instance == null) {
			instance = new PushManager();
		}
		return instance;
	}

	private SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** Registers this install: makes its client id on the first call and broadcasts it (10002). */
	public void initialize(Context context) {
		SharedPreferences sp = prefs(context);
		String cid = sp.getString(KEY_CLIENTID, null);
		if (cid == null) {
			cid = UUID.randomUUID().toString().replace("-", "");
			sp.edit().putString(KEY_CLIENTID, cid).commit();
		}
		Intent intent = new Intent(ACTION_PUSH);
		intent.setPackage(context.getPackageName());
		intent.putExtra("action", ACTION_GET_CLIENTID);
		intent.putExtra("clientid", cid);
		context.sendBroadcast(intent);
	}

	/** This install's client id, or null before the first initialize. */
	public String getClientid(Context context) {
		return prefs(context).getString(KEY_CLIENTID, null);
	}

	/**
	 * Records the receipt of a pass-through message (task id, message id, action id), one line per
	 * call under "feedback" in the stand-in's preferences. False when the install is not
	 * registered yet or an id is missing.
	 */
	public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
		SharedPreferences sp = prefs(context);
		if (sp.getString(KEY_CLIENTID, null) == null || taskid == null || messageid == null) {
			return false;
		}
		String line = taskid + "," + messageid + "," + actionid;
		String old = sp.getString(KEY_FEEDBACK, "");
		sp.edit().putString(KEY_FEEDBACK, old.isEmpty() ? line : old + "\n" + line).commit();
		Log.i(TAG, "feedback " + line);
		return true;
	}
}
