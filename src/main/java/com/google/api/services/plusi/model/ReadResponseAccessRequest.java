/*
 * GenericJson holder for two String fields, each null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReadResponseAccessRequest extends GenericJson {
    public String clientToken;
    public String obfuscatedId;
}
