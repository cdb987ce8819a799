/*
 * Exposes SwitchCompat's thumb position as an Android Property named thumbPos, so generic property
 * code such as animators can read and set it.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.util.Property;

public final class SwitchThumbPosProperty extends Property {
   public SwitchThumbPosProperty(Class type) {
      super(type, "thumbPos");
   }

   @Override
   public final Object get(Object target) {
      return ((SwitchCompat)target).mThumbPosition;
   }

   @Override
   public final void set(Object target, Object value) {
      SwitchCompat switchCompat = (SwitchCompat)target;
      // A null value makes floatValue throw NullPointerException.
      Float position = (Float)value;
      switchCompat.setThumbPosition(position.floatValue());
   }
}
