package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json utility class for {@link PlacePagePhoneNumber}.
 */
public final class PlacePagePhoneNumberJson extends EsJson {
  static final PlacePagePhoneNumberJson INSTANCE = new PlacePagePhoneNumberJson();

  /**
   * Gets the field values of the given object.
   * @see EsJson#getValues(Object)
   */
  @Override
  public final Object[] getValues(Object jsonObject) {
    PlacePagePhoneNumber castJsonObject = (PlacePagePhoneNumber) jsonObject;
    // The array order must match the field names passed to the constructor, or values land under
    // the wrong names.
    return new Object[] {
        castJsonObject.formattedPhone,
        castJsonObject.phoneLabel,
        castJsonObject.phoneNumber,
        castJsonObject.rawPhone
    };
  }

  /**
   * Instantiates a new <code>PlacePagePhoneNumber</code>.
   *
   * @see com.google.android.apps.plus.json.EsJson#newInstance()
   */
  @Override
  public final Object newInstance() {
    return new PlacePagePhoneNumber();
  }

  public static PlacePagePhoneNumberJson getInstance() {
    return INSTANCE;
  }

  private PlacePagePhoneNumberJson() {
    // Field names follow the order of getValues; a class token such as PhoneNumberJson.class comes
    // just before the field it applies to, so phoneLabel is read and written through that
    // converter.
    super(PlacePagePhoneNumber.class, "formattedPhone", "phoneLabel",
        PhoneNumberJson.class, "phoneNumber", "rawPhone");
  }
}
