package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SocialadsContext; converted by SocialadsContextJson.
 */
public final class SocialadsContext extends GenericJson {
}
