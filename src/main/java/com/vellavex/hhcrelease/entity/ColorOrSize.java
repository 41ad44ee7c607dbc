/*
 * One selectable spec option, holding its display text, a colour value and a selected flag.
 */
package com.vellavex.hhcrelease.entity;

import java.io.Serializable;

/**
 * 规格选项(颜色、尺码、面料、款式):文字、颜色值、是否选中
 */
public class ColorOrSize implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form compatible when fields are added.
	 */
	private static final long serialVersionUID = 5514190372625108131L;

	private String text;
	private String colorValue;
	/**
	 * The selected state of this option.
	 */
	private boolean click;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getColorValue() {
		return colorValue;
	}

	public void setColorValue(String colorValue) {
		this.colorValue = colorValue;
	}

	public boolean isClick() {
		return click;
	}

	public void setClick(boolean click) {
		this.click = click;
	}
}
