// Stand-in for com.google.api.client.util.Key of the Google HTTP client library (outside code).
package com.google.api.client.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that a JSON object key maps to: the key is the annotation's value, or the field's
 * name when none is given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Key {

    /** The JSON key, or {@code "##default"} for the field's own name. */
    String value() default "##default";
}
