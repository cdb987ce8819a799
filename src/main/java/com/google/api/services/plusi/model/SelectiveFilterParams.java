/*
 * Holds a list of control-point parameter objects; the list field starts null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SelectiveFilterParams
    extends GenericJson
{
  public List<SelectiveFilterParamsSelectiveFilterControlPointParams> controlPoints;
}
