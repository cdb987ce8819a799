/*
 * Holds an entityId and a freeText string; InterestJson maps both.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Interest extends GenericJson {
    public String entityId;
    public String freeText;
}
