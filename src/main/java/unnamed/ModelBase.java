package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the view of one kind of item in a list of cards: createView builds a view,
 * bindView shows an item in it, and unbindView lets it go before the view is pooled for reuse.
 */
public abstract class ModelBase {
  public abstract View createView(ViewGroup parent);

  public abstract void bindView(View view, Object data);

  /** Nothing to let go unless the kind of item holds something for its view. */
  public void unbindView(View view) {
  }
}
