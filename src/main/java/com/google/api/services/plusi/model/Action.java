package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * A single action.
 */
public final class Action extends GenericJson {

    /**
     * The accessibility label for the action.
     */
    public String accessibilityLabel;

    /**
     * The image for the action.
     */
    public Image icon;

    /**
     * Metadata tags.
     */
    public List<String> metaTag;

    /**
     * The data for the request.
     */
    public String requestData;

    /**
     * The text of the action.
     */
    public String text;

    /**
     * The URL for the action.
     */
    public String url;
}
