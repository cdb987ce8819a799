package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Sets up a StaticLayout.Builder the way a text view lays out its text, for the platform version:
 * this base leaves the text direction to the builder and reads horizontal scrolling by reflection.
 */
public class StaticLayoutBuilder {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    }

    public boolean isHorizontallyScrollable(TextView textView) {
        return (Boolean) ReflectionUtil.invoke(textView, "getHorizontallyScrolling", Boolean.FALSE);
    }
}
