package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.plus.customstreams.stream.CustomStreamsStreamActivity;
import com.google.android.apps.plus.recommendations.stream.RecommendedActivity;

// What host holds depends on the constructor: a context, a component, a popup window or an intent.
public final class FragmentPeer {

    /**
     * Callers must know which constructor built the peer before casting host.
     */
    public final Object host;
    public Object dialog;

    public FragmentPeer(Context context) {
        this.host = context;
    }

    public FragmentPeer(AppComponent appComponent) {
        this.host = appComponent;
    }

    /**
     * The array arguments only select this overload; they are not stored.
     */
    public FragmentPeer(Context context, byte[] b, byte[] b2) {
        this.host = context;
    }

    public FragmentPeer(ThemedContext contextProvider) {
        this.host = new PopupWindow(contextProvider);
        // Fills the popup background with -1, the int form of opaque white.
        Drawable drawable = new ColorDrawable(-1);
        ((PopupWindow) this.host).setBackgroundDrawable(drawable);
        Resources resources = contextProvider.getResources();
        float dimension = resources.getDimension(R.dimen.menu_elevation);
        ((PopupWindow) this.host).setElevation(dimension);
        ((PopupWindow) this.host).setInputMethodMode(1);
        ((PopupWindow) this.host).setSoftInputMode(16);
        PopupCompat.setOverlap((PopupWindow) this.host, true);
    }

    /**
     * The char array only selects this overload and is not read.
     */
    public FragmentPeer(Context context, char[] c) {
        this.host = new Intent(context, CustomStreamsStreamActivity.class);
    }

    public FragmentPeer(Context context, byte[] b) {
        this.host = new Intent(context, RecommendedActivity.class);
    }

    public final boolean isPopupShowing() {
        // Throws ClassCastException unless this peer was built from a ThemedContext.
        return ((PopupWindow) this.host).isShowing();
    }

    public static final int getSelectionBaseline(TextView textView) {
        Layout layout = textView.getLayout();
        // Before layout there is no line to measure, so 0 is returned.
        if (layout == null) {
            return 0;
        }
        Integer valueOf = Integer.valueOf(layout.getLineForOffset(textView.getSelectionEnd()));
        int intValue = valueOf.intValue();
        int lineBaseline = layout.getLineBaseline(intValue);
        int scrollY = textView.getScrollY();
        // Baseline of the line holding the selection end, minus scroll, in view coordinates; e.g.
        // baseline 120 and scrollY 40 give 80.
        return lineBaseline - scrollY;
    }
}
