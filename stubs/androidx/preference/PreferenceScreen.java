// Stand-in for androidx.preference.PreferenceScreen (AndroidX, not fetched): the root group of
// a settings screen.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public final class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
