/*
 * Holds an address object, a postal address object, a precision string and a street address
 * string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class StructuredAddressProto extends GenericJson {
  public AddressProto address;

  public PostalAddress postalAddress;

  public String precision;

  public String streetAddress;

}
