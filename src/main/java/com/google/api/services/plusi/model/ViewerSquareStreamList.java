/*
 * Holds a list of SquareStream entries in its one public field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ViewerSquareStreamList extends GenericJson
{
    public List<SquareStream> squareStream;
}
