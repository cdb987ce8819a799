/*
 * Logs a moved component: its id, the droppedArea, and the order before and after as nested
 * ClientLoggedRibbonOrderOrder values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ClientLoggedRibbonOrder extends GenericJson {
    public Integer componentId;
    public String droppedArea;
    public ClientLoggedRibbonOrderOrder newOrder;
    public ClientLoggedRibbonOrderOrder prevOrder;
}
