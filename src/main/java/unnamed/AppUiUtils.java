package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Static caches are filled together by loadVersionInfo and read only under the class lock.
 */
public final class AppUiUtils {

    /** Cache of the version code and the parsed (major, minor, patch) version numbers. */
    private static Integer versionCode;
    private static Integer versionMinor;
    private static Integer versionMajor;
    private static Integer versionPatch;

    /**
     * Returns null when the operation carries no error, otherwise an OpException wrapping the
     * nonzero code.
     */
    public static final IOException getOpError(ApiOperation operation) {
        if (getErrorCode(operation) == 0) {
            return null;
        }

        // The code is recomputed here rather than reused from the test above.
        return new OpException(getErrorCode(operation));
    }

    public static final void configureCreatePostOp(ApiOperation operation) {
        operation.execute();
        operation.logError("CreatePostOp");
    }

    public static final boolean isDone(ApiOperation operation) {
        // Done once the operation has failed or its post response no longer blocks completion.
        return operation.hasError() || isFlagged(operation);
    }

    /**
     * True unless a post response (the answer to the post's request) is present whose info lacks
     * the flag bit.
     */
    public static final boolean isFlagged(ApiOperation operation) {
        // The cast assumes the request was built by RequestBuilder; any other request type throws
        // ClassCastException.
        PostResponse response = operation.hasError(0) ? null : (PostResponse) operation.getResponse(PostContent.RPC_TYPE);
        boolean flagged = true;
        // With no response, or the response's first presence bit clear, the result stays true.
        if (response != null && (response.flags & 1) != 0) {
            CardRequestSpec info = response.post;
            // A missing info message is read as its default instance, so only a present info with
            // bit 2 clear gives false.
            if (((info == null ? CardRequestSpec.DEFAULT_INSTANCE : info).bitField0 & 2) == 0) {
                flagged = false;
            }
        }
        return flagged;
    }

