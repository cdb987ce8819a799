/*
 * A pending long preference write: writeTo puts the value under the given key, and resolve returns
 * the new value boxed, ignoring the existing one.
 */
package unnamed;

import android.content.SharedPreferences;

final class LongPrefValue implements PrefOperation {
  final long value;

  public LongPrefValue(long newValue) {
    value = newValue;
  }

  @Override
  public final void writeTo(SharedPreferences.Editor prefs, String key) {
    prefs.putLong(key, value);
  }

  @Override
  public final Object resolve(Object existingData) {
    return value;
  }
}
