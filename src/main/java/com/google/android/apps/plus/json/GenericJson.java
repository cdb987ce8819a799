package com.google.android.apps.plus.json;

/**
 * Base of the JSON models: each model holds its values in public fields, and its {@link EsJson}
 * converter, the class of the same name ending in {@code Json}, reads and writes them. It is also
 * the client library's JSON data (com.google.api.client.json.GenericJson), so that a model whose
 * fields carry {@code @Key} is read by that library's parser too (GetPlusOneOperation).
 */
public class GenericJson extends com.google.api.client.json.GenericJson {

    /**
     * Returns the model as indented JSON text, written by its converter, or the plain object
     * string when the model has no converter.
     */
    public String toPrettyString() {
        Class<?> converter;
        try {
            converter = Class.forName(getClass().getName() + "Json");
        } catch (ClassNotFoundException e) {
            return super.toString();
        }
        return EsJson.converterOf(converter).toPrettyString(this);
    }
}