    public static final int getErrorCode(ApiOperation operation) {
        PostErrorDetails error;
        // Status 2 skips the error extension, so that status always reports code 0.
        if (operation.getStatus() != 2) {
            error = (PostErrorDetails) operation.getErrorDetails(PostErrorDetails.DEFAULT_INSTANCE, ErrorExtensions.ERROR_RESPONSE);
        } else {
            error = null;
        }

        if (error != null) {
            int code = Utils.toErrorCode(error.errorType);
            // A present error whose type maps to 0 is reported as 1, so any error gives a nonzero
            // code.
            return code != 0 ? code : 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns the first web link found in the text, or null if it contains none.
     */
    public static String extractFirstUrl(CharSequence text) {
        if (text == null) {
            return null;
        }

        // Only the first 4000 characters are scanned, so a link starting later is not found.
        SpannableStringBuilder sb = new SpannableStringBuilder(text, 0, Math.min(4000, text.length()));
        Linkify.addLinks(sb, Linkify.WEB_URLS);
        URLSpan[] urlSpans = sb.getSpans(0, sb.length(), URLSpan.class);
        if (urlSpans.length > 0) {
            // Spans come back in the builder's order; the first entry is taken as the first link.
            return urlSpans[0].getURL();
        }

        return null;
    }


    /**
     * Gets a string extra, or falls back to a character sequence
     */
    public static String getStringOrTextExtra(Intent intent, String extra) {
        // A missing extra gives null without trying either getter.
        if (!intent.hasExtra(extra)) {
            return null;
        }

        String s = intent.getStringExtra(extra);
        if (s == null) {
            // Covers extras stored as a CharSequence, which getStringExtra does not return as a
            // String.
            CharSequence cs = intent.getCharSequenceExtra(extra);
            if (cs != null) {
                s = cs.toString();
            }
        }
        return s;
    }


    /**
     * Computes the SHA1 fingerprint of the given package's signature; the result is not used.
     */
    public static void computeSignatureSha1(String packageName, PackageManager packageManager) {
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Packages with no signature or with several signers are skipped.
        if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return;
        }
        try {
            byte[] signature = packageInfo.signatures[0].toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            if (messageDigest != null) {
                byte[] digest = messageDigest.digest(signature);
                if (digest != null) {
                    Base64.encodeToString(digest, Base64.NO_WRAP);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            Log.isLoggable("ShareUtils", Log.WARN);
        }
    }


    public static boolean readBoolean(Parcel in) {
        // Only exactly 1 reads as true; 0, 2 or -1 all read as false.
        return in.readInt() == 1;
    }

    /**
     * Returns the application version code or zero if there is an error reading.
     */
    public static synchronized int getVersionCode(Context context) {
        if (versionCode == null) {
            loadVersionInfo(context);
        }

        // Unboxing is safe here because loadVersionInfo sets every cache field before it can
        // return.
        return versionCode;
    }

    /**
     * Return the major version of the current build, parsed from the version
     * name. If the version name is missing or DEVELOPMENT, will return 999999999.
     */
    public static synchronized int getVersionMajor(Context context) {
        if (versionMajor == null) {
            loadVersionInfo(context);
        }

        return versionMajor;
    }

    /**
     * Return the minor version of the current build, parsed from the version
     * name. If the version name is missing or DEVELOPMENT, will return 999999999.
     */
    public static synchronized int getVersionMinor(Context context) {
        if (versionMinor == null) {
            loadVersionInfo(context);
        }

        return versionMinor;
    }

    /**
     * Return the patch version of the current build, parsed from the version
     * name. If the version name is missing or DEVELOPMENT, will return 999999999.
     */
    public static synchronized int getVersionPatch(Context context) {
        if (versionPatch == null) {
            loadVersionInfo(context);
        }

        return versionPatch;
    }

    /**
     * Also callable from the getters while they already hold the same class lock, which is
     * reentrant.
     */
    private static synchronized void loadVersionInfo(Context context) {
        // Zero defaults are set first so that an exception later leaves no field null.
        versionMajor = versionMinor = versionPatch = versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            if (versionName == null || "DEVELOPMENT".equals(versionName)) {
                // Development builds report the highest version:
                versionMajor = versionMinor = versionPatch = 999999999;
            } else {
                // Parts are parsed in order, so for "2.x.5" the major stays 2 and the parse
                // failure leaves minor and patch at 0.
                String[] bits = versionName.split("\\.");
                int length = bits.length;
                if (length > 0) {
                    // A non-numeric part such as "3-beta" throws NumberFormatException and leaves
                    // it at 0.
                    versionMajor = Integer.parseInt(bits[0]);
                }
                if (length > 1) {
                    versionMinor = Integer.parseInt(bits[1]);
                }
                if (length > 2) {
                    versionPatch = Integer.parseInt(bits[2]);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NumberFormatException e) {
        }
    }

    public static Toast makeToastWithOffset(Context context, CharSequence text, int duration) {
        int offset = context.getResources().getDimensionPixelOffset(R.dimen.notification_default_gravity_offset);
        Toast toast = Toast.makeText(context, text, duration);
        // Keeps the default gravity and x offset and moves the toast down by the dimension, e.g.
        // 24px default plus 16px gives 40px.
        toast.setGravity(toast.getGravity(), toast.getXOffset(), offset + toast.getYOffset());
        return toast;
    }

    public static Toast makeGenericToast(Context context) {
        return makeToastWithOffset(context, context.getResources().getText(R.string.failed_request), Toast.LENGTH_LONG);
    }

    public static void setLinkifiedText(TextView textView, Spannable spannable) {
        for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            // The click span is laid over each existing link span; the URLSpans themselves stay in
            // place.
            spannable.setSpan(new LinkClickSpan(), spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0);
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setHtmlText(TextView textView, String html) {
        // The cast relies on Html.fromHtml returning a Spannable.
        Spannable spannable = (Spannable) Html.fromHtml(html);
        setLinkifiedText(textView, spannable);
    }

    private static Html.TagHandler tagHandler;

    public static Spanned fromHtmlWithHandler(String html) {
        // The handler is created lazily once and shared; the check is not synchronized.
        if (tagHandler == null) {
            tagHandler = new HtmlTagHandler();
        }

        return Html.fromHtml(html, null, tagHandler);
    }


    public static boolean isSpecialChar(char c) {
        return c == '+' || c == '@';
    }


    public static void appendSpan(SpannableStringBuilder ssb, CharSequence str, Object span) {
        int start = ssb.length();
        ssb.append(str);
        ssb.setSpan(span, start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Highlights the query in the text and assigns the text to the view.
     */
    public static void setHighlightedText(TextView textView, String text, SpannableStringBuilder ssb, String query, Object style, Object style2) {
        // Behaves like TextView if either are empty
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(query)) {
            textView.setText(text);
            return;
        }

        // Only the text is upper-cased, so the query must already be upper case to match.
        int matchStart = upperCaseSameLength(text).indexOf(query);
        if (matchStart == -1) {
            textView.setText(text);
            return;
        }

        // The caller's builder is cleared and reused, so its earlier contents are lost.
        ssb.clear();
        ssb.append(text);

        // Clamp the end of the match to the text length.
        int length = query.length();
        // E.g. text length 10, match at 8, query length 4 gives end 10 instead of 12.
        int matchEnd = (matchStart + length > ssb.length()) ? ssb.length() : (matchStart + length);

        // Both styles cover the same range so either can be removed independently.
        ssb.setSpan(style, matchStart, matchEnd, 0);
        ssb.setSpan(style2, matchStart, matchEnd, 0);

        textView.setText(ssb);
    }

    /**
     * Upper-cases each character on its own, keeping a character whose upper-case form is longer,
     * so that indices match the original text.
     */
    private static String upperCaseSameLength(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String upper = String.valueOf(chars[i]).toUpperCase();
            if (upper.length() == 1) {
                chars[i] = upper.charAt(0);
            }
        }
        return new String(chars);
    }

}
