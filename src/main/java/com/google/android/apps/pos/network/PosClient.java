/*
 * Sends plus-one get, insert and delete calls to the PlusOne service as JSON-RPC batches posted in
 * one HTTP request. Factory methods return inner request builders tied to this client; their
 * execute() turns the builder's fields into PosRequestJson objects. executeAndParse stamps each
 * object with a source, posts the array as JSON through buildHttpRequest, and parses the reply
 * array into BatchResponseItemJson items. Insert and delete send one item and demand exactly one
 * reply; batch get sends any number and skips the network when empty. JsonHelper converts the
 * replies into model objects.
 */
package com.google.android.apps.pos.network;

import com.google.android.apps.pos.model.PlusoneResponse;
import com.google.api.client.http.HttpMethod;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.json.JsonHttpContent;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.google.api.client.util.Key;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A client for making requests to the PlusOne Service.
 */
public class PosClient extends PosBaseClient {

  static final String TAG = "PosClient";

  public PosClient(HttpTransport httpTransport, JsonFactory jsonFactory) {
    super("https://www.googleapis.com", "/rpc", httpTransport, null, jsonFactory);
  }

  public PosClient(String baseServer, String basePath, HttpTransport httpTransport,
      HttpRequestInitializer httpRequestInitializer, JsonFactory jsonFactory) {
    super(baseServer, basePath, httpTransport, httpRequestInitializer, jsonFactory);
  }

  public BatchGetRequest<com.google.android.apps.pos.model.Plusones> createBatchGetRequest(
      GetRequestJson[] getRequests) {
    // The array is kept by reference, so changes to its elements before execute() are what gets
    // sent.
    Preconditions.checkNotNull(getRequests);
    return new BatchGetRequest<com.google.android.apps.pos.model.Plusones>(getRequests);
  }

  public DeleteRequest<com.google.android.apps.pos.model.Plusone> createDeleteRequest(String id) {
    Preconditions.checkNotNull(id);
    return new DeleteRequest<com.google.android.apps.pos.model.Plusone>(id);
  }

  public InsertRequest<com.google.android.apps.pos.model.Plusone> createInsertRequest(String id) {
    Preconditions.checkNotNull(id);
    return new InsertRequest<com.google.android.apps.pos.model.Plusone>(id);
  }

  /**
   * Throws IllegalStateException unless the reply array holds exactly one item, e.g. two items or
   * an empty array both fail.
   */
  private BatchResponseItemJson executeAndParseSingleResponseItem(PosRequestJson[] posRequestsJson)
      throws IOException {
    List<BatchResponseItemJson> batchResponseItemList = executeAndParse(posRequestsJson);
    if (batchResponseItemList.size() != 1) {
      throw new IllegalStateException("Expected single BatchResponseItem result");
    }
    return batchResponseItemList.get(0);
  }

  private List<BatchResponseItemJson> executeAndParse(PosRequestJson[] posRequestsJson)
      throws IOException {
    // Overwrites the source in every request object passed in, so a source set earlier on a
    // caller's object is replaced; "native:android_app" is used when globalSource is null.
    String source = (globalSource == null) ? "native:android_app" : globalSource;
    for (PosRequestJson posRequestJson : posRequestsJson) {
      posRequestJson.setSource(source);
    }
    // Built with no body; the JSON array is attached afterwards as the POST content.
    HttpRequest httpRequest = buildHttpRequest(HttpMethod.POST, "", null);
    httpRequest.setContent(new JsonHttpContent(jsonFactory, posRequestsJson));
    JsonParser jsonParser = createParserForResponse(httpRequest.execute());
    @SuppressWarnings("unchecked")
    List<BatchResponseItemJson> result = (List<BatchResponseItemJson>)
        jsonParser.parseArrayAndClose(ArrayList.class, BatchResponseItemJson.class, null);
    return result;
  }

  /**
   * On success the open stream belongs to the returned parser, which the caller must close; on any
   * failure while creating the parser or reading the first token, the stream is closed here before
   * the exception propagates.
   */
  private JsonParser createParserForResponse(HttpResponse httpResponse)
      throws IOException {
    InputStream inputStream = httpResponse.getContent();
    boolean threw = true;
    try {
      JsonParser jsonParser = jsonFactory.createJsonParser(inputStream);
      // Advances to the first token so the caller's array parse starts at the opening bracket.
      jsonParser.nextToken();
      threw = false;
      return jsonParser;
    } finally {
      if (threw && inputStream != null) {
        inputStream.close();
      }
    }
  }

