package com.google.api.client.json;

import com.google.api.client.util.GenericData;

/**
 * JSON data map.
 */
public class GenericJson extends GenericData implements Cloneable {

  /** JSON factory. */
  private JsonFactory jsonFactory;

  /**
   * Sets the JSON factory.
   * 
   * @param jsonFactory JSON factory
   */
  public final void setFactory(JsonFactory jsonFactory) {
    this.jsonFactory = jsonFactory;
  }

  @Override
  public String toString() {
    // Without a factory set there is no JSON rendering, so both methods fall back to the map's
    // plain string form.
    return jsonFactory != null ? jsonFactory.toString(this) : super.toString();
  }

  /**
   * Returns the JSON string in pretty-printed format.
   * 
   * @return JSON string
   */
  public String toPrettyString() {
    return jsonFactory != null ? jsonFactory.toPrettyString(this) : super.toString();
  }

  @Override
  public GenericJson clone() {
    // Copies map entries through GenericData; the factory field is copied by reference.
    return (GenericJson) super.clone();
  }
}
