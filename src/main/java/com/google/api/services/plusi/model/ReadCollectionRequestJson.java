/*
 * Maps ReadCollectionRequest to and from JSON through one shared instance. The constructor gives
 * EsJson the field names, with each nested-object field preceded by its own Json class. getValues
 * reads the twelve fields out in that same order, and newInstance supplies an empty request to
 * fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReadCollectionRequestJson extends EsJson
{
  static final ReadCollectionRequestJson INSTANCE = new ReadCollectionRequestJson();

  private ReadCollectionRequestJson()
  {
    super(ReadCollectionRequest.class, new Object[] { ApiaryFieldsJson.class, "commonFields", ClientEmbedOptionsJson.class, "embedOptions", "enableTracing", "fbsVersionInfo", GroupOptionsJson.class, "groupOptions", CollectionsRequestHeaderJson.class, "header", "includeCollectionTile", "includeDetails", "includeMetadata", "includeUpdate", "includeViewerData", "resumeToken" });
  }

  public static ReadCollectionRequestJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    ReadCollectionRequest request = (ReadCollectionRequest)object;
    // Index order here must match the order of names given to super, so adding a field means
    // updating both lists and this array size.
    Object[] values = new Object[12];
    values[0] = request.commonFields;
    values[1] = request.embedOptions;
    values[2] = request.enableTracing;
    values[3] = request.fbsVersionInfo;
    values[4] = request.groupOptions;
    values[5] = request.header;
    values[6] = request.includeCollectionTile;
    values[7] = request.includeDetails;
    values[8] = request.includeMetadata;
    values[9] = request.includeUpdate;
    values[10] = request.includeViewerData;
    values[11] = request.resumeToken;
    return values;
  }

  public final Object newInstance()
  {
    return new ReadCollectionRequest();
  }
}
