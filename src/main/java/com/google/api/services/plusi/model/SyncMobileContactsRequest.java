/*
 * Request for syncing mobile contacts: common fields, the contact list, device and device phone
 * number strings, a tracing flag, a version string and a type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SyncMobileContactsRequest extends GenericJson {
  public ApiaryFields commonFields;

  public List<MobileContact> contact;

  public String device;

  public String devicePhoneNumber;

  public Boolean enableTracing;

  public String fbsVersionInfo;

  public String type;

}
