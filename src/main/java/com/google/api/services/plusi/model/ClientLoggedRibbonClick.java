/*
 * Records a click by its clickArea string and a nullable componentId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ClientLoggedRibbonClick extends GenericJson {
    public String clickArea;
    public Integer componentId;
}
