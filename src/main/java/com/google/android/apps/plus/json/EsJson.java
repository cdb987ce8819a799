package com.google.android.apps.plus.json;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts one model class to and from JSON text. A converter is built from the model class and
 * a list of its field names, each of which may be preceded by markers:
 * <ul>
 * <li>a converter class ({@code FooJson.class}) or instance: the field holds nested objects of
 * that converter, or a list of them;</li>
 * <li>{@link #JSON_STRING}: the number (or list of numbers) travels as a JSON string;</li>
 * <li>{@link #JSON_KEY} followed by a key: the field is written and read under that JSON key
 * instead of its own name.</li>
 * </ul>
 * {@link #getValues} returns the field values in the order of the names, and {@link #newInstance}
 * creates an empty model; both read the public fields by name unless a subclass gives them.
 */
public class EsJson<E> {

    /** Marks the next field as a number carried as a JSON string. */
    public static final Object JSON_STRING = new Object();

    /** Marks the next string as the JSON key of the field named after it. */
    public static final Object JSON_KEY = new Object();

    private final Class<E> mClass;

    private final FieldInfo[] mFields;

    private final Map<String, FieldInfo> mFieldsByKey = new HashMap<String, FieldInfo>();

    private static final class FieldInfo {
        final String key;
        final Field field;
        final boolean jsonString;
        final Object converter;

        FieldInfo(String key, Field field, boolean jsonString, Object converter) {
            this.key = key;
            this.field = field;
            this.jsonString = jsonString;
            this.converter = converter;
        }

        EsJson<Object> converter() {
            return converterOf(converter);
        }
    }

    protected EsJson(Class<E> modelClass, Object... fields) {
        mClass = modelClass;
        List<FieldInfo> list = new ArrayList<FieldInfo>();
        boolean jsonString = false;
        boolean keyMarked = false;
        String key = null;
        Object converter = null;
        for (Object item : fields) {
            if (item == JSON_STRING) {
                jsonString = true;
            } else if (item == JSON_KEY) {
                keyMarked = true;
            } else if (item instanceof Class || item instanceof EsJson) {
                converter = item;
            } else if (keyMarked && key == null) {
                key = (String) item;
            } else {
                String name = (String) item;
                Field field;
                try {
                    field = modelClass.getField(name);
                } catch (NoSuchFieldException e) {
                    throw new IllegalArgumentException(
                            modelClass.getName() + " has no public field " + name, e);
                }
                FieldInfo info = new FieldInfo(key != null ? key : name, field, jsonString,
                        converter);
                list.add(info);
                mFieldsByKey.put(info.key, info);
                jsonString = false;
                keyMarked = false;
                key = null;
                converter = null;
            }
        }
        mFields = list.toArray(new FieldInfo[list.size()]);
    }

    /**
     * Returns a converter for a model class whose public fields are named in {@code fields}, with
     * the same markers as the constructor.
     */
    public static <T> EsJson<T> buildJson(Class<T> modelClass, Object... fields) {
        return new EsJson<T>(modelClass, fields);
    }

    /** Returns a new, empty model. */
    public E newInstance() {
        try {
            return mClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot instantiate " + mClass.getName(), e);
        }
    }

    /** Returns the values of the model's fields, in the order of the names. */
    public Object[] getValues(E object) {
        Object[] values = new Object[mFields.length];
        try {
            for (int i = 0; i < mFields.length; i++) {
                values[i] = mFields[i].field.get(object);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    public String toString(E object) {
        return write(object, false);
    }

    public String toPrettyString(E object) {
        return write(object, true);
    }

    public byte[] toByteArray(E object) {
        return toString(object).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Reads a model from JSON text. Text that is not JSON, or that gives a field a value of
     * another kind, throws an IllegalArgumentException caused by a {@link MalformedJsonException}.
     */
    public E fromString(String json) {
        return read(new StringReader(json));
    }

    public E fromByteArray(byte[] bytes) {
        return read(new InputStreamReader(new ByteArrayInputStream(bytes), StandardCharsets.UTF_8));
    }

    private String write(E object, boolean pretty) {
        StringWriter out = new StringWriter();
        try {
            JsonWriter writer = new JsonWriter(out);
            if (pretty) {
                writer.setIndent("  ");
            }
            write(writer, object);
            writer.flush();
        } catch (IOException e) {
            // A StringWriter does not fail.
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private E read(Reader in) {
        try {
            JsonReader reader = new JsonReader(in);
            E object = read(reader);
            if (reader.peek() != android.util.JsonToken.END_DOCUMENT) {
                throw new MalformedJsonException("Text after the end of the object");
            }
            return object;
        } catch (MalformedJsonException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            MalformedJsonException malformed = new MalformedJsonException(String.valueOf(
                    e.getMessage()));
            malformed.initCause(e);
            throw new IllegalArgumentException(malformed.getMessage(), malformed);
        }
    }

    void write(JsonWriter writer, E object) throws IOException {
        Object[] values = getValues(object);
        writer.beginObject();
        for (int i = 0; i < mFields.length; i++) {
            if (values[i] != null) {
                writer.name(mFields[i].key);
                writeValue(writer, mFields[i], values[i]);
            }
        }
        writer.endObject();
    }

    private static void writeValue(JsonWriter writer, FieldInfo info, Object value)
            throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof List) {
            writer.beginArray();
            for (Object item : (List<?>) value) {
                writeValue(writer, info, item);
            }
            writer.endArray();
        } else if (info.converter != null) {
            info.converter().write(writer, value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number && !info.jsonString) {
            writer.value((Number) value);
        } else {
            writer.value(value.toString());
        }
    }

    E read(JsonReader reader) throws IOException {
        E object = newInstance();
        reader.beginObject();
        while (reader.hasNext()) {
            FieldInfo info = mFieldsByKey.get(reader.nextName());
            if (info == null) {
                reader.skipValue();
                continue;
            }
            Object value = readValue(reader, info, info.field.getGenericType());
            try {
                info.field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        reader.endObject();
        return object;
    }

    private static Object readValue(JsonReader reader, FieldInfo info, Type type)
            throws IOException {
        if (reader.peek() == android.util.JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (List.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
            List<Object> list = new ArrayList<Object>();
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(readValue(reader, info, element));
            }
            reader.endArray();
            return list;
        }
        if (info.converter != null) {
            return info.converter().read(reader);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return reader.peek() == android.util.JsonToken.STRING
                    ? Boolean.valueOf(reader.nextString()) : reader.nextBoolean();
        }
        if (raw == Integer.class || raw == int.class) {
            return reader.nextInt();
        }
        if (raw == Long.class || raw == long.class) {
            return reader.nextLong();
        }
        if (raw == Double.class || raw == double.class) {
            return reader.nextDouble();
        }
        if (raw == Float.class || raw == float.class) {
            return (float) reader.nextDouble();
        }
        if (raw == BigInteger.class) {
            return new BigInteger(reader.nextString());
        }
        if (raw == String.class || raw == Object.class) {
            return reader.peek() == android.util.JsonToken.BOOLEAN
                    ? String.valueOf(reader.nextBoolean()) : reader.nextString();
        }
        throw new MalformedJsonException("No converter for field " + info.field.getName());
    }

    private static final Map<Class<?>, EsJson<Object>> sConverters =
            new HashMap<Class<?>, EsJson<Object>>();

    @SuppressWarnings("unchecked")
    static EsJson<Object> converterOf(Object converter) {
        if (converter instanceof EsJson) {
            return (EsJson<Object>) converter;
        }
        Class<?> cls = (Class<?>) converter;
        synchronized (sConverters) {
            EsJson<Object> json = sConverters.get(cls);
            if (json == null) {
                try {
                    json = (EsJson<Object>) cls.getMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    throw new IllegalStateException("No instance of " + cls.getName(), e);
                }
                sConverters.put(cls, json);
            }
            return json;
        }
    }
}
