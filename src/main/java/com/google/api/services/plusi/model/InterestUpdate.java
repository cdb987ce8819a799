/*
 * Holds a nested Interest and a sourceViewType string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class InterestUpdate extends GenericJson {
    public Interest sourceInterest;
    public String sourceViewType;
}