  /**
   * Inner (non-static) class, so subclasses can call the enclosing client's executeAndParse
   * methods.
   */
  public abstract class PosRequest<T extends PlusoneResponse> {
  }

  /**
   * Holds the fields that both insert and delete copy into their JSON params.
   */
  public abstract class PosPlusoneRequest<T extends PlusoneResponse> extends PosRequest<T> {
    protected String id;
    protected Boolean ad;
    protected String container;

    public PosPlusoneRequest() {
    }
  }

  public static abstract class PosRequestJson {
    @Key("apiVersion")
    protected String apiVersion = "v1";

    @Key("method")
    protected String method;

    @Key("key")
    protected String key;

    @Key("id")
    protected String requestId;

    @Key("jsonrpc")
    protected String jsonRpc = "2.0";

    /**
     * Each subclass writes into its own Params type and returns itself so the call can be chained.
     */
    abstract PosRequestJson setSource(String source);

    /**
     * Holds only the shared source; each subclass declares a private nested class also named
     * Params that extends this one and adds its own wire fields.
     */
    protected static class Params {
      @Key
      protected String source = "native:android_app";
    }
  }

  public static class DeleteRequestJson extends PosRequestJson {
    @Key("params")
    private Params params;

    public DeleteRequestJson(String id) {
      Preconditions.checkNotNull(id);
      key = "pos.plusones.delete";
      method = "pos.plusones.delete";
      params = new Params();
      // Resolves to the subclass's Params, since the params field is declared with that nested
      // type.
      params.id = id;
    }

    @Override
    DeleteRequestJson setSource(String source) {
      params.source = source;
      return this;
    }

    public DeleteRequestJson setAd(Boolean ad) {
      params.ad = ad;
      return this;
    }

    public DeleteRequestJson setClickDeltaHex(String clickDeltaHex) {
      params.clickDeltaHex = clickDeltaHex;
      return this;
    }

    public DeleteRequestJson setContainer(String container) {
      params.container = container;
      return this;
    }

    private static class Params extends PosRequestJson.Params {
      @Key
      private Boolean ad;

      @Key("cdx")
      private String clickDeltaHex;

      @Key
      private String container;

      @Key("fake")
      private Boolean fakeRequest;

      @Key
      private String id;
    }
  }

  public static class InsertRequestJson extends PosRequestJson {
    @Key
    private Params params;

    public InsertRequestJson(String id) {
      Preconditions.checkNotNull(id);
      key = "pos.plusones.insert";
      method = "pos.plusones.insert";
      params = new Params();
      params.id = id;
    }

    @Override
    InsertRequestJson setSource(String source) {
      params.source = source;
      return this;
    }

    public InsertRequestJson setAbuseToken(String abtk) {
      params.abtk = abtk;
      return this;
    }

    public InsertRequestJson setAd(Boolean ad) {
      params.ad = ad;
      return this;
    }

    public InsertRequestJson setAdGroupId(Integer adGroupId) {
      params.adGroupId = adGroupId;
      return this;
    }

    public InsertRequestJson setClickDeltaHex(String clickDeltaHex) {
      params.clickDeltaHex = clickDeltaHex;
      return this;
    }

    public InsertRequestJson setContainer(String container) {
      params.container = container;
      return this;
    }

    public InsertRequestJson setCreativeId(Integer creativeId) {
      params.creativeId = creativeId;
      return this;
    }

    private static class Params extends PosRequestJson.Params {
      @Key
      private String abtk;

      @Key
      private Boolean ad;

      @Key("ag")
      private Integer adGroupId;

      @Key("cdx")
      private String clickDeltaHex;

      @Key
      private String container;

      @Key("cr")
      private Integer creativeId;

      @Key("fake")
      private Boolean fakeRequest;

      @Key
      public String id;
    }
  }

  public static class GetRequestJson extends PosRequestJson {
    @Key("params")
    private Params params;

    public GetRequestJson(String id) {
      Preconditions.checkNotNull(id);
      key = "pos.plusones.get";
      method = "pos.plusones.get";
      params = new Params();
      params.id = id;
    }

    @Override
    GetRequestJson setSource(String source) {
      params.source = source;
      return this;
    }

    public GetRequestJson setAd(Boolean ad) {
      params.ad = ad;
      return this;
    }

    public GetRequestJson setContainer(String container) {
      params.container = container;
      return this;
    }

