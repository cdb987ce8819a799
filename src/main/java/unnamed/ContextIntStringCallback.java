/*
 * Single-method callback handed a Context, an int value and a string.
 */
package unnamed;

import android.content.Context;

public interface ContextIntStringCallback {
  void handle(Context context, int value, String text);
}
