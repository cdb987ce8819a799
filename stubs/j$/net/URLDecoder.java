// Stand-in for j$.net.URLDecoder (outside code): hands on to java.net.URLDecoder.
package j$.net;

import java.io.UnsupportedEncodingException;

public final class URLDecoder {
    private URLDecoder() {}

    public static String decode(String s, String charset) throws UnsupportedEncodingException {
        return java.net.URLDecoder.decode(s, charset);
    }
}
