/*
 * Data holder with an Integer componentId, a droppedArea string, and two LoggedRibbonOrderOrder
 * objects, prevOrder and newOrder.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedRibbonOrder extends GenericJson {
    public Integer componentId;

    public String droppedArea;

    public LoggedRibbonOrderOrder newOrder;

    public LoggedRibbonOrderOrder prevOrder;
}
