/*
 * Builds authenticated HTTP requests for the PlusOne RPC endpoint from settings held on the
 * client: server root, path, API key, app identifiers and credentials. Subclasses call
 * buildHttpRequest, which reads these fields at call time, so setters must run before a request is
 * built to take effect. It combines the URL, adds optional identity headers, attaches one of two
 * credential styles, and lastly applies the method override.
 */
package com.google.android.apps.pos.network;

import com.google.api.client.googleapis.GoogleUrl;
import com.google.api.client.googleapis.MethodOverride;
import com.google.api.client.googleapis.auth.oauth2.draft10.GoogleAccessProtectedResource;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpMethod;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.json.JsonHttpParser;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;

/**
 * Base Client for making requests to the PlusOne Service.
 */
public abstract class PosBaseClient {

  protected String apiKey;
  protected String accessToken;
  protected String applicationName;
  protected String appId;
  protected String baseServer;
  protected String basePath;
  protected Boolean prettyPrint;

  protected final JsonFactory jsonFactory;
  protected final JsonHttpParser jsonParser;
  protected final HttpRequestFactory requestFactory;
  protected final MethodOverride methodOverride = new MethodOverride();

  /**
   * Has a default, so hasPvtCredentials in practice depends on the cookie, the origin token and
   * the API key.
   */
  protected String pvtXOrigin = "https://www.google.com";
  protected String pvtCookie;
  protected String pvtOriginToken;
  protected String globalSource;

  protected PosBaseClient(String baseServer, String basePath, HttpTransport httpTransport,
      HttpRequestInitializer httpRequestInitializer, JsonFactory jsonFactory) {
    this.baseServer = baseServer;
    this.basePath = basePath;
    this.jsonFactory = jsonFactory;
    jsonParser = new JsonHttpParser(jsonFactory);
    // Created once, so the initializer passed here is applied to every request this client builds.
    requestFactory =
        httpTransport.createRequestFactory(httpRequestInitializer);
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  /**
   * All four values must be non-null; if any one is missing, buildHttpRequest falls back to the
   * access-token branch.
   */
  private boolean hasPvtCredentials() {
    return pvtCookie != null && pvtOriginToken != null && pvtXOrigin != null && apiKey != null;
  }

  protected HttpRequest buildHttpRequest(HttpMethod httpMethod, String restPath, Object content)
      throws IOException {
    GoogleUrl googleUrl = GoogleUrl.create(baseServer + basePath, restPath, content);
    googleUrl.key = apiKey;
    googleUrl.alt = "json";
    googleUrl.prettyprint = prettyPrint;
    HttpRequest httpRequest = requestFactory.buildRequest(httpMethod, googleUrl, null);
    HttpHeaders headers = httpRequest.getHeaders();
    if (applicationName != null) {
      headers.setUserAgent(applicationName);
    }
    if (appId != null) {
      headers.put("app_id", appId);
    }
    // Cookie-style credentials take precedence: when they are complete, the access token is not
    // attached even if set.
    if (hasPvtCredentials()) {
      headers.put("X-GFE-SSL", "yes");
      headers.put("Cookie", pvtCookie);
      headers.put("OriginToken", pvtOriginToken);
      headers.put("X-Origin", pvtXOrigin);
    } else if (accessToken != null) {
      GoogleAccessProtectedResource accessProtectedResource =
          new GoogleAccessProtectedResource(accessToken);
      accessProtectedResource.intercept(httpRequest);
    }
    // Runs after all headers are set, so any method rewrite it makes applies to the finished
    // request.
    methodOverride.intercept(httpRequest);
    return httpRequest;
  }
}
