/*
 * Converts circle IDs between bare and namespaced forms by adding or removing an "f." or "g."
 * prefix chosen from the circle type. The converters work on a single MobileCircle, a single
 * Circle, or every circle in an Audience, and each returns a rebuilt copy. Namespacing must run
 * only on bare IDs, because an ID that already has either prefix makes it throw. A small helper
 * also turns protocol-relative URLs into https ones.
 */
package com.google.android.apps.plus.api;

import com.google.wireless.contacts.proto.Circles.MobileCircle;
import com.google.wireless.tacotruck.proto.Data.Audience;
import com.google.wireless.tacotruck.proto.Data.Circle;

public final class ApiUtils {
    /** A protocol-relative url ("//host/...") as an https one; others (and null) unchanged. */
    public static String prependProtocol(String url) {
        return (url != null && url.startsWith("//")) ? "https:" + url : url;
    }

    // "f." marks personal/following circles, "g." marks shared circles.
    private static final String[] CIRCLE_ID_PREFIXES = {"f.", "g."};

    /**
     * The prefix check comes first, so namespacing the same ID twice throws instead of yielding
     * "f.f.x". Example: PRIVATE_SHARED with "123" returns "g.123". Any type outside the four
     * listed cases keeps its ID unchanged.
     */
    static String setCircleIdPrefix(MobileCircle.Type type, String circleId) {
        for (String prefix : CIRCLE_ID_PREFIXES) {
            if (circleId.startsWith(prefix)) {
                throw new IllegalArgumentException("Circle ID already has a prefix: " + circleId);
            }
        }
        switch (type) {
            case PERSONAL:
            case FOLLOWING:
                return "f." + circleId;
            case PUBLIC_SHARED:
            case PRIVATE_SHARED:
                return "g." + circleId;
            default:
                return circleId;
        }
    }

    static MobileCircle setCircleIdNamespace(MobileCircle mcircle) {
        // Protobuf messages are immutable, so the input is left as it was and a rebuilt copy
        // carrying the prefixed ID is returned.
        MobileCircle.Builder mcircleBuilder = mcircle.toBuilder();
        mcircleBuilder.setId(setCircleIdPrefix(mcircle.getType(), mcircle.getId()));
        return mcircleBuilder.build();
    }

    static Circle setCircleIdNamespace(Circle circle) {
        Circle.Builder circleBuilder = circle.toBuilder();
        circleBuilder.setId(setCircleIdPrefix(circle.getCircleType(), circle.getId()));
        return circleBuilder.build();
    }

    static Audience setCircleIdNamespaces(Audience audience) {
        Audience.Builder audienceBuilder = audience.toBuilder();
        // Reading the count once is fine because setCircle replaces an element in place and never
        // changes the count.
        int n = audienceBuilder.getCircleCount();
        for (int i = 0; i < n; i++) {
            audienceBuilder.setCircle(i, setCircleIdNamespace(audienceBuilder.getCircle(i)));
        }
        return audienceBuilder.build();
    }

    public static Audience removeCircleIdNamespaces(Audience audience) {
        Audience.Builder audienceBuilder = audience.toBuilder();
        // Circles whose ID has neither prefix are kept as they are.
        for (int i = 0; i < audienceBuilder.getCircleCount(); i++) {
            Circle circle = audienceBuilder.getCircle(i);
            for (String prefix : CIRCLE_ID_PREFIXES) {
                if (circle.getId().startsWith(prefix)) {
                    Circle.Builder circleBuilder = circle.toBuilder();
                    circleBuilder.setId(circle.getId().substring(prefix.length()));
                    audienceBuilder.setCircle(i, circleBuilder.build());
                    // Only the first matching prefix is stripped, so "f.g.1" becomes "g.1".
                    break;
                }
            }
        }
        return audienceBuilder.build();
    }
}
