// Stand-in for com.google.api.client.json.JsonParser of the Google HTTP client library (outside
// code): reads JSON text, through Android's JsonReader, into objects whose fields carry @Key.
package com.google.api.client.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.api.client.util.Key;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads one JSON document. A JSON key is read into the field of the destination that carries a
 * {@link Key} of that name; other keys are skipped.
 */
public class JsonParser implements Closeable {

    private static final Map<Class<?>, Map<String, Field>> sKeyFields =
            new HashMap<Class<?>, Map<String, Field>>();

    private final JsonReader mReader;

    public JsonParser(Reader in) {
        mReader = new JsonReader(in);
    }

    /** Looks at the first token without reading it. */
    public void nextToken() throws IOException {
        // Only peeks and returns nothing, so the token stays unread; the library's nextToken moves
        // to the next token and returns it.
        mReader.peek();
    }

    /** Reads a JSON object into the fields of {@code destination}. */
    public void parse(Object destination, CustomizeJsonParser customizeParser) throws IOException {
        parseObject(destination, customizeParser != null ? customizeParser
                : new CustomizeJsonParser());
    }

    /** Reads a JSON object into a new instance of {@code destinationClass} and closes the parser. */
    public <T> T parseAndClose(Class<T> destinationClass, CustomizeJsonParser customizeParser)
            throws IOException {
        try {
            CustomizeJsonParser customize = customizeParser != null ? customizeParser
                    : new CustomizeJsonParser();
            T destination = destinationClass.cast(customize.newInstanceForObject(null,
                    destinationClass));
            parseObject(destination, customize);
            return destination;
        } finally {
            close();
        }
    }

    /**
     * Reads a JSON array into a new collection of {@code collectionClass} whose items are read as
     * {@code elementClass}, and closes the parser.
     */
    @SuppressWarnings("unchecked")
    public <T> Collection<T> parseArrayAndClose(Class<?> collectionClass, Class<T> elementClass,
            CustomizeJsonParser customizeParser) throws IOException {
        try {
            Collection<T> collection = (Collection<T>) collectionClass.newInstance();
            CustomizeJsonParser customize = customizeParser != null ? customizeParser
                    : new CustomizeJsonParser();
            mReader.beginArray();
            while (mReader.hasNext()) {
                collection.add((T) readValue(elementClass, null, false, customize));
            }
            mReader.endArray();
            return collection;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot instantiate " + collectionClass.getName(), e);
        } finally {
            close();
        }
    }

    @Override
    public void close() throws IOException {
        mReader.close();
    }

    private void parseObject(Object destination, CustomizeJsonParser customize)
            throws IOException {
        Map<String, Field> fields = keyFields(destination.getClass());
        mReader.beginObject();
        while (mReader.hasNext()) {
            // A key with no @Key field is skipped here even when the destination is a GenericData;
            // the library's parser stores such keys in that GenericData as unknown keys.
            Field field = fields.get(mReader.nextName());
            if (field == null) {
                mReader.skipValue();
                continue;
            }
            Object value = readValue(field.getGenericType(), destination,
                    field.isAnnotationPresent(JsonString.class), customize);
            try {
                field.set(destination, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        mReader.endObject();
    }

    private Object readValue(Type type, Object context, boolean jsonString,
            CustomizeJsonParser customize) throws IOException {
        JsonToken token = mReader.peek();
        if (token == JsonToken.NULL) {
            mReader.nextNull();
            return null;
        }
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (Collection.class.isAssignableFrom(raw)
                || (raw == Object.class && token == JsonToken.BEGIN_ARRAY)) {
            Type element = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            // Every collection is read into an ArrayList; the library instead creates an instance
            // of the declared collection type.
            Collection<Object> list = new ArrayList<Object>();
            mReader.beginArray();
            while (mReader.hasNext()) {
                list.add(readValue(element, context, jsonString, customize));
            }
            mReader.endArray();
            return list;
        }
        if (raw.isArray()) {
            List<Object> items = new ArrayList<Object>();
            mReader.beginArray();
            while (mReader.hasNext()) {
                items.add(readValue(raw.getComponentType(), context, jsonString, customize));
            }
            mReader.endArray();
            Object array = java.lang.reflect.Array.newInstance(raw.getComponentType(), items.size());
            for (int i = 0; i < items.size(); i++) {
                java.lang.reflect.Array.set(array, i, items.get(i));
            }
            return array;
        }
        if (raw == String.class || (raw == Object.class && token != JsonToken.BEGIN_OBJECT
                && token != JsonToken.BOOLEAN)) {
            return mReader.nextString();
        }
        if (raw == Boolean.class || raw == boolean.class || raw == Object.class
                && token == JsonToken.BOOLEAN) {
            return mReader.nextBoolean();
        }
        if (raw == Integer.class || raw == int.class) {
            return mReader.nextInt();
        }
        if (raw == Byte.class || raw == byte.class) {
            return (byte) mReader.nextInt();
        }
        if (raw == Long.class || raw == long.class) {
            return mReader.nextLong();
        }
        if (raw == Double.class || raw == double.class) {
            return mReader.nextDouble();
        }
        if (raw == Float.class || raw == float.class) {
            return (float) mReader.nextDouble();
        }
        if (raw == BigInteger.class) {
            return new BigInteger(mReader.nextString());
        }
        Object value = customize.newInstanceForObject(context, raw);
        parseObject(value, customize);
        return value;
    }

    /** Returns the fields of {@code cls} and its superclasses that carry a {@link Key}, by key. */
    static Map<String, Field> keyFields(Class<?> cls) {
        synchronized (sKeyFields) {
            Map<String, Field> fields = sKeyFields.get(cls);
            if (fields == null) {
                fields = new LinkedHashMap<String, Field>();
                for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        Key key = field.getAnnotation(Key.class);
                        if (key == null || Modifier.isStatic(field.getModifiers())) {
                            continue;
                        }
                        field.setAccessible(true);
                        String name = "##default".equals(key.value()) ? field.getName()
                                : key.value();
                        // When two fields map to one key, the first found is kept, with subclass
                        // fields found before superclass fields; the library's ClassInfo throws on
                        // such a clash.
                        if (!fields.containsKey(name)) {
                            fields.put(name, field);
                        }
                    }
                }
                sKeyFields.put(cls, fields);
            }
            return fields;
        }
    }
}
