/*
 * Holds one item of a batched JSON response, filled by the Google API client's JSON parser through
 * its @Key fields. An item carries its id plus a result object, an error, or neither, and
 * hasResult and hasError report which of these are present.
 */
package com.google.android.apps.pos.network;

import com.google.android.apps.pos.model.Metadata;
import com.google.android.apps.pos.model.Plusone;
import com.google.android.apps.pos.model.PlusoneError;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class BatchResponseItemJson extends GenericJson {
  /**
   * Bound to the JSON key "id", which is separate from the id field inside ResultJson.
   */
  @Key("id")
  private String responseId;

  @Key
  private ResultJson result;

  @Key
  private PlusoneError error;

  public String getResponseId() {
    return responseId;
  }

  public boolean hasError() {
    return error != null;
  }

  public PlusoneError getError() {
    return error;
  }

  public boolean hasResult() {
    return result != null;
  }

  public ResultJson getResult() {
    return result;
  }

  /**
   * Payload of a successful item; the abtk value is read through getAbuseToken.
   */
  public static class ResultJson extends GenericJson {
    @Key
    private String abtk;

    @Key
    private String id;

    @Key
    private String kind;

    @Key("isSetByViewer")
    private Boolean setByViewer;

    @Key
    private Metadata metadata;

    @Key
    private String continuationToken;

    @Key
    private Plusone[] items;

    @Key
    private String aclJson;

    @Key
    private String email;

    @Key("display_name")
    private String displayName;

    @Key("profile_image_url")
    private String profileImageUrl;

    @Key
    private Boolean signedUp;

    public String getAbuseToken() {
      return abtk;
    }

    public String getId() {
      return id;
    }

    public String getKind() {
      return kind;
    }

    public Metadata getMetadata() {
      return metadata;
    }

    /**
     * Boxed, so null means the isSetByViewer key was absent rather than false.
     */
    public Boolean isSetByViewer() {
      return setByViewer;
    }
  }
}
