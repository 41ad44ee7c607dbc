/*
 * Runs a product upload in the background and reports it through notification id 0. onStartCommand
 * reads text and id fields from the intent, and image, video and specification data from the
 * static Bimp fields. addGoods then packs them into one multipart request sent with this service
 * as its callback. isRequest blocks a second upload while one is in flight. onProgress, onScuess
 * and onError rewrite the same notification, and the last two also reset isRequest and stop the
 * service.
 */
package com.vellavex.hhcrelease.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.app.MSysApplication;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.Bimp;
import com.vellavex.hhcrelease.entity.Merchandise;
import com.vellavex.hhcrelease.entity.MerchandiseSpecification;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.http.HttpHelper;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.minterface.RequestCanCleCallBack;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

@SuppressLint("ShowToast")
public class ReleaseService extends Service implements RequestCanCleCallBack<ResultItem>{
	
	int brandId;
	int thirdlyId;
	String name;
	String details;
	String salePrice;
	int merchandiseId;
	int sourceAddressId;
	String lable;
	boolean isRequest = false;

	private NotificationManager notificationManager = null;
	private Notification notification = null; 

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Start commands arriving while a request is in flight are ignored; isRequest turns true
		// only after addGoods has handed off the request.
		if(!isRequest){
			initData(intent);
			initNotification(this);
			File videoFile = null;
			try{
				// Only a local path is attached; a path starting with http gets no goodsVideo part
				// at all.
				if(!TextUtils.isEmpty(Bimp.videoFilePath)&&!Bimp.videoFilePath.startsWith("http")){
					videoFile = new File(Bimp.videoFilePath);
				}
				// Request code 4 comes back as what in the callbacks, which do not use it.
				addGoods(4, Bimp.bannerImageFile,Bimp.detailsImageFile,name, details,
						salePrice,brandId,thirdlyId,Bimp.attributeArray,merchandiseId,sourceAddressId,Bimp.colorImagesFile,videoFile,lable);
			}catch(FileNotFoundException e){
				Log.e("发布商品", "发布商品出错");
				e.printStackTrace();
				Bimp.attributeArray.clear();
				stopSelf();
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}
	
	private void initData(Intent intent) {
		// A null intent throws on the first read and is swallowed, leaving the fields with their
		// previous values.
		try{
			name = intent.getStringExtra("name");
			details = intent.getStringExtra("details");
			salePrice = intent.getStringExtra("salePrice");
			
			// Missing int extras become -1; a merchandiseId of -1 later means no id parameter is
			// sent.
			brandId = intent.getIntExtra("brandId",-1);
			thirdlyId = intent.getIntExtra("thirdlyId",-1);
			merchandiseId = intent.getIntExtra("merchandiseId",-1);
			sourceAddressId = intent.getIntExtra("sourceAddressId",-1);
			lable = intent.getStringExtra("lable");
		}catch(NullPointerException e){
			
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	


	@SuppressLint("InlinedApi")
	private void showNotification() {
		
		notification= new Notification();  
        notification.defaults = 0;  
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.icon = R.drawable.android;
        notification.tickerText = "荷花池批发市场";
        // recoverBuilder rebuilds a builder from the bare notification, so its icon, ticker and
        // auto-cancel flag carry into the 0% notification.
        notification = Notification.Builder.recoverBuilder(this, notification).setContentTitle(getResources().getString(R.string.app_name)).setContentText("正在上传 "+name +" 0%").build();
        notificationManager.notify(0, notification);
        p = 0;
	}
	
	private void initNotification(Context context){
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	private void addGoods(int requestCode,File[] bannerImagesFile,File[] detailsImagesFile,String name,String details, String salePrice, int brandId,
			int typeId,List<Merchandise> array,int merchandiseId,int sourceAddressId,File[] colorImagesFile,File goodsVideoFile,String lable) throws FileNotFoundException {
		String url = null;
		try{
			RequestParams rp = new RequestParams();
			int size = array.size();
			int index = 0;
			// Flattens every color's size list into one indexed products list. The index runs
			// across colors, so Red with sizes S and M then Blue with S gives products[0] to
			// products[2], with specifications Red-S, Red-M and Blue-S.
			for (int i = 0; i < size; i++) {
				Merchandise m = array.get(i);
				List<MerchandiseSpecification> ms = m.getMerchandiseSpecifications();
				for(int j = 0;j<ms.size();j++){
					String specificationKey = "products["+index+"].specification";
					String inventoryNumKey = "products["+index+"].inventoryNum";
					String value =m.getMerchandiseColor()+"-"+ms.get(j).getMerchandiseSize();
					rp.put(specificationKey.trim(), value);
					rp.put(inventoryNumKey.trim(), ms.get(j).getMerchandiseNum());
					index++;
				}
			}
			
			// Only an existing product id is sent, so -1 submits without an id field.
			if(merchandiseId!=-1){
				rp.put("id", merchandiseId);
			}
			if(goodsVideoFile!=null){
				rp.put("goodsVideo", goodsVideoFile);
			}
			rp.put("label",lable);
			rp.put("bannerImage",bannerImagesFile);
			rp.put("detailsImage",detailsImagesFile);
			rp.put("name",name);
			rp.put("details", details);
			rp.put("price", salePrice);
			rp.put("brandId", brandId);
			rp.put("typeId", typeId);
			rp.put("sourceAddressId",sourceAddressId);
			rp.put("productImage",colorImagesFile);
			rp.put("employeeId", RemeberCheck.getId());
			url = BaseURL.BASE_URL+HttpRequestType.ADDGOODS.getUrlPath();
			HttpHelper.CommonRequestAndCancle(this, url, rp, this, requestCode);
			showNotification();
			isRequest =true;
			// Set true on every sent request but reset to false only in onError.
			MSysApplication.isAddMerchandise = true;
		}catch (NullPointerException e){
			stopSelf();
		}
	}
	@Override
	public void onScuess(int what, ResultItem ri) {
		isRequest = false;
		String msg = null;
		// Both outcomes clear the Bimp upload data; only the message differs.
		if(ri.getIntValue("success")==1){
			msg = name+"上传成功";
		}else{
			msg = name+"上传失败";
		}
		Bimp.bannerImageFile = null;
		Bimp.attributeArray.clear();
		Bimp.detailsImageFile = null;
		Bimp.colorImagesFile = null;
		
		// Clearing the custom content view drops the progress bar layout set by notifiProgress, so
		// the plain result text shows.
		notification = Notification.Builder.recoverBuilder(this, notification).setContentTitle(getResources().getString(R.string.app_name)).setContentText(msg).setCustomContentView(null).build();
		notificationManager.notify(0, notification);
		stopSelf();
	}

	@Override
	public void onError(int what, String error) {
		Log.e("发布商品", error);
		isRequest = false;
		// Unlike onScuess, this path leaves the Bimp data in place.
		MSysApplication.isAddMerchandise = false;
		notification = Notification.Builder.recoverBuilder(this, notification).setContentTitle(getResources().getString(R.string.app_name)).setContentText(name+"上传失败").setCustomContentView(null).build();
		notificationManager.notify(0, notification);
		stopSelf();
	}
	

	@Override
	public void onCancle(int what) {
		
	}

	@Override
	public void onProgress(int value) {
		notifiProgress(value);
	}
	
	/**
	 * Progress threshold: an update is posted only when the new value is at least 5 above it.
	 */
	int p = 0;
	
	private void notifiProgress(int value){
		if(value-p<5||value>100){
			return;
		}
		notification = Notification.Builder.recoverBuilder(this, notification).setContentTitle("正在上传商品 "+name).setContentText(value+"%"+"").build();
		// The custom notification_item layout replaces the standard view to show a determinate
		// progress bar out of 100.
		notification.contentView = new RemoteViews(getPackageName(), com.vellavex.hhcrelease.R.layout.notification_item);
		notification.contentView.setTextViewText(com.vellavex.hhcrelease.R.id.notificationTitle, "正在上传  "+name+" "+value+"%");
		notification.contentView.setProgressBar(R.id.notificationProgress, 100, value,false);
		notificationManager.notify(0, notification);
		// p advances by 5, not to value. From p 0, a value of 50 posts and sets p to 5, so 51
		// posts again (p 10), and updates continue on each callback until p catches up.
		p+=5;
	}
}
