/*
 * Keeps one static list of ResultItem records that any class can reach.
 */
package com.vellavex.hhcrelease;

import com.vellavex.hhcrelease.entity.ResultItem;

import java.util.ArrayList;
import java.util.List;

public class Cache {
    /**
     * Starts empty, and no code in this class fills or clears it.
     */
    public static List<ResultItem> Gymdata = new ArrayList<>();
}
