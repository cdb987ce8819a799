/*
 * Data holder with a List of Integer items and an Integer morePosition.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class LoggedRibbonOrderOrder extends GenericJson {
    public List<Integer> item;

    public Integer morePosition;
}
