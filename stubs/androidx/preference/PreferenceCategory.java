// Stand-in for androidx.preference.PreferenceCategory (AndroidX, not fetched): a titled group of
// preferences, drawn as the framework draws a category header.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceCategory extends PreferenceGroup {
    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.preferenceCategoryStyle);
    }
}
