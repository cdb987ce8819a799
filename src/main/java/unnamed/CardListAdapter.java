/*
 * Binds a header/footer cluster into up to three child card slots of a HeaderFooterCardView.
 * bindView reads the Attribution extension of the item's page and picks a tile span that decides
 * full-span layout flags. For each slot whose version bit is set, it reuses the existing child
 * when its view type still matches the page's card type, or else creates a new one through
 * ViewRecycler. It then binds that child with the child page and the item's options. unbindView
 * empties the container and hands the children to the slot holder's recycler.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;

import java.util.List;

public final class CardListAdapter extends AbstractBaseModel {

	/**
	 * Maps the cluster's extras and a stream kind to a LayoutMode; a null result falls back to
	 * TileSpanMatcher.DEFAULT_SPAN.
	 */
	private final TileSpanMatcher spanResolver;
	
	/** Creates, binds and recycles the child card views. */
	private final ViewRecycler cardViewFactory;

	private final WrappedContext inflater;

	public CardListAdapter(
			ViewRecycler cardViewFactory,
			WrappedContext inflater,
			TileSpanMatcher spanResolver) {
		this.cardViewFactory = cardViewFactory;
		this.inflater = inflater;
		this.spanResolver = spanResolver;
	}

	@Override
	public final View createView(ViewGroup viewGroup) {
		return new HeaderFooterCardView(inflater);
	}

	@Override
	public final void bindView(View view, Object item) {
		AccountKey2 feedItem = (AccountKey2) item;
		HeaderFooterCardView viewWrapper = (HeaderFooterCardView) view;
		CardSlotHolder slotManager = viewWrapper.getSlots();
		AbstractProto rawItem = feedItem.account;
		AbstractProto streamPath = feedItem.options;
		Descriptor d = Attribution.descriptor;
		rawItem.verifyExtension(d);
		
		Object extensionValue = rawItem.extensions.getExtensionValue(d.key);
		if (extensionValue == null) {
 			extensionValue = d.defaultValue;
 		} else {
 			d.checkValue(extensionValue);
 		}
		
		Attribution cluster = (Attribution) extensionValue;
		cluster.getClass();
		
		// Tile span logic
		TileSpanMatcher spanResolver = this.spanResolver;
		ProtoList primaryTileType = cluster.extras;
		LayoutMode span = null;
		// When options are present, each ThreadSummary item is tried in order and the first
		// non-null span wins; without options the lookup runs once with a null stream kind.
		if (streamPath != null) {
			Descriptor d0 = ThreadSummary.descriptor;
			streamPath.verifyExtension(d0);
			Object extensionValue0 = streamPath.extensions.getExtensionValue(d0.key);
			if (extensionValue0 == null) {
				extensionValue0 = d0.defaultValue;
			} else {
				d0.checkValue(extensionValue0);
			}
			ThreadSummary streamPathGuts = (ThreadSummary) extensionValue0;
			int size = streamPathGuts.items.size();
			List streamKinds =
					new ConvertingList(streamPathGuts.items, ThreadSummary.converter);
			for (int i = 0; i < size; i++) {
				span = spanResolver.findTileSpan(primaryTileType, (StreamKind) streamKinds.get(i));
				if (span != null) {
					break;
				}
			}
		} else {
			span = spanResolver.findTileSpan(primaryTileType, null);
		}
		if (span == null) {
			span = TileSpanMatcher.DEFAULT_SPAN;
		}
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// A full span needs PagerLayoutParams to carry decor, so other RecyclerView params are
		// replaced with new ones of MATCH_PARENT width and WRAP_CONTENT height (-1, -2). Any other
		// span resets decor to false, so a reused view does not keep it.
		if (span.equals(LayoutMode.STANDARD_FULL_SPAN)) {
			if (layoutParams instanceof RecyclerView.LayoutParams) {
				PagerLayoutParams view0;
				if (layoutParams instanceof PagerLayoutParams) {
					view0 = (PagerLayoutParams) layoutParams;
				} else {
					view0 = new PagerLayoutParams(-1, -2);
					view.setLayoutParams(view0);
				}
				view0.decor = true;
			}
		} else if (layoutParams instanceof PagerLayoutParams) {
			((PagerLayoutParams) layoutParams).decor = false;
		}
		
		// Sets the width to LayoutParams.MATCH_PARENT.
		ViewGroup.LayoutParams layoutParams0 = view.getLayoutParams();
		if (layoutParams0 == null) {
			view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
		} else {
			layoutParams0.width = -1;
		}
		
		// Primary card: the existing view is reused when its card type still matches.
		if ((cluster.version & 1) != 0) {
			PageRequest primary = cluster.primary;
			if (primary == null) {
				primary = PageRequest.defaultInstance;
			}
			Range2 range = feedItem.options;
			View view4 = viewWrapper.getSlots().container.findViewById(2131428209);
			// The existing child's view type from ViewRecycler.getViewType is compared with the
			// card type of primary.span, and an unknown number is treated as CARD_TYPE_UNKNOWN. A
			// missing child or any mismatch forces a new view.
			boolean isSameSpan = false;
			if (view4 != null) {
				CardType cardType = CardType.forNumber(ViewRecycler.getViewType(view4));
				CardType cardType2 = CardType.forNumber(primary.span);
				if (cardType.equals(cardType2 == null ? CardType.CARD_TYPE_UNKNOWN : cardType2)) {
					isSameSpan = true;
				}
			}
			if (!isSameSpan) {
				view4 = this.cardViewFactory.createView(primary, viewWrapper);
				CardSlotHolder slotManager2 = viewWrapper.getSlots();
				slotManager2.removePrimary();
				view4.setId(2131428209);
				// Index 0 keeps the primary child first in the container.
				slotManager2.container.addView(view4, 0);
			}
			// Each child is bound with its own AccountKey2 that pairs the child page with the
			// parent item's options.
			FeedItemBuilder feedItemBuilder = AccountKey2.emptyBuilder();
			feedItemBuilder.account = primary;
			feedItemBuilder.options = range;
			AccountKey2 feedItem0 = feedItemBuilder.build();
			this.cardViewFactory.bindView(view4, feedItem0);
		} else {
			// A slot whose bit is clear is emptied, so a reused view does not show a child left
			// from a previous bind.
			slotManager.removePrimary();
		}
		
		// Secondary card
		if ((cluster.version & 2) != 0) {
			PageRequest secondary = cluster.secondary;
			if (secondary == null) {
				secondary = PageRequest.defaultInstance;
			}
			Range2 range2 = feedItem.options;
			View view5 = viewWrapper.getSlots().secondaryView();
			boolean z0 = false;
			if (view5 != null) {
				CardType cardType3 = CardType.forNumber(ViewRecycler.getViewType(view5));
				CardType cardType4 = CardType.forNumber(secondary.span);
				if (cardType3.equals(cardType4 == null ? CardType.CARD_TYPE_UNKNOWN : cardType4)) {
					z0 = true;
				}
			}
			if (!z0) {
				view5 = this.cardViewFactory.createView(secondary, viewWrapper);
				CardSlotHolder slotManager3 = viewWrapper.getSlots();
				slotManager3.removeSecondary();
				view5.setId(2131428041);
				HeaderFooterCardView view6 = slotManager3.container;
				// The secondary child goes at index 1 when a primary child exists and at 0
				// otherwise, which keeps the order primary, secondary, tertiary. For example, with
				// only a tertiary present, the secondary is inserted before it at 0.
				int i0 = view6.findViewById(2131428209) == null ? 0 : 1;
				view6.addView(view5, i0);
			}
			FeedItemBuilder feedItemBuilder2 = AccountKey2.emptyBuilder();
			feedItemBuilder2.account = secondary;
			feedItemBuilder2.options = range2;
			AccountKey2 feedItem1 = feedItemBuilder2.build();
			this.cardViewFactory.bindView(view5, feedItem1);
		} else {
			slotManager.removeSecondary();
		}
		
		// Tertiary card
		if ((cluster.version & 4) != 0) {
			PageRequest tertiary = cluster.tertiary;
			if (tertiary == null) {
				tertiary = PageRequest.defaultInstance;
			}
			Range2 range3 = feedItem.options;
			View view7 = viewWrapper.getSlots().container.findViewById(2131428162);
			boolean isSameSpanAgain = false;
			if (view7 != null) {
				CardType cardType5 = CardType.forNumber(ViewRecycler.getViewType(view7));
				CardType cardType6 = CardType.forNumber(tertiary.span);
				if (cardType5.equals(cardType6 == null ? CardType.CARD_TYPE_UNKNOWN : cardType6)) {
					isSameSpanAgain = true;
				}
			}
			if (!isSameSpanAgain) {
				view7 = this.cardViewFactory.createView(tertiary, viewWrapper);
				CardSlotHolder slotManager4 = viewWrapper.getSlots();
				slotManager4.removeTertiary();
				view7.setId(2131428162);
				HeaderFooterCardView view8 = slotManager4.container;
				// The tertiary child is appended after whatever children are already present.
				view8.addView(view7, view8.getChildCount());
			}
			FeedItemBuilder feedItemBuilder3 = AccountKey2.emptyBuilder();
			feedItemBuilder3.account = tertiary;
			feedItemBuilder3.options = range3;
			AccountKey2 feedItem2 = feedItemBuilder3.build();
			this.cardViewFactory.bindView(view7, feedItem2);
		} else {
			slotManager.removeTertiary();
		}
		PageRequest primary2 = cluster.primary;
		if (primary2 == null) {
			primary2 = PageRequest.defaultInstance;
		}
		CardType primaryCardType = CardType.forNumber(primary2.span);
		if (primaryCardType == null) {
			primaryCardType = CardType.CARD_TYPE_UNKNOWN;
		}
		PageRequest secondary2 = cluster.secondary;
		if (secondary2 == null) {
			secondary2 = PageRequest.defaultInstance;
		}
		CardType secondaryCardType = CardType.forNumber(secondary2.span);
		// A social post below a moderation card is shown without its own card styling.
		if ((secondaryCardType == null
						? CardType.CARD_TYPE_UNKNOWN
						: secondaryCardType)
				== CardType.SOCIAL_POST) {
			if (primaryCardType.equals(CardType.SQUARE_SPAM_POST_MODERATION_CARD)
					|| primaryCardType.equals(CardType.SQUARE_POST_MODERATION_CARD)) {
				// The cast relies on the secondary slot holding a SocialPostCardView when its type
				// is SOCIAL_POST. Card color 0 is fully transparent, and -1 is opaque white in
				// ARGB.
				SocialPostCardViewPeer footerData = ((SocialPostCardView) viewWrapper.getSlots().secondaryView()).getPeer();
				footerData.moderationContainer.setVisibility(View.GONE);
				footerData.cardView.setCardBackgroundColor(0);
				CardView socialPostFooter =
						footerData.cardView;
				socialPostFooter.setCardElevation(0.0f);
				viewWrapper.setBackgroundColor(-1);
			}
		}
	}

	@Override
	public final void unbindView(View view) {
		HeaderFooterCardView viewWrapper = (HeaderFooterCardView) view;
		CardSlotHolder slotManager = viewWrapper.getSlots();
		// The child with this id is removed without being recycled; all other children go back to
		// the slot holder's recycler.
		View cardPresenterCard = slotManager.container.findViewById(2131428224);
		if (cardPresenterCard != null) {
			HeaderFooterCardView viewGroup = slotManager.container;
			viewGroup.removeView(cardPresenterCard);
		}
		// size is read once before the loop, and each pass takes the child at index 0 because
		// removal shifts the rest down; three children give three passes.
		int size = slotManager.container.getChildCount();
		for (int i = 0; i < size; i++) {
			HeaderFooterCardView viewGroup2 = slotManager.container;
			View child = viewGroup2.getChildAt(0);
			HeaderFooterCardView viewGroup3 = slotManager.container;
			viewGroup3.removeViewAt(0);
			slotManager.recycler.recycleView(child);
		}
	}
}
