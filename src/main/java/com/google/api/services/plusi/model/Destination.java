package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Every field may be null; icon is nested.
 */
public final class Destination extends GenericJson {
    /**
     * The string which represents this destination to accessibility services
     */
    public String accessibilityLabel;
    /**
     * Destination icon image
     */
    public Image icon;
    /**
     * The destination&#39;s text
     */
    public String text;
    /**
     * The URL for this destination
     */
    public String url;
}
