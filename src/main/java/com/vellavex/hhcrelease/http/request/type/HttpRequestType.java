/*
 * Lists server endpoints. Each constant holds a path relative to the server root, and getUrlPath
 * returns it. Every path starts with a slash, so appending it to a base address gives a full URL.
 * Paths fall under two prefixes, /purchaseApp and /app, so check which prefix an endpoint needs
 * when adding or moving one.
 */
package com.vellavex.hhcrelease.http.request.type;

/***
 * http类型类型
 */
public enum HttpRequestType {

	// 登录接口
	LOGIN("/purchaseApp/login"),

	TYPESBYSTORE("/app/typesByStore"),
	TYPESBYPARENT("/app/typesByParent"),
	TYPEITEM("/app/typeItem"),
	ALLBRAND("/app/allBrand"),
	ADDGOODS("/purchaseApp/addGoods"),

	// 查询门店名称
	SEARCHSTORE("/purchaseApp/searchStore"),

	// 去购买商品界面
	TOBUYPRODUCT("/app/toBuyProduct"),

	// 去编辑、复制商品
	TOEDITGOODS("/purchaseApp/toEditGoods"),

	// 供应地址
    GetGongying("/app/getSourceAddressType"),

	ALLGOODS("/purchaseApp/searchGoods"),
	GOODSLEAVE("/purchaseApp/goodsLeave"),
	GOODSUP("/purchaseApp/goodsUp"),
	SOURCEADDRESS("/purchaseApp/sourceAddress"),
	SOURCEADDRESSTYPE("/purchaseApp/sourceAddressType"),
	QUERYORDER("/purchaseApp/queryOrder"),
	COMPLETEORDER("/purchaseApp/completeOrder"),
	GOODSNAME("/purchaseApp/goodsName"),
	SAVECLIENTSOURCELINK("/purchaseApp/saveClientSourceLink"),
	DELETECLIENTSOURCELINK("/purchaseApp/deleteClientSourceLink"),
	SAVECLIENTEMPLOYEELINK("/purchaseApp/saveClientEmployeeLink"),
	DELETECLIENTEMPLOYEELINK("/purchaseApp/deleteClientEmployeeLink"),

	ChangeGY("/app/modifySourceAddress"),
	AddKGY("/app/addSourceAddress");
		
	/**
	 * Set once by the constructor and only read afterwards.
	 */
	private String urlPath;
	HttpRequestType(String urlPath) {
		this.urlPath = urlPath;
	}
	public String getUrlPath(){
		return urlPath;
	}
}
