package unnamed;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Makes and fills the item views of a list's cards with the binders registered for their kinds:
 * a stream card (PageRequest) goes to the binder registered under its CardType (its span), any
 * other item to the binder registered under its class. A binder is a ModelBase (createView /
 * bindView, the form of the app's card binders), which gets a stream card as an AccountKey2.
 */
public final class RecyclerAdapterProvider {
  private final Map binders;
  private final List<Object> viewTypes = new ArrayList<>();

  public RecyclerAdapterProvider(Map binders) {
    this.binders = binders;
  }

  /** The view type of the card: one per card kind, counting from 0. */
  public int viewTypeOf(Object card) {
    Object kind = kindOf(card);
    int type = viewTypes.indexOf(kind);
    if (type < 0) {
      viewTypes.add(kind);
      type = viewTypes.size() - 1;
    }
    return type;
  }

  public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(binderFor(viewTypes.get(viewType)).createView(parent));
  }

  public void bind(BaseViewHolder holder, Object card) {
    binderFor(kindOf(card)).bindView(holder.itemView,
        card instanceof PageRequest ? new AccountKey2((PageRequest) card, null) : card);
  }

  /** Lets the binder of the holder's kind let go of the holder's view before it is reused. */
  public void unbind(BaseViewHolder holder) {
    binderFor(viewTypes.get(holder.getItemViewType())).unbindView(holder.itemView);
  }

  /** The binder registered for the card's kind, as registered; null when there is none. */
  public Object binderOf(Object card) {
    Object binder = binders.get(kindOf(card));
    return binder instanceof Provider2 ? ((Provider2) binder).get() : binder;
  }

  /** A stream card's CardType (from its span), else the item's class. */
  private static Object kindOf(Object card) {
    if (card instanceof PageRequest) {
      CardType type = CardType.forNumber(((PageRequest) card).span);
      return type != null ? type : CardType.CARD_TYPE_UNKNOWN;
    }
    return card.getClass();
  }

  private ModelBase binderFor(Object kind) {
    Object binder = binders.get(kind);
    if (binder instanceof Provider2) {
      binder = ((Provider2) binder).get();
    }
    if (binder == null) {
      throw new IllegalStateException("No view binder for cards of " + kind);
    }
    return (ModelBase) binder;
  }
}
