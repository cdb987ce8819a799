/*
 * Interface for a panel backed by a ListView that can be shown, reset and checked for visibility.
 */
package unnamed;

import android.widget.ListView;

public interface ListPanel {
  public void show();

  public void reset();

  public ListView getListView();

  public boolean isVisible();
}
