/*
 * Looks up three hidden list-view methods once, at class load, and makes them callable through
 * reflection: positionSelector on AbsListView, and setSelectedPositionInt and
 * setNextSelectedPositionInt on AdapterView. Callers are expected to consult reflectionAvailable
 * before invoking any of them.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

final class ListViewReflection {
    public static Method positionSelectorMethod;
    public static Method setSelectedPositionIntMethod;
    public static Method setNextSelectedPositionIntMethod;
    /**
     * Set true only after all three lookups and setAccessible calls succeed; a failed lookup
     * leaves it false, and methods found before the failure stay assigned while later ones stay
     * null.
     */
    public static boolean reflectionAvailable;

    static {
        try {
            positionSelectorMethod = AbsListView.class
                    .getDeclaredMethod("positionSelector", int.class, View.class, boolean.class, float.class, float.class);
            positionSelectorMethod.setAccessible(true);

            setSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            setSelectedPositionIntMethod.setAccessible(true);

            setNextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            setNextSelectedPositionIntMethod.setAccessible(true);

            reflectionAvailable = true;
        } catch (NoSuchMethodException e) {
            // A missing method is logged and swallowed, so class loading still completes and only
            // the flag records the failure.
            e.printStackTrace();
        }
    }
}
