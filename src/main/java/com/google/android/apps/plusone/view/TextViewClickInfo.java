/*
 * Turns a touch on a text view into the URL of the link span under it, and opens such URLs. A link
 * whose fragment marks a person profile starts the profile screen for its parsed id; any other URL
 * goes out as a view intent. getUrl yields NO_URL when the text has no spans, the touch falls
 * outside the view, or no clickable span sits at the touched character, and handleClick ignores
 * that empty value.
 */
package com.google.android.apps.plusone.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.people.ProfileActivity;
import com.google.android.apps.plusone.util.Log;

/**
 * Gets click information from {@link TextView} events.
 */
public class TextViewClickInfo {
    private static final String PROFILE_SUBSTRING = "~loop:svt=person";

    /**
     * Empty, so callers can test the result with TextUtils.isEmpty, as handleClick does.
     */
    public static final String NO_URL = "";

    private TextViewClickInfo() {
    }

    public static String getUrl(TextView widget, MotionEvent event) {
        CharSequence text = widget.getText();
        if (text instanceof Spannable) {
            return getUrl(widget, (Spannable) text, event);
        }
        return NO_URL;
    }

    public static String getUrl(TextView widget, Spannable buffer, MotionEvent event) {
        Rect frame = new Rect();
        int[] location = new int[2];

        // The drawing rect is moved into screen coordinates to compare with the event's raw
        // coordinates; a 300x50 view at screen (100, 200) covers x 100 to 400 and y 200 to 250.
        widget.getDrawingRect(frame);
        widget.getLocationOnScreen(location);
        frame.offset(location[0], location[1]);

        if (!frame.contains((int) event.getRawX(), (int) event.getRawY())) {
            return NO_URL;
        }

        // Converts the raw point to layout coordinates: a touch at raw (150, 220) on that view,
        // with left padding 10 and top padding 5, gives (40, 15).
        float offsetX = event.getRawX() - widget.getTotalPaddingLeft() - location[0];
        float offsetY = event.getRawY() - widget.getTotalPaddingTop() - location[1];

        int offset = getTextOffset(widget, offsetX, offsetY);
        // A zero-length range returns the spans covering that character offset, and only the first
        // returned span is used.
        ClickableSpan[] link = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (0 != link.length) {
            return ((URLSpan) link[0]).getURL();
        }

        return NO_URL;
    }

    public static void handleClick(TextView widget, String url) {
        if (TextUtils.isEmpty(url)) {
            Log.w("Asked to handle empty URL, ignoring.");
            return;
        }

        Uri uri;
        // A bare fragment is given a fixed scheme and host so Uri can parse it and getFragment
        // returns the part after the hash.
        if (url.startsWith("#")) {
            uri = Uri.parse("http://google.com/" + url);
        } else {
            uri = Uri.parse(url);
        }

        Context context = widget.getContext();
        String fragment = uri.getFragment();
        if (null != fragment && fragment.startsWith(PROFILE_SUBSTRING)) {
            handleProfileLink(context, fragment);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Specify our package as the "application"
            try {
                intent.putExtra("com.android.browser.application_id", context.getPackageName());
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("Unable to start activity for URL: " + url);
            }
        }
    }

    private static void handleProfileLink(Context context, String fragment) {
        // Placing the fragment after a question mark lets its key=value pairs be read as query
        // parameters, so "~loop:svt=person&pid=42" yields pid 42.
        Uri uri = Uri.parse("http://google.com/?" + fragment);
        String pidString = uri.getQueryParameter("pid");
        if (TextUtils.isEmpty(pidString)) {
            Log.w("Didn't find pid in profile fragment: " + fragment);
        } else {
            Long pid = null;
            try {
                pid = Long.valueOf(pidString);
            } catch (NumberFormatException e) {
                Log.w("Unable to parse pid: " + pidString);
                return;
            }

            Intent intent = new Intent(context, ProfileActivity.class);
            try {
                Person sender = new Person(pid);
                sender.addToIntent(intent);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("Unable to start profile activity for URL: " + fragment);
            }

        }
    }

    private static int getTextOffset(TextView widget, float x, float y) {
        Layout layout = widget.getLayout();
        // Picks the line at the vertical offset, then the character nearest the horizontal offset
        // on that line.
        int line = layout.getLineForVertical((int) y);
        return layout.getOffsetForHorizontal(line, x);
    }
}
