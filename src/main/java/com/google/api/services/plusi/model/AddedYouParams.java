package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Parameters for added you.
 */
public final class AddedYouParams extends GenericJson {

    /**
     * The types of added you.
     */
    public List<String> addedYouType;
}
