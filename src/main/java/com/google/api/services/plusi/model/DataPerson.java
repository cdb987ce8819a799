package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of a person; fields stay null when the key is missing.
 */
public final class DataPerson extends GenericJson {

    public String nickName;
    public String obfuscatedId;
    public String photoUrl;
    public String profileUrl;
    public String userName;

}
