/*
 * JSON record of a profile photo change: the person, the new photo URL, and a nested gender
 * object.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesPhotodataChangedprofilephoto
  extends GenericJson
{
  @Key
  private UpdatesPhotodataGender gender;
  @Key
  private String kind;
  @Key
  private UpdatesCommonPerson person;
  @Key
  private String profilePhotoUrl;
}
