package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LoadSocialNetworkRequestPersonListOptions; converted by LoadSocialNetworkRequestPersonListOptionsJson.
 */
public final class LoadSocialNetworkRequestPersonListOptions extends GenericJson {
}
