/*
 * A plain holder for a colour, a size and a stock count, all kept as text.
 */
package com.vellavex.hhcrelease.entity;

/**
 * 一条货品:颜色、尺码、库存
 */
public class MyMerchandise {
	private String colorStr;
	private String sizeStr;
	/**
	 * Kept as a string, so any parsing into a number is left to the caller.
	 */
	private String inventorynum;

	public String getColorStr() {
		return colorStr;
	}

	public void setColorStr(String colorStr) {
		this.colorStr = colorStr;
	}

	public String getSizeStr() {
		return sizeStr;
	}

	public void setSizeStr(String sizeStr) {
		this.sizeStr = sizeStr;
	}

	public String getInventorynum() {
		return inventorynum;
	}

	public void setInventorynum(String inventorynum) {
		this.inventorynum = inventorynum;
	}
}
