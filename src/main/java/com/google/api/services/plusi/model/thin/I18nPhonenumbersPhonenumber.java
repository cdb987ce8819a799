/*
 * Maps a phone number's parts from JSON: country code and its source, extension, raw input,
 * carrier code and flags.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.math.BigInteger;

public final class I18nPhonenumbersPhonenumber extends GenericJson {
    @Key
    public Integer countryCode;
    @Key
    public String countryCodeSource;
    @Key
    public String extension;
    @Key
    public Boolean italianLeadingZero;
    @Key
    public String kind;
    @JsonString
    @Key
    public BigInteger nationalNumber;
    @Key
    public String preferredDomesticCarrierCode;
    @Key
    public String rawInput;
}
