// Stand-in for Volley's com.android.volley.toolbox.HttpHeaderParser (outside code).
package com.android.volley.toolbox;

import java.util.Map;

public class HttpHeaderParser {
    /** The charset named by the Content-Type header, or ISO-8859-1, HTTP's default. */
    public static String parseCharset(Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        if (contentType == null) contentType = headers.get("content-type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) return pair[1].trim();
            }
        }
        return "ISO-8859-1";
    }
}
