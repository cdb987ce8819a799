package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ClientEmbedOptions; converted by ClientEmbedOptionsJson.
 */
public final class ClientEmbedOptions extends GenericJson {

    public java.util.List<String> includeType;
}
