/*
 * Metadata for an update: type, namespace and inline namespace strings, plus namespace-specific
 * data as a nested JSON object.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesUpdatemetadata
  extends GenericJson
{
  @Key
  private String inlineNamespace;
  @Key
  private String kind;
  @Key
  private String namespace;
  @Key
  private UpdatesNamespacespecificdata namespaceSpecificData;
  @Key
  private String type;
}
