package com.vellavex.hhcrelease.utils;

import android.os.AsyncTask;

/**  
 * <p>Title: MyAsyncTask.java</p>  
 * <p><pre>
 * 使用方法描述
 * 1，public abstract T doSomeThing(String url);中，写入要执行的异步操作，返回的结果为所指定的类型
 * 2，public abstract void postUi(T v);是异步操作执行完后的回调，这里这的类型根据所指类型处理
 * </pre></p> 
*/
public abstract class MyAsyncTask<T> extends AsyncTask<String, Void, T>{
	
	@Override
	protected T doInBackground(String... params) {
		T t = null;
		try{
			// Only the first parameter is used. Exceptions are logged and give a null result, so
			// postUi must accept null.
			t = doSomeThing(params[0]);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}
	

	@Override
	protected void onPostExecute(T v) {
		super.onPostExecute(v);
		postUi(v);
	}
	
	public abstract T doSomeThing(String url);
	public abstract void postUi(T v);

}
