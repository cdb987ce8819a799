// Stand-in for com.google.api.client.json.JsonFactory of the Google HTTP client library (outside
// code): writes objects whose fields carry @Key as JSON text, through Android's JsonWriter, and
// makes the parsers that read them back.
package com.google.api.client.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Makes JSON parsers, and writes objects as JSON: a field that carries a
 * {@link com.google.api.client.util.Key} is written under its key unless it is null, and a number
 * whose field carries {@link JsonString} is written as a JSON string.
 */
public abstract class JsonFactory {

    /** Returns a parser of the JSON text in {@code in}, read as UTF-8. */
    public abstract JsonParser createJsonParser(InputStream in) throws IOException;

    /** Reads the JSON object in {@code in} into a new instance of {@code destinationClass}. */
    public final <T> T fromInputStream(InputStream in, Class<T> destinationClass)
            throws IOException {
        return createJsonParser(in).parseAndClose(destinationClass, null);
    }

    public final String toString(Object item) {
        return write(item, false);
    }

    public final String toPrettyString(Object item) {
        return write(item, true);
    }

    public final byte[] toByteArray(Object item) {
        return toString(item).getBytes(StandardCharsets.UTF_8);
    }

    private static String write(Object item, boolean pretty) {
        StringWriter out = new StringWriter();
        try {
            JsonWriter writer = new JsonWriter(out);
            if (pretty) {
                writer.setIndent("  ");
            }
            writeValue(writer, item, false);
            writer.flush();
        } catch (IOException e) {
            // A StringWriter does not fail.
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private static void writeValue(JsonWriter writer, Object value, boolean jsonString)
            throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof String || value instanceof Enum) {
            writer.value(value.toString());
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            if (jsonString) {
                writer.value(value.toString());
            } else {
                writer.value((Number) value);
            }
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection<?>) value) {
                writeValue(writer, item, jsonString);
            }
            writer.endArray();
        } else if (value.getClass().isArray()) {
            writer.beginArray();
            for (int i = 0, n = Array.getLength(value); i < n; i++) {
                writeValue(writer, Array.get(value, i), jsonString);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null) {
                    writer.name(String.valueOf(entry.getKey()));
                    writeValue(writer, entry.getValue(), false);
                }
            }
            writer.endObject();
        } else {
            writer.beginObject();
            for (Map.Entry<String, Field> entry : JsonParser.keyFields(value.getClass())
                    .entrySet()) {
                Object fieldValue;
                try {
                    fieldValue = entry.getValue().get(value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (fieldValue != null) {
                    writer.name(entry.getKey());
                    writeValue(writer, fieldValue,
                            entry.getValue().isAnnotationPresent(JsonString.class));
                }
            }
            writer.endObject();
        }
    }
}
