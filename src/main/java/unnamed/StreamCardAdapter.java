package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of a stream's list: shows the items of its StreamState, each card with the binder
 * of its kind, a blank item for a card whose page is not read yet or whose kind has no binder,
 * the view policy's card as its title, and a spinner where more cards are being fetched.
 */
public final class StreamCardAdapter extends RecyclerAdapter implements ModelAdapter {
  private static final int TYPE_SPINNER = -1;
  private static final int TYPE_VIEW_POLICY = -2;
  private static final int TYPE_UNREAD = -3;

  private final RecyclerAdapterProvider groupState;
  public final DataPolicy dataPolicy;
  public final List<StreamStatusListener> statusListeners;
  private StreamState streamState;
  /** The layout parameters given to each item view, when set. */
  public RecyclerView.LayoutParams itemLayoutParams;

  StreamCardAdapter(AdapterBuilder builder) {
    groupState = builder.groupState;
    dataPolicy = builder.dataPolicy;
    statusListeners = new ArrayList<>(builder.statusListeners);
  }

  public void bindStreamState(StreamState streamState) {
    this.streamState = streamState;
    streamState.adapter = this;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return streamState == null ? 0 : streamState.size();
  }

  @Override
  public int getItemViewType(int position) {
    int card = streamState.cardPosition(position);
    if (card >= 0) {
      Object item = streamState.getCard(card);
      // A card not read yet, or of a kind the stream has no binder for, is a blank item.
      return item == null || groupState.binderOf(item) == null ? TYPE_UNREAD : groupState.viewTypeOf(item);
    }
    boolean viewPolicy = streamState.viewPolicy != null
        && position == streamState.size() - (streamState.showForwardSpinner ? 2 : 1);
    return viewPolicy ? TYPE_VIEW_POLICY : TYPE_SPINNER;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder;
    switch (viewType) {
      case TYPE_SPINNER:
        holder = new BaseViewHolder(new ProgressBar(parent.getContext()));
        break;
      case TYPE_VIEW_POLICY:
        holder = new BaseViewHolder(new TextView(parent.getContext()));
        break;
      case TYPE_UNREAD:
        holder = new BaseViewHolder(new View(parent.getContext()));
        break;
      default:
        holder = groupState.createHolder(parent, viewType);
        break;
    }
    if (itemLayoutParams != null) {
      holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(itemLayoutParams));
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    int card = streamState.cardPosition(position);
    Object item = card >= 0 ? streamState.getCard(card) : null;
    if (item != null && getItemViewType(position) != TYPE_UNREAD) {
      groupState.bind(holder, item);
    } else if (holder.itemView instanceof TextView && streamState.viewPolicy != null) {
      ((TextView) holder.itemView).setText(streamState.viewPolicy.title);
    }
  }

  /** A card's view is unbound by its binder when the list pools it (spinner and blank items hold nothing). */
  @Override
  public void onViewRecycled(BaseViewHolder holder) {
    if (holder.getItemViewType() >= 0) {
      groupState.unbind(holder);
    }
  }

  /**
   * The model of the card at the position: the card's binder when that binder is a model; null
   * for a spinner, a title, a card not read yet or a binder of another kind.
   */
  @Override
  public Object getItem(int position) {
    if (streamState == null) {
      return null;
    }
    int card = streamState.cardPosition(position);
    Object item = card >= 0 ? streamState.getCard(card) : null;
    if (item == null) {
      return null;
    }
    Object binder = groupState.binderOf(item);
    return binder instanceof AbstractBaseModel ? binder : null;
  }
}
