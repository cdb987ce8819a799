package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json utility class for {@link PlusOnePostData}.
 */
public final class PlusOnePostDataJson extends EsJson {
  static final PlusOnePostDataJson INSTANCE = new PlusOnePostDataJson();

  /**
   * Gets the field values of the given object.
   * @see EsJson#getValues(Object)
   */
  @Override
  public final Object[] getValues(Object jsonObject) {
    PlusOnePostData castJsonObject = (PlusOnePostData) jsonObject;
    // Five values, in the same order as the five field names given to the constructor.
    return new Object[] {
        castJsonObject.author,
        castJsonObject.faviconUrl,
        castJsonObject.id,
        castJsonObject.target,
        castJsonObject.timestampUsec
    };
  }

  /**
   * Instantiates a new <code>PlusOnePostData</code>.
   *
   * @see com.google.android.apps.plus.json.EsJson#newInstance()
   */
  @Override
  public final Object newInstance() {
    return new PlusOnePostData();
  }

  public static PlusOnePostDataJson getInstance() {
    return INSTANCE;
  }

  private PlusOnePostDataJson() {
    // JSON_STRING marks timestampUsec for string encoding in JSON; CommonPersonJson and
    // ItemScopeJson convert author and target.
    super(PlusOnePostData.class, CommonPersonJson.class, "author", "faviconUrl", "id",
        ItemScopeJson.class, "target", JSON_STRING, "timestampUsec");
  }
}
