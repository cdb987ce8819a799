// Stand-in for com.google.api.client.http.json.JsonHttpParser of the Google HTTP client library
// (outside code): reads JSON response bodies with a JsonFactory.
package com.google.api.client.http.json;

import com.google.api.client.json.JsonFactory;

/**
 * Parser of JSON response bodies.
 */
public class JsonHttpParser {

    private final JsonFactory mJsonFactory;

    public JsonHttpParser(JsonFactory jsonFactory) {
        mJsonFactory = jsonFactory;
    }
}
