package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link LoggedStreamColumnWhitespace}, use
 * {@link LoggedStreamColumnWhitespaceJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class LoggedStreamColumnWhitespaceJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final LoggedStreamColumnWhitespaceJson INSTANCE = new LoggedStreamColumnWhitespaceJson();

  /**
   * Values must come back in the same order as the field names passed to the constructor, or they
   * pair with the wrong keys.
   */
  @Override
  public Object[] getValues(Object o) {
    // Throws ClassCastException if handed anything but this model type.
    LoggedStreamColumnWhitespace element = (LoggedStreamColumnWhitespace) o;
    return new Object[] {
        element.deprecatedHasSuperpostNext
        , element.hasSuperpostPrev
        , element.whitespace
        };
  }

  @Override
  public Object newInstance() {
    return new LoggedStreamColumnWhitespace();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static LoggedStreamColumnWhitespaceJson getInstance() {
    return INSTANCE;
  }

  /**
   * Private so INSTANCE stays the only instance; the names here are the JSON keys, in the order
   * getValues returns values.
   */
  private LoggedStreamColumnWhitespaceJson() {
    super(LoggedStreamColumnWhitespace.class
        , "deprecatedHasSuperpostNext"
        , "hasSuperpostPrev"
        , "whitespace"
    );
  }
}
