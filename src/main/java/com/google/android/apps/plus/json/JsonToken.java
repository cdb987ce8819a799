package com.google.android.apps.plus.json;

/**
 * The structure elements that comprise a Json document. Protocol elements are
 * enclosed by matching pairs {@code BEGIN_X} and {@code END_X}.
 */
public enum JsonToken {

  BEGIN_ARRAY,
  END_ARRAY,
  BEGIN_OBJECT,
  END_OBJECT,
  /**
   * A property name, which in JSON is always followed by its value.
   */
  NAME,
  STRING,
  NUMBER,
  BOOLEAN,
  NULL,
  END_DOCUMENT;
}
