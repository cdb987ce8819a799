// Stand-in for com.google.api.client.http.UriTemplate of the Google HTTP client library (outside
// code): fills the {name} parts of a URL template from the @Key fields of an object.
package com.google.api.client.http;

import com.google.api.client.util.Key;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Expands URL templates.
 */
public final class UriTemplate {

    private UriTemplate() {
    }

    /**
     * Replaces each {name} in {@code template} by the encoded value of the {@link Key} field of
     * {@code parameters} named so (empty when null); with {@code addUnusedParamsAsQueryParams},
     * the other non-null fields are appended as query parameters.
     */
    public static String expand(String template, Object parameters,
            boolean addUnusedParamsAsQueryParams) {
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        for (Class<?> c = parameters.getClass(); c != null && c != Object.class;
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Key key = field.getAnnotation(Key.class);
                if (key == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String name = "##default".equals(key.value()) ? field.getName() : key.value();
                try {
                    field.setAccessible(true);
                    if (!values.containsKey(name)) {
                        values.put(name, field.get(parameters));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        StringBuilder url = new StringBuilder();
        int start = 0;
        int open;
        while ((open = template.indexOf('{', start)) >= 0) {
            int close = template.indexOf('}', open);
            if (close < 0) {
                break;
            }
            url.append(template, start, open);
            String name = template.substring(open + 1, close);
            Object value = values.remove(name);
            if (value != null) {
                url.append(encode(value.toString()));
            }
            start = close + 1;
        }
        url.append(template.substring(start));
        if (addUnusedParamsAsQueryParams) {
            char separator = url.indexOf("?") < 0 ? '?' : '&';
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (entry.getValue() != null) {
                    url.append(separator).append(encode(entry.getKey())).append('=')
                            .append(encode(entry.getValue().toString()));
                    separator = '&';
                }
            }
        }
        return url.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
