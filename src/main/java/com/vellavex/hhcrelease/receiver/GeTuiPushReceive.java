/*
 * Turns push SDK broadcasts into app notifications. onReceive first creates a fresh notification
 * builder and manager, then branches on the integer "action" extra. For a payload message it sends
 * the SDK receipt, appends the decoded payload plus a newline to the static payloadData buffer,
 * and posts a notification. For a client id message it only logs the id. The notification's tap
 * target comes from getPendingIntent, which opens HomeActivity with a "notification" extra.
 */
package com.vellavex.hhcrelease.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.vellavex.hhcrelease.R;

import java.util.Random;

/**
 * 接收个推推送的透传消息和ClientID，收到透传消息时发出新订单通知
 */
public class GeTuiPushReceive extends BroadcastReceiver{
	
	private NotificationManager notificationManager = null;
	private Notification notification = null; 

    /**
     * Static, so text accumulates across broadcasts and receiver instances; nothing shown here
     * ever clears it.
     */
    public static StringBuilder payloadData = new StringBuilder();
    
    private NotificationCompat.Builder mBuilder;
    public static String CLIENTID;
    
    private Context mContext;
    Intent intent;
    
	@Override
	public void onReceive(Context context, Intent intent) {
		// Stored because showNotification and getPendingIntent need a Context but take none as a
		// parameter.
		this.mContext = context;  
		// Must run before showNotification, which uses the mBuilder and notificationManager set
		// here.
		initNotification(context);
		Bundle bundle = intent.getExtras();
         switch (bundle.getInt("action")) {
         case 10001:
                // 收到透传消息
                 bundle.getString("appid");
                 byte[] payload = bundle.getByteArray("payload");
                 String taskid = bundle.getString("taskid");
                 String messageid = bundle.getString("messageid");
                 // 第三方回执调用接口
                 PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                 if (payload != null) {
                     String data = new String(payload);
                     payloadData.append(data);
                     payloadData.append("\n");
                     // 发送新订单通知
                     showNotification("新订单消息","您有新订单消息了");
                 }
                 break;
             case 10002:
                 // 获取ClientID(CID)
                 String cid = bundle.getString("clientid");
                Log.i("clientid",cid);
                 break;
             default:
                 break;

         }
		
		
	}
	@SuppressLint("InlinedApi")
	private void showNotification(String title, String content) {
        mBuilder.setContentTitle(title)
                .setContentText(content).setContentIntent(getPendingIntent())
                .setTicker("一手女装")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT) 
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.android);
        notification = mBuilder.build();
        // Assigning rather than or-ing leaves auto-cancel as the only flag, so tapping the
        // notification dismisses it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The sound is attached to the built notification as an android.resource URI pointing at
        // the raw newmessage file.
        notification.sound = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.newmessage);
        // The id is fixed at 0, so a new order notification replaces the previous one rather than
        // stacking.
        notificationManager.notify(0, notification);
    }
	private void initNotification(Context context) {
    	mBuilder = new NotificationCompat.Builder(context);
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	
	// 定义一个方法来获得PendingIntent
		public PendingIntent getPendingIntent() {
				// 设定Intent的类名
				if(intent==null){
					// The Intent is built once per receiver instance and reused by later calls;
					// the explicit component targets HomeActivity directly.
					ComponentName componentName = new ComponentName("com.vellavex.hhcrelease",
								"com.vellavex.hhcrelease.activity.HomeActivity");
					intent = new Intent();
					intent.putExtra("notification", "notification");
					intent.setComponent(componentName);
				}
			// 建立一个PendingIntent对象
			PendingIntent pendingIntent = PendingIntent.getActivity(
							mContext, new Random()
									.nextInt(),  
							intent,
							PendingIntent.FLAG_UPDATE_CURRENT);
			return pendingIntent;
		}
}
