/*
 * One price level: a display label, a hint label and an Integer id.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PriceLevelProto extends GenericJson {
    public String labelDisplay;
    public String labelHintDisplay;
    public Integer valueId;
}
