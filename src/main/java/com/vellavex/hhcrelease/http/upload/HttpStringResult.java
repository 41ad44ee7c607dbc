/*
 * JSON result holder for string-based requests. resCode stays -1 until a caller assigns it.
 * setResult keeps only the plain text of HTML input.
 */
package com.vellavex.hhcrelease.http.upload;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;

/***
 * 以String请求结果的时候的Json封装。
 */

public class HttpStringResult implements Serializable {
    private static final long serialVersionUID = -3499016800119861019L;

    public int resCode = -1;
    public String msg;
    public String result;
    public String url;

    public void setErrorMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String xml) {
        // Html.fromHtml parses tags and entities, and toString drops the styling. For example,
        // "<b>ok</b>" is stored as "ok".
        Spanned span = Html.fromHtml(xml);
        result = span.toString();
    }
}
