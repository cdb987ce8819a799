package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Plain data holder for a static map request; every field may be null when absent.
 */
public final class StaticMapRequestProto extends GenericJson {
  public Boolean showCopyrightMessage;

  /**
   * Each list element is mapped through StaticMapRequestProtoStaticMapOptionsJson.
   */
  public List<StaticMapRequestProtoStaticMapOptions> staticMapOptions;

}
