/*
 * A suggested square: a count and a list of people in common, a Double score and the viewer's
 * square data.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SuggestedSquare extends GenericJson {
  public Integer numPeopleInCommon;

  public List<SquareMember> peopleInCommon;

  public Double score;

  public ViewerSquare viewerSquare;

}
