/*
 * Data holder with a clickArea string and an Integer componentId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedRibbonClick extends GenericJson {
    public String clickArea;

    public Integer componentId;
}
