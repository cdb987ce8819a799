// Stand-in for androidx.preference.Preference (AndroidX, not fetched): the framework's
// android.preference.Preference, which keeps the key, title, summary and persisted value and
// makes the row's view; the androidx preferences below extend it. The app's minified callers
// use some of its members under short names (field j; methods b, C, D, G, n, R).
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

public class Preference extends android.preference.Preference {
    /** The context. */
    public final Context j;

    public Preference(Context context) {
        super(context);
        j = context;
    }

    public Preference(Context context, AttributeSet attrs) {
        super(context, attrs);
        j = context;
    }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        j = context;
    }

    /** setKey. */
    public void D(String key) {
        setKey(key);
    }

    /** setTitle from a string resource. */
    public void G(int titleResId) {
        setTitle(titleResId);
    }

    /** setSummary. */
    public void n(CharSequence summary) {
        setSummary(summary);
    }

    /** setEnabled. */
    public void C(boolean enabled) {
        setEnabled(enabled);
    }

    /** callChangeListener. */
    public boolean R(Object newValue) {
        return callChangeListener(newValue);
    }

    /**
     * performClick, for a click on the row's view: an enabled preference runs onClick, then its
     * click listener, and when that does not take the click, starts its intent.
     */
    public void b(View view) {
        if (!isEnabled()) {
            return;
        }
        onClick();
        OnPreferenceClickListener listener = getOnPreferenceClickListener();
        if (listener != null && listener.onPreferenceClick(this)) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }
}
