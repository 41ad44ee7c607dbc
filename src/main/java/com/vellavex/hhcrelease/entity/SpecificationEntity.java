/*
 * Serializable holder for one product's size choices, color choices, per-color Merchandise items
 * and color image paths. Each list starts as an empty ArrayList, so the getters return non-null
 * until a setter stores null. The setters keep the caller's list reference.
 */
package com.vellavex.hhcrelease.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecificationEntity implements Serializable{

	private static final long serialVersionUID = 939895178428910528L;
	
	private List<ColorOrSize> sizeList = new ArrayList<ColorOrSize>();
	private List<ColorOrSize> colorList = new ArrayList<ColorOrSize>();
	private List<Merchandise> attributeItems = new ArrayList<Merchandise>();
	/**
	 * Image paths are plain strings; this class does not tie their order or count to colorList.
	 */
	private List<String> colorImages = new ArrayList<String>();
	
	public List<String> getColorImages() {
		return colorImages;
	}

	public void setColorImages(List<String> colorImages) {
		this.colorImages = colorImages;
	}

	public List<ColorOrSize> getSizeList() {
		return sizeList;
	}
	
	public List<Merchandise> getAttributeItems() {
		return attributeItems;
	}

	public void setAttributeItems(List<Merchandise> attributeItems) {
		this.attributeItems = attributeItems;
	}

	public void setSizeList(List<ColorOrSize> sizeList) {
		this.sizeList = sizeList;
	}
	public List<ColorOrSize> getColorList() {
		return colorList;
	}
	public void setColorList(List<ColorOrSize> colorList) {
		this.colorList = colorList;
	}
}
