package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Nine string fields describing an actor; any of them may be null.
 */
public final class DataActor extends GenericJson {

    public String gender;

    public String givenName;

    public String lastName;

    public String name;

    public String obfuscatedGaiaId;

    public String photoUrl;

    public String profileType;

    public String profileUrl;

    public String tagline;

}
