/*
 * Describes StructuredAddressProto for EsJson: address and postalAddress are nested objects paired
 * with AddressProtoJson and PostalAddressJson, while precision and streetAddress are plain
 * strings; getValues returns all four in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: StructuredAddressProto
 */
public final class StructuredAddressProtoJson extends EsJson {

  static final StructuredAddressProtoJson INSTANCE = new StructuredAddressProtoJson();

  private StructuredAddressProtoJson() {
    super(StructuredAddressProto.class, AddressProtoJson.class, "address", PostalAddressJson.class,
        "postalAddress", "precision", "streetAddress");
  }

  @Override
  public final Object newInstance() {
    return new StructuredAddressProto();
  }

  @Override
  public final Object[] getValues(Object object) {
    StructuredAddressProto obj = (StructuredAddressProto) object;
    // A null argument throws NullPointerException on the first field read, after the cast lets it
    // through.
    return new Object[] {
        obj.address, obj.postalAddress, obj.precision, obj.streetAddress };
  }

  public static StructuredAddressProtoJson getInstance() {
    return INSTANCE;
  }

}
