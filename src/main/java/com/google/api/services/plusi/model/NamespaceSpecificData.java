package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of NamespaceSpecificData; converted by NamespaceSpecificDataJson.
 */
public final class NamespaceSpecificData extends GenericJson {
}
