package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Draws the cards of a bundle card (its PageSection's modules) for one LayoutType, as the bundle's
 * binder (CardViewAdapter) asks the presenter of the layout type its tile group names: each member
 * card is made, bound and pooled by the stream's card binders (the fragment's ViewRecycler), one
 * after the other in a row (single-row and carousel layouts) or a column (the others). A member
 * card is bound with the bundle's secondary options where the tile group gives them, else with the
 * bundle's own.
 */
public final class BundleCardsPresenter extends AbstractBaseModel {
  private final ViewRecycler cardViews;
  private final LayoutType layoutType;

  public BundleCardsPresenter(ViewRecycler cardViews, LayoutType layoutType) {
    this.cardViews = cardViews;
    this.layoutType = layoutType;
  }

  @Override
  public View createView(ViewGroup parent) {
    LinearLayout cards = new LinearLayout(parent.getContext());
    boolean row = layoutType == LayoutType.DYNAMIC_SINGLE_ROW || layoutType == LayoutType.DYNAMIC_SINGLE_ROW_FULL_SPAN
        || layoutType == LayoutType.SINGLE_ROW_CAROUSEL;
    cards.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    return cards;
  }

  @Override
  public void bindView(View view, Object data) {
    CardBindingData binding = (CardBindingData) data;
    ViewGroup cards = (ViewGroup) view;
    unbindView(view);
    PageSection section = binding.card == null ? PageSection.defaultInstance : binding.card;
    Range2 options = binding.secondaryOptions != null ? binding.secondaryOptions : binding.options;
    for (Object module : section.modules) {
      PageRequest card = (PageRequest) module;
      // A member of a kind that has no binder is left out, as the stream leaves such a card blank.
      if (cardViews.store instanceof java.util.Map && !((java.util.Map) cardViews.store).containsKey(StatsProtoUtil.getCardType(card))) {
        continue;
      }
      View cardView = cardViews.createView(card, cards);
      cards.addView(cardView);
      cardViews.bindView(cardView, new AccountKey2(card, options));
    }
  }

  /** Hands the member cards' views back to the recycler. */
  @Override
  public void unbindView(View view) {
    ViewGroup cards = (ViewGroup) view;
    while (cards.getChildCount() > 0) {
      View cardView = cards.getChildAt(cards.getChildCount() - 1);
      cards.removeViewAt(cards.getChildCount() - 1);
      cardViews.recycleView(cardView);
    }
  }
}
