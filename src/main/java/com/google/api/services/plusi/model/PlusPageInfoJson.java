package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json utility class for {@link PlusPageInfo}.
 */
public final class PlusPageInfoJson extends EsJson {
  static final PlusPageInfoJson INSTANCE = new PlusPageInfoJson();

  /**
   * Gets the field values of the given object.
   * @see EsJson#getValues(Object)
   */
  @Override
  public final Object[] getValues(Object jsonObject) {
    PlusPageInfo castJsonObject = (PlusPageInfo) jsonObject;
    // Order follows the constructor: metadata, plusPageBlocked, type.
    return new Object[] {
        castJsonObject.metadata,
        castJsonObject.plusPageBlocked,
        castJsonObject.type
    };
  }

  /**
   * Instantiates a new <code>PlusPageInfo</code>.
   *
   * @see com.google.android.apps.plus.json.EsJson#newInstance()
   */
  @Override
  public final Object newInstance() {
    return new PlusPageInfo();
  }

  public static PlusPageInfoJson getInstance() {
    return INSTANCE;
  }

  private PlusPageInfoJson() {
    // MetadataJson.class converts the nested metadata object; plusPageBlocked and type stay plain
    // values.
    super(PlusPageInfo.class, MetadataJson.class, "metadata", "plusPageBlocked", "type");
  }
}
