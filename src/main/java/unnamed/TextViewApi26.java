/*
 * Static calls on the TextView methods for auto-sizing and font variation settings, each passing
 * its arguments straight through. These methods exist only from API level 26, so callers must
 * check the level first.
 */
package unnamed;

import android.widget.TextView;

/**
 * These TextView methods exist only from API level 26.
 */
public final class TextViewApi26 {
    static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    static void setAutoSizeTextTypeUniformWithConfiguration(TextView textView, int i, int i2, int i3, int i4) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, i4);
    }

    static void setAutoSizeTextTypeUniformWithPresetSizes(TextView textView, int[] iArr, int i) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr, i);
    }

    static boolean setFontVariationSettings(TextView textView, String str) {
        return textView.setFontVariationSettings(str);
    }
}
