/*
 * Holds a phone number's parts as JSON fields. nationalNumber is a Long, which cannot carry
 * leading zeros, and any field may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of PhoneNumber; converted by PhoneNumberJson.
 */
public final class PhoneNumber extends GenericJson {

    public String countryCode;

    public String countryCodeSource;

    public String extension;

    public Boolean italianLeadingZero;

    public Long nationalNumber;

    public String preferredDomesticCarrierCode;

    public String rawInput;
}
