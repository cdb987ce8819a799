// Stand-in for com.google.api.client.json.CustomizeJsonParser of the Google HTTP client library
// (outside code).
package com.google.api.client.json;

/**
 * Lets a caller of {@link JsonParser#parse} choose the objects that JSON objects are read into.
 */
public class CustomizeJsonParser {

    /**
     * Returns a new instance of the class that a JSON object is read into.
     *
     * @param context the object that holds the field, or null at the top of a list
     * @param destinationClass the declared class of the field
     */
    public Object newInstanceForObject(Object context, Class<?> destinationClass) {
        try {
            return destinationClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot instantiate " + destinationClass.getName(),
                    e);
        }
    }
}
