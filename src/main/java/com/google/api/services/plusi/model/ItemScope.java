package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ItemScope; converted by ItemScopeJson.
 */
public final class ItemScope extends GenericJson {
}
