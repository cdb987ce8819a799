/*
 * Data holder for an Integer cardIndex and a type string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedRecobarCardInfo extends GenericJson {
    public Integer cardIndex;
    public String type;
}
