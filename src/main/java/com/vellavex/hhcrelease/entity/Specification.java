/*
 * Serializable pairing of a specification label with its inventory count, defaulting to null and
 * 0, plus a toString that prints both.
 */
package com.vellavex.hhcrelease.entity;

import java.io.Serializable;

public class Specification implements Serializable {
	private static final long serialVersionUID = 7687493769715148822L;

	private String specification = null; // 规格
	private int inventoryNum = 0; // 该规格对应的库存数量

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public int getInventoryNum() {
		return inventoryNum;
	}

	public void setInventoryNum(int inventoryNum) {
		this.inventoryNum = inventoryNum;
	}

	/**
	 * For the label "M" and a count of 5, this yields Specification [specification=M,
	 * inventoryNum=5].
	 */
	@Override
	public String toString() {
		return "Specification [specification=" + specification
				+ ", inventoryNum=" + inventoryNum + "]";
	}
}
