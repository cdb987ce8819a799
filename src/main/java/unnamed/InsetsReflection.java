/*
 * Looks up by reflection, once at class load, the android.graphics.Insets class,
 * Drawable.getOpticalInsets and the four public edge fields of Insets. It publishes them as
 * statics together with an available flag. Callers should test available first, because every
 * Method and Field here is null when it is false.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class InsetsReflection {
    public static boolean available;
    public static Method opticalInsetsMethod;
    public static Field insetLeftField;
    public static Field insetTopField;
    public static Field insetRightField;
    public static Field insetBottomField;
    static {
        boolean found;
        Class<?> insetsClass;
        Field leftField;
        Field topField;
        Field rightField;
        Field bottomField;
        Method method;
        // Any failed lookup leaves every member null and marks the API as unavailable.
        try {
            insetsClass = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets");
            leftField = insetsClass.getField("left");
            topField = insetsClass.getField("top");
            rightField = insetsClass.getField("right");
            bottomField = insetsClass.getField("bottom");
            found = true;
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException ignore) {
            // Clears locals already filled by earlier lookups in the try. If left is found but top
            // is missing, leftField already holds a value and is reset here, so a partial set is
            // never published.
            method = null;
            leftField = null;
            topField = null;
            rightField = null;
            bottomField = null;
            found = false;
        }
        if (found) {
            opticalInsetsMethod = method;
            insetLeftField = leftField;
            insetTopField = topField;
            insetRightField = rightField;
            insetBottomField = bottomField;
            available = true;
        } else {
            opticalInsetsMethod = null;
            insetLeftField = null;
            insetTopField = null;
            insetRightField = null;
            insetBottomField = null;
            available = false;
        }
    }
}
