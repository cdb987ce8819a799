/*
 * Carries the new title string for a rename action, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Rename
    extends GenericJson
{
  public String title;
}
