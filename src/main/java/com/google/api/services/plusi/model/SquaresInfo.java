/*
 * JSON model with a ProfileSquare list and a VisibleSquaresInfo visibility object, both null until
 * set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SquaresInfo
        extends GenericJson {

    public List<ProfileSquare> squares;

    public VisibleSquaresInfo squaresVisibility;

}
