// Stand-in for the platform's com.android.gallery3d.common.Utils (outside code): small helpers.
package com.android.gallery3d.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.Closeable;
import java.io.IOException;

public final class Utils {
    private Utils() {}

    public static <T> T checkNotNull(T object) {
        if (object == null) throw new NullPointerException();
        return object;
    }

    public static void closeSilently(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException | RuntimeException e) {
            // nothing to do
        }
    }

    /** The text with XML's special characters written as entities. */
    public static String escapeXml(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** "package/version (device; Android release)". */
    public static String getUserAgent(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "unknown";
        }
        return context.getPackageName() + "/" + version + " (" + Build.DEVICE + "; Android "
                + Build.VERSION.RELEASE + ")";
    }

    /** Hides a private value, such as an account name, in logs: only its length shows. */
    public static String maskDebugInfo(Object info) {
        if (info == null) return null;
        return "[" + String.valueOf(info).length() + " chars]";
    }
}
