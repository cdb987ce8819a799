/*
 * Data holder for three plain fields of an influencer: two strings and an Integer rating percent.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Influencer extends GenericJson {
    public String obfuscatedGaiaId;
    public Integer ratingPercent;
    public String type;
}
