/*
 * Serializable pair of a size label and a quantity held as a string.
 */
package com.vellavex.hhcrelease.entity;

import java.io.Serializable;

public class MerchandiseSpecification implements Serializable{
	private static final long serialVersionUID = 2280160454407276634L;
	
	private String merchandiseSize;
	
	/**
	 * Starts as the string "0", so a quantity that was never set reads as zero rather than null.
	 */
	private String merchandiseNum = "0";

	public String getMerchandiseSize() {
		return merchandiseSize;
	}

	public void setMerchandiseSize(String merchandiseSize) {
		this.merchandiseSize = merchandiseSize;
	}

	public String getMerchandiseNum() {
		return merchandiseNum;
	}

	public void setMerchandiseNum(String merchandiseNum) {
		this.merchandiseNum = merchandiseNum;
	}
}
