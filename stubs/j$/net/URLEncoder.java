// Stand-in for j$.net.URLEncoder (outside code): hands on to java.net.URLEncoder.
package j$.net;

import java.io.UnsupportedEncodingException;

public final class URLEncoder {
    private URLEncoder() {}

    public static String encode(String s, String charset) throws UnsupportedEncodingException {
        return java.net.URLEncoder.encode(s, charset);
    }
}
