/*
 * Carries one nullable undo flag for a remove-from-highlights action.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RemoveFromHighlights
    extends GenericJson
{
  public Boolean undo;
}
