/*
 * Birthday details: a list of string ids, a Long count and an Integer year, each nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntityBirthdayData extends GenericJson {
  public List<String> highAffinityWisherOid;
  public Long totalWisherCount;
  public Integer year;
}
