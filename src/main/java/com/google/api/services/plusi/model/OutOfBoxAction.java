/*
 * Data holder of an Integer display delay and three strings: text, type and url.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OutOfBoxAction extends GenericJson {
    public Integer displayDelayMs;
    public String text;
    public String type;
    public String url;
}
