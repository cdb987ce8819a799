package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Person; converted by PersonJson.
 */
public final class Person extends GenericJson {

    public String obfuscatedId;

    public String photoUrl;

    public String userName;
}
