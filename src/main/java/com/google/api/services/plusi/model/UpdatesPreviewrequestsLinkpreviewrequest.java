/*
 * Request body asking for a link preview: the content plus three boolean options, serialized by
 * GenericJson from the @Key fields.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesPreviewrequestsLinkpreviewrequest
  extends GenericJson
{
  @Key
  private String content;
  /**
   * Boxed Boolean: left null, the key is left out of the serialized JSON.
   */
  @Key
  private Boolean fallbackToUrl;
  @Key
  private Boolean useBlackboxPreviewData;
  @Key
  private Boolean useSmallPreviews;
  
  /**
   * Each setter returns this so calls chain, e.g. new
   * UpdatesPreviewrequestsLinkpreviewrequest().setContent(text).setFallbackToUrl(true).
   */
  public UpdatesPreviewrequestsLinkpreviewrequest setContent(String content)
  {
    this.content = content;
    return this;
  }
  
  public UpdatesPreviewrequestsLinkpreviewrequest setFallbackToUrl(Boolean fallbackToUrl)
  {
    this.fallbackToUrl = fallbackToUrl;
    return this;
  }
  
  public UpdatesPreviewrequestsLinkpreviewrequest setUseBlackboxPreviewData(Boolean useBlackboxPreviewData)
  {
    this.useBlackboxPreviewData = useBlackboxPreviewData;
    return this;
  }
}
