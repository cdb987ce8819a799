/*
 * Plain JSON data holder with seven fields and no logic.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

/**
 * JSON model of LoggedAutoComplete; converted by LoggedAutoCompleteJson.
 */
public final class LoggedAutoComplete extends GenericJson {

    public String acceptedQuery;

    /**
     * BigInteger has no fixed width, so it can hold ids past the long range.
     */
    public BigInteger gaiaId;

    public String personalizationType;

    public String query;

    public String sourceNamespace;

    public String suggestedText;

    public String type;
}
