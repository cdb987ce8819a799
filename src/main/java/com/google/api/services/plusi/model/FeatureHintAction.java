/*
 * Holds two Strings, featureHintType and type, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FeatureHintAction extends GenericJson {
    public String featureHintType;
    public String type;
}
