/*
 * Holds the fields of a request to read a collection as public boxed fields that stay null until
 * set, so an unset flag is distinct from false; ReadCollectionRequestJson maps all twelve fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReadCollectionRequest
    extends GenericJson
{
  public ApiaryFields commonFields;
  public ClientEmbedOptions embedOptions;
  public Boolean enableTracing;
  public String fbsVersionInfo;
  public GroupOptions groupOptions;
  public CollectionsRequestHeader header;
  public Boolean includeCollectionTile;
  public Boolean includeDetails;
  public Boolean includeMetadata;
  public Boolean includeUpdate;
  public Boolean includeViewerData;
  public String resumeToken;
}
