package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link LookEnumerations}, use
 * {@link LookEnumerationsJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class LookEnumerationsJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final LookEnumerationsJson INSTANCE = new LookEnumerationsJson();

  /**
   * One value per name given to the constructor, in the same order.
   */
  @Override
  public Object[] getValues(Object o) {
    LookEnumerations element = (LookEnumerations) o;
    return new Object[] {
        element.lookNumber
        };
  }

  @Override
  public Object newInstance() {
    return new LookEnumerations();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static LookEnumerationsJson getInstance() {
    return INSTANCE;
  }

  /**
   * Private so only INSTANCE exists; the field list is a single key.
   */
  private LookEnumerationsJson() {
    super(LookEnumerations.class
        , "lookNumber"
    );
  }
}
