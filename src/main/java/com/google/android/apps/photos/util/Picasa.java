/*
 * Rewrites image URLs from a fixed set of hosts so that they request a given pixel size. Size
 * lists the allowed sizes in ascending order. snap rounds a pixel count up to one of them, and
 * resize writes that size into a matching URL, leaving any other URL unchanged.
 */
package com.google.android.apps.photos.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Picasa {
    public enum Size {
        ORIGINAL(0),
        _94(94),
        _110(110),
        _128(128),
        _200(200),
        _220(220),
        _288(288),
        _320(320),
        _400(400),
        _512(512),
        _576(576),
        _640(640),
        _720(720),
        _800(800),
        _912(912),
        _1024(1024),
        _1152(1152),
        _1280(1280),
        _1440(1440),
        _1600(1600);
        
        private static final Pattern[] FRAGILE_LIST_OF_FIFE_SERVERS = new Pattern[]{Pattern.compile("https?://lh[3-6].ggpht.com/.*"), Pattern.compile("https?://lh[3-6].googleusercontent.com/.*"), Pattern.compile("https?://lh[3-6].google.com/.*"), Pattern.compile("https?://www.google.com/visualsearch/lh//.*")};
        private static final Pattern SIZE_COMPONENT = Pattern.compile("/(s\\d+|w\\d+-h\\d+)[/-]");
        private final int mValue;

        private Size(int value) {
            this.mValue = value;
        }

        /**
         * Returns the first value in declaration order that is not smaller than pixels: snap(100)
         * gives _110 and snap(1600) gives _1600. Anything above 1600, or at most 0, gives
         * ORIGINAL.
         */
        public static Size snap(int pixels) {
            for (Size enumValue : values()) {
                if (enumValue.mValue >= pixels) {
                    return enumValue;
                }
            }
            return ORIGINAL;
        }

        public String resize(String url) {
            boolean isFifeUrl = false;
            Pattern[] servers = FRAGILE_LIST_OF_FIFE_SERVERS;
            int serverCount = servers.length;
            for (int i = 0; i < serverCount; i++) {
                if (servers[i].matcher(url).find()) {
                    isFifeUrl = true;
                    break;
                }
            }
            if (!isFifeUrl) {
                return url;
            }
            // An existing size segment such as /s512/ or /w100-h200- is replaced, keeping its
            // leading slash and its trailing separator; with _400, .../abc/w100-h200/x.jpg becomes
            // .../abc/s400/x.jpg.
            Matcher matcher = SIZE_COMPONENT.matcher(url);
            if (matcher.find()) {
                StringBuilder sb = new StringBuilder(url.length() + 5);
                sb.append(url.substring(0, matcher.start() + 1));
                sb.append("s").append(this.mValue);
                sb.append(url.substring(matcher.end() - 1));
                return sb.toString();
            }
            // With no size segment, one is inserted before the last path segment (47 is the '/'
            // character), so with _400, .../abc/x.jpg becomes .../abc/s400/x.jpg.
            int k = url.lastIndexOf(47);
            if (k != -1) {
                return url.substring(0, k) + "/s" + this.mValue + "/" + url.substring(k + 1);
            }
            return url;
        }

        public int getPixels() {
            return this.mValue;
        }
    }
}
