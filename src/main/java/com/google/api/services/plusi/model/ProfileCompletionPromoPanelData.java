/*
 * A single data/key string pair, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ProfileCompletionPromoPanelData extends GenericJson
{
    public String data;
    public String key;
}