    public GetRequestJson setMaxPeople(Integer maxPeople) {
      params.maxPeople = maxPeople;
      return this;
    }

    private static class Params extends PosRequestJson.Params {
      @Key
      private Boolean ad;

      @Key
      private String container;

      @Key
      private String id;

      /**
       * Unless changed, each get request sends max_people 2 and nolog true; setMaxPeople(null)
       * replaces the 2 with null.
       */
      @Key("max_people")
      private Integer maxPeople = 2;

      @Key("nolog")
      private Boolean noLog = Boolean.TRUE;
    }
  }

  /**
   * Plusone here is a type variable, so the model class is written out by its full name in
   * execute().
   */
  public class DeleteRequest<Plusone>
      extends PosPlusoneRequest<com.google.android.apps.pos.model.Plusone> {
    private String clickDeltaHex;

    private DeleteRequest(String id) {
      this.id = id;
    }

    public DeleteRequest<Plusone> setAd(Boolean ad) {
      this.ad = ad;
      return this;
    }

    public DeleteRequest<Plusone> setContainer(String container) {
      this.container = container;
      return this;
    }

    /**
     * Copies the builder's fields into a DeleteRequestJson and sends it as a one-element batch, so
     * the reply must hold exactly one item.
     */
    public com.google.android.apps.pos.model.Plusone execute()
        throws IOException, PosException, PosAuthorizationException {
      DeleteRequestJson jsonRpcReq =
          new DeleteRequestJson(this.id).setAd(this.ad).setClickDeltaHex(this.clickDeltaHex)
              .setContainer(this.container);
      DeleteRequestJson[] posRequestsJson = new DeleteRequestJson[] {jsonRpcReq};
      BatchResponseItemJson batchResponseItemJson =
          executeAndParseSingleResponseItem(posRequestsJson);
      return JsonHelper.toPlusone(batchResponseItemJson);
    }
  }

  public class InsertRequest<Plusone>
      extends PosPlusoneRequest<com.google.android.apps.pos.model.Plusone> {
    private String abtk;
    private Integer adGroupId;
    private String clickDeltaHex;
    private Integer creativeId;

    private InsertRequest(String id) {
      this.id = id;
    }

    public InsertRequest<Plusone> setAd(Boolean ad) {
      this.ad = ad;
      return this;
    }

    public InsertRequest<Plusone> setContainer(String container) {
      this.container = container;
      return this;
    }

    public InsertRequest<Plusone> setAbuseToken(String abtk) {
      this.abtk = abtk;
      return this;
    }

    /**
     * Same flow as delete: builds one InsertRequestJson from the builder's fields, including the
     * abuse token, and requires a single reply item.
     */
    public com.google.android.apps.pos.model.Plusone execute()
        throws IOException, PosException, PosAuthorizationException {
      InsertRequestJson jsonRpcReq =
          new InsertRequestJson(this.id).setAd(this.ad).setAbuseToken(this.abtk)
              .setAdGroupId(this.adGroupId).setClickDeltaHex(this.clickDeltaHex)
              .setContainer(this.container).setCreativeId(this.creativeId);
      InsertRequestJson[] posRequestsJson = new InsertRequestJson[] {jsonRpcReq};
      BatchResponseItemJson batchResponseItemJson =
          executeAndParseSingleResponseItem(posRequestsJson);
      return JsonHelper.toPlusone(batchResponseItemJson);
    }
  }

  public class BatchGetRequest<Plusones>
      extends PosRequest<com.google.android.apps.pos.model.Plusones> {
    private GetRequestJson[] getRequests;

    private BatchGetRequest(GetRequestJson[] getRequests) {
      this.getRequests = getRequests;
    }

    /**
     * An empty array returns an empty Plusones without any HTTP call; otherwise all get requests
     * go in one POST and their reply items are converted together.
     */
    public com.google.android.apps.pos.model.Plusones execute()
        throws IOException, PosException, PosAuthorizationException {
      com.google.android.apps.pos.model.Plusones plusones;
      if (getRequests.length == 0) {
        plusones = new com.google.android.apps.pos.model.Plusones();
      } else {
        // The source field of each caller-supplied GetRequestJson is overwritten here.
        List<BatchResponseItemJson> batchResponseItemList = executeAndParse(getRequests);
        plusones = JsonHelper.toPlusones(batchResponseItemList);
      }
      return plusones;
    }
  }
}
