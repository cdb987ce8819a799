/*
 * JSON model with a Long creative id and four string fields, all nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PaidPromotionSuggestedPersonInfo extends GenericJson {
    public Long adgroupCreativeId;

    public String ai;

    public String obfuscatedGaiaId;

    public String sigh;

    public String viewUrl;
}
