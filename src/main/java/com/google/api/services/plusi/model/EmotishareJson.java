/*
 * Single shared EsJson helper for Emotishare, giving the base class the field list, an
 * empty-instance factory and a positional value reader.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'Emotishare'.
 *
 */
public final class EmotishareJson extends EsJson {

  static final EmotishareJson INSTANCE = new EmotishareJson();

  private EmotishareJson() {
    super(Emotishare.class, "description", "emotion", "name", ThumbnailJson.class, "proxiedImage",
      "url");
  }

  @Override
  public final Object newInstance() {
    return new Emotishare();
  }

  @Override
  public final Object[] getValues(Object o) {
    Emotishare m = (Emotishare) o;
    // Values follow the constructor's name order, so a field added to one list needs the same
    // position in the other.
    return new Object[] { m.description, m.emotion, m.name, m.proxiedImage, m.url };
  }

  public static EmotishareJson getInstance() {
    return INSTANCE;
  }
}
