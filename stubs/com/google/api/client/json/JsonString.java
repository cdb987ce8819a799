// Stand-in for com.google.api.client.json.JsonString of the Google HTTP client library (outside
// code).
package com.google.api.client.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a numeric {@link com.google.api.client.util.Key} field whose value travels as a JSON
 * string.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonString {
}
