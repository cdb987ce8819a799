/*
 * Records photos added to a collection. It holds a list of albums, a single album for display and
 * an optional EmbedsPlusevent, along with the collection and owner ids.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmbedsPlusphotosaddedtocollection extends GenericJson {
  @Key
  public List<EmbedsPlusphotoalbum> associatedMedia;
  @Key
  public EmbedsPlusphotoalbum associatedMediaDisplay;
  @Key
  public String collectionId;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String ownerObfuscatedId;
  @Key
  public EmbedsPlusevent plusEvent;
}
