/*
 * Pairs a nested DeepLinkData with three nullable label strings: deepLinkLabel, label,
 * renderedLabel.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DeepLink extends GenericJson {

    public DeepLinkData deepLink;

    public String deepLinkLabel;

    public String label;

    public String renderedLabel;
}
