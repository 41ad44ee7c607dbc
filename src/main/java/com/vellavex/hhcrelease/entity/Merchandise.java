/*
 * Serializable value object for one color variant of a merchandise item: a color string, an image
 * path, and that color's list of size and quantity specifications. Every field starts null, and
 * the list setter stores the reference it is given.
 */
package com.vellavex.hhcrelease.entity;

import java.io.Serializable;
import java.util.List;

public class Merchandise implements Serializable {
	
	/**
	 * Same value as in MerchandiseSpecification; changing it makes instances serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = 2280160454407276634L;
	
	private List<MerchandiseSpecification> merchandiseSpecifications; // 商品尺寸

	private String merchandiseColor; // 颜色
	
	private String merchandiseImagePath; // 商品图片
	
	public List<MerchandiseSpecification> getMerchandiseSpecifications() {
		return merchandiseSpecifications;
	}

	public void setMerchandiseSpecifications(
			List<MerchandiseSpecification> merchandiseSpecifications) {
		this.merchandiseSpecifications = merchandiseSpecifications;
	}

	public String getMerchandiseColor() {
		return merchandiseColor;
	}

	public void setMerchandiseColor(String merchandiseColor) {
		this.merchandiseColor = merchandiseColor;
	}

	public String getMerchandiseImagePath() {
		return merchandiseImagePath;
	}

	public void setMerchandiseImagePath(String merchandiseImagePath) {
		this.merchandiseImagePath = merchandiseImagePath;
	}
}
