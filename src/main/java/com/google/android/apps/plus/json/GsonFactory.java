package com.google.android.apps.plus.json;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The JSON factory of the app: its parsers read UTF-8 JSON text.
 */
public class GsonFactory extends JsonFactory {

    @Override
    public JsonParser createJsonParser(InputStream in) {
        return new JsonParser(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
}
