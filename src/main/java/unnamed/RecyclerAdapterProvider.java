package unnamed;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Makes and fills the item views of a list's cards with the binders registered for their kinds:
 * each card goes to the binder registered under its class.
 */
public final class RecyclerAdapterProvider {
  /** Makes and fills the views of one kind of card. */
  public interface CardBinder {
    BaseViewHolder createHolder(ViewGroup parent);

    void bind(BaseViewHolder holder, Object card);
  }

  private final Map binders;
  private final List<Object> viewTypes = new ArrayList<>();

  public RecyclerAdapterProvider(Map binders) {
    this.binders = binders;
  }

  /** The view type of the card: one per card class, counting from 0. */
  public int viewTypeOf(Object card) {
    Class<?> kind = card.getClass();
    int type = viewTypes.indexOf(kind);
    if (type < 0) {
      viewTypes.add(kind);
      type = viewTypes.size() - 1;
    }
    return type;
  }

  public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
    return binderFor(viewTypes.get(viewType)).createHolder(parent);
  }

  public void bind(BaseViewHolder holder, Object card) {
    binderFor(card.getClass()).bind(holder, card);
  }

  /** The binder registered for the card's class, as registered; null when there is none. */
  public Object binderOf(Object card) {
    Object binder = binders.get(card.getClass());
    return binder instanceof Provider2 ? ((Provider2) binder).get() : binder;
  }

  private CardBinder binderFor(Object kind) {
    Object binder = binders.get(kind);
    if (binder instanceof Provider2) {
      binder = ((Provider2) binder).get();
    }
    if (binder == null) {
      throw new IllegalStateException("No view binder for cards of " + kind);
    }
    return (CardBinder) binder;
  }
}
