/*
 * Callback handed a View together with the CardData it shows.
 */
package unnamed;

import android.view.View;

public interface ViewItemCallback {
  void handle(View view, CardData card);
}
