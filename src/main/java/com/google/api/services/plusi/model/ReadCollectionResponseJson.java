/*
 * Maps ReadCollectionResponse to and from JSON as a single shared instance. For the list fields
 * photos, tile and update, the preceding class is the Json class of the element type. That is why
 * TileJson appears twice: once for the single collectionTile and once for the tile list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReadCollectionResponseJson extends EsJson
{
  static final ReadCollectionResponseJson INSTANCE = new ReadCollectionResponseJson();

  private ReadCollectionResponseJson()
  {
    super(ReadCollectionResponse.class, new Object[] { TraceRecordsJson.class, "backendTrace", TileJson.class, "collectionTile", CollectionDetailsJson.class, "details", "fbsVersionInfo", TileGroupingJson.class, "grouping", CollectionsResponseHeaderJson.class, "header", CollectionMetadataJson.class, "metadata", DataPhotoJson.class, "photos", "resumeToken", TileJson.class, "tile", UpdateJson.class, "update", PhotosViewerDataJson.class, "viewerData" });
  }

  public static ReadCollectionResponseJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    ReadCollectionResponse response = (ReadCollectionResponse)object;
    // Slots follow the descriptor order exactly, so values[8] is resumeToken because it is the
    // ninth name passed to super.
    Object[] values = new Object[12];
    values[0] = response.backendTrace;
    values[1] = response.collectionTile;
    values[2] = response.details;
    values[3] = response.fbsVersionInfo;
    values[4] = response.grouping;
    values[5] = response.header;
    values[6] = response.metadata;
    values[7] = response.photos;
    values[8] = response.resumeToken;
    values[9] = response.tile;
    values[10] = response.update;
    values[11] = response.viewerData;
    return values;
  }

  public final Object newInstance()
  {
    return new ReadCollectionResponse();
  }
}
