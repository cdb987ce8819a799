package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json utility class for {@link PlusPage}.
 */
public final class PlusPageJson extends EsJson {
  static final PlusPageJson INSTANCE = new PlusPageJson();

  /**
   * Gets the field values of the given object.
   * @see EsJson#getValues(Object)
   */
  @Override
  public final Object[] getValues(Object jsonObject) {
    PlusPage castJsonObject = (PlusPage) jsonObject;
    // Six values in the constructor's name order; proxiedImage sits fifth, matching its class
    // token.
    return new Object[] {
        castJsonObject.description,
        castJsonObject.imageUrl,
        castJsonObject.name,
        castJsonObject.profileId,
        castJsonObject.proxiedImage,
        castJsonObject.url
    };
  }

  /**
   * Instantiates a new <code>PlusPage</code>.
   *
   * @see com.google.android.apps.plus.json.EsJson#newInstance()
   */
  @Override
  public final Object newInstance() {
    return new PlusPage();
  }

  public static PlusPageJson getInstance() {
    return INSTANCE;
  }

  private PlusPageJson() {
    // ThumbnailJson.class comes right before proxiedImage, the only nested object; the other five
    // names are plain strings.
    super(PlusPage.class, "description", "imageUrl", "name", "profileId", ThumbnailJson.class,
        "proxiedImage", "url");
  }
}
