/*
 * Holds a single format string for layout metadata, with no logic.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Photos: layout metadata.
 */
public final class PhotoDataLayoutMetadata extends GenericJson {

  public String format;
}
