/*
 * Holds a list of interestViewType strings, null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class InterestParams extends GenericJson {
    public List<String> interestViewType;
}
