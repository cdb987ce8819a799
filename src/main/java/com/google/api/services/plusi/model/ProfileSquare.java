/*
 * Pairs a Boolean show with a nested ViewerSquare, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ProfileSquare extends GenericJson
{
    public Boolean show;
    public ViewerSquare square;
}
