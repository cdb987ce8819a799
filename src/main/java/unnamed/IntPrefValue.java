/*
 * A pending int preference write: writeTo stores the value under the given full key, and resolve
 * returns the new value boxed, ignoring the original.
 */
package unnamed;

import android.content.SharedPreferences;

final class IntPrefValue implements PrefOperation {
  final int value;

  public IntPrefValue(int newValue) {
    value = newValue;
  }

  @Override
  public final void writeTo(SharedPreferences.Editor prefs, String fullPreferenceName) {
    prefs.putInt(fullPreferenceName, value);
  }

  @Override
  public final Object resolve(Object original) {
    return value;
  }
}
