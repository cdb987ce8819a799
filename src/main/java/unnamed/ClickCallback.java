/*
 * Callback handed four strings, two flags, an extras Bundle and a View.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public interface ClickCallback {
  void handle(String first, String second, boolean firstFlag, boolean secondFlag, String third, String fourth, Bundle extras, View view);
}
