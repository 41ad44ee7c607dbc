/*
 * A plain holder for one label's fields, all kept as strings with no parsing or checks.
 */
package com.vellavex.hhcrelease.entity;

/**
 * 一张待打印的标签
 */
public class PrintLable {
	/**
	 * Image address for the label.
	 */
	private String imgUrl;
	/** 条形码 */
	private String code;
	/** 打印数量 */
	private String num;
	/**
	 * Spec text printed on the label.
	 */
	private String specification;
	/** 建议零售价 */
	private String price;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
