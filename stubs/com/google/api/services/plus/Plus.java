// Stand-in for com.google.api.services.plus.Plus, the published client of the Plus API v1 (outside
// code): a JsonHttpClient rooted at the API's base URL, whose requests the HttpTransport stand-in
// sends to the server stand-in on this machine.
package com.google.api.services.plus;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpMethod;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.UriTemplate;
import com.google.api.client.http.json.JsonHttpClient;
import com.google.api.client.http.json.JsonHttpContent;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.services.plus.model.Activity;

import java.io.IOException;

/**
 * Client of the Plus API.
 */
public class Plus extends JsonHttpClient {

    /** The API's root; only its path reaches the server (see HttpTransport). */
    public static final String DEFAULT_BASE_URL = "https://www.googleapis.com/plus/v1/";

    public Plus(HttpTransport transport, HttpRequestInitializer initializer,
            JsonFactory jsonFactory, String applicationName) {
        super(transport, initializer, jsonFactory, DEFAULT_BASE_URL, applicationName);
    }

    /** The activities collection. */
    public Activities activities() {
        return new Activities();
    }

    /**
     * Requests on activities.
     */
    public class Activities {

        /** A request that adds {@code content} to the stream of {@code userId}. */
        public Insert insert(String userId, Activity content) {
            return new Insert(userId, content);
        }

        /**
         * Inserts an activity: POST people/{userId}/activities. Its {@link Key} fields are the
         * path and query parameters.
         */
        public class Insert {

            @Key
            private String userId;

            @Key
            private Boolean preview;

            private final Activity mContent;

            Insert(String userId, Activity content) {
                this.userId = userId;
                mContent = content;
            }

            /** Whether the activity is only previewed and not posted. */
            public Insert setPreview(Boolean preview) {
                this.preview = preview;
                return this;
            }

            public JsonHttpClient getClient() {
                return Plus.this;
            }

            /** Posts the content as JSON and reads the activity that the server answers. */
            public Activity execute() throws IOException {
                HttpRequest request = getRequestFactory().buildRequest(HttpMethod.POST,
                        new GenericUrl(UriTemplate.expand(
                                getBaseUrl() + "people/{userId}/activities", this, true)),
                        new JsonHttpContent(getJsonFactory(), mContent));
                if (getApplicationName() != null) {
                    request.getHeaders().setUserAgent(getApplicationName());
                }
                return getJsonFactory().fromInputStream(request.execute().getContent(),
                        Activity.class);
            }
        }
    }
}
