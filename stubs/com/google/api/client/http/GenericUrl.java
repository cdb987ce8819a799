// Stand-in for com.google.api.client.http.GenericUrl of the Google HTTP client library (outside
// code): a URL whose query parameters are the non-null @Key fields of its class.
package com.google.api.client.http;

import com.google.api.client.util.GenericData;
import com.google.api.client.util.Key;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

/**
 * A URL, with the {@link Key} fields of subclasses as its query parameters.
 */
public class GenericUrl extends GenericData {

    private final String mEncodedUrl;

    public GenericUrl(String encodedUrl) {
        mEncodedUrl = encodedUrl;
    }

    /** Returns the URL with each non-null {@link Key} field appended as a query parameter. */
    public final String build() {
        StringBuilder url = new StringBuilder(mEncodedUrl);
        char separator = mEncodedUrl.indexOf('?') < 0 ? '?' : '&';
        for (Class<?> c = getClass(); c != GenericUrl.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Key key = field.getAnnotation(Key.class);
                if (key == null) {
                    continue;
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(this);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (value != null) {
                    String name = "##default".equals(key.value()) ? field.getName() : key.value();
                    url.append(separator).append(encode(name)).append('=')
                            .append(encode(value.toString()));
                    separator = '&';
                }
            }
        }
        return url.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return build();
    }
}
