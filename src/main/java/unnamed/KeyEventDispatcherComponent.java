package unnamed;

import android.view.KeyEvent;

/**
 * An activity whose key events go through its own handling first (see BaseActivity): it hands a
 * key event on to the activity's plain dispatch, which returns whether one took it.
 */
public interface KeyEventDispatcherComponent {
  boolean onActivityResultEvent(KeyEvent event);
}
