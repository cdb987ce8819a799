/*
 * Data holder pairing a string value with its Metadata, mapped by AddressJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Address extends GenericJson {

    public Metadata metadata;

    public String value;

}
