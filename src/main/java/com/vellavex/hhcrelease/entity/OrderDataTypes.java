/*
 * Serializable container for one order: a merchant number, a name, an address and a list of
 * ResultItem entries, with getters and setters that pass the stored references straight through.
 */
package com.vellavex.hhcrelease.entity;

import java.io.Serializable;
import java.util.List;

public class OrderDataTypes implements Serializable{
	private static final long serialVersionUID = -4672930563009372044L;
	// 商铺号码
	private String merchantNum;
	// 商家名称
	private String merchandiseName;
	// 地址
	private String address;
	// 订单项
	private List<ResultItem> orderItems;
	
	public String getMerchantNum() {
		return merchantNum;
	}
	public void setMerchantNum(String merchantNum) {
		this.merchantNum = merchantNum;
	}
	public String getMerchandiseName() {
		return merchandiseName;
	}
	public void setMerchandiseName(String merchandiseName) {
		this.merchandiseName = merchandiseName;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * Returns the stored list itself, so any change the caller makes shows up in this object; it
	 * is null until set.
	 */
	public List<ResultItem> getOrderItems() {
		return orderItems;
	}
	public void setOrderItems(List<ResultItem> orderItems) {
		this.orderItems = orderItems;
	}
}
