/*
 * Holds three Object fields, content, surface and popup, whose meaning depends on which
 * constructor filled them. The shapes are: a dialog controller with two config strings; a page of
 * cards with two strings; a tracing context with a stream kind and click handler factory; or a
 * card list with action text. Readers such as CardBinder2 cast the fields to the types they
 * expect. fromCardList turns a container record into a card list result holding only its CARD
 * items.
 */
package unnamed;


import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialogPeer {
  public final Object content;
  public final Object surface;
  public final Object popup;

  /**
   * Also tags the dialog and its positive and negative actions with share-dialog visual elements
   * on the mixin.
   */
  public ShareDialogPeer(ActionProto cardConfig, ConsentController consentController, VisualElementsDialogMixin mixin) {
    this.content = consentController;
    this.surface = cardConfig.primaryText_;
    this.popup = cardConfig.secondaryText_;
    mixin.setDialogVisualElement(new ActionSpec(SquareLabels.SHARE_DIALOG));
    mixin.setPositiveAction(new ActionSpec(SquareLabels.SHARE_DIALOG_POSITIVE_BUTTON));
    mixin.setNegativeAction(new ActionSpec(SquareLabels.SHARE_DIALOG_NEGATIVE_BUTTON));
  }

  /** A fetched page of cards with its two continuation strings (see CardListResult.create). */
  public ShareDialogPeer(List cards, String popup, String surface) {
    this.content = cards;
    this.popup = popup;
    this.surface = surface;
  }

  /**
   * This is the shape CardBinder2 reads: surface is compared with StreamKind, popup is cast to
   * TracingContext and content to ClickHandlerFactory.
   */
  public ShareDialogPeer(TracingContext reshareTracer, StreamKind configContainer, ClickHandlerFactory content) {
    this.popup = reshareTracer;
    this.surface = configContainer;
    this.content = content;
  }

  public ShareDialogPeer(List cardList, String actionText) {
    // A null list fails the precondition; in this shape surface is always the empty string.
    Preconditions.checkArgument(cardList != null, "CardList must be set.");
    this.popup = actionText;
    this.surface = "";
    this.content = cardList;
  }

  public static ShareDialogPeer fromCardList(ProtoContainerRecord cardContainer) {
    ArrayList cardDetailList = new ArrayList<>(cardContainer.items.size());
    int size = cardContainer.items.size();
    for (int i = 0; i < size; i++) {
      ProtoDetailRecord cardEntry = (ProtoDetailRecord) cardContainer.items.get(i);
      // Unrecognised level numbers map to ITEM_TYPE_UNKNOWN, so only entries whose level maps to
      // CARD contribute.
      ItemType itemType = ItemType.forNumber(cardEntry.level);
      if (itemType == null) {
        itemType = ItemType.ITEM_TYPE_UNKNOWN;
      }
      if (itemType == ItemType.CARD) {
        Descriptor cardExtension = CardExtensions.cardExtension;
        cardEntry.initExtension(cardExtension);
        Object card = cardEntry.extensions.getExtension(cardExtension.key);
        // A CARD entry without the extension contributes the extension's default value rather than
        // being dropped.
        if (card == null) {
          card = cardExtension.defaultValue;
        } else {
          cardExtension.fromStoredValue(card);
        }
        cardDetailList.add((PageRequest) card);
      }
    }
    ProtoLabelRecord cardDetailRecord = cardContainer.detail;
    int localLevel = Utils.kindForNumber((cardDetailRecord == null ? ProtoLabelRecord.DEFAULT_INSTANCE : cardDetailRecord).kind);
    String cardDetailKey;
    // A kind of 0 is treated as 1, and only kind 2 makes the detail text the key. For example,
    // kind 2 with text set gives that text, while kind 0, 1 or any other value gives an empty key.
    if ((localLevel == 0 ? 1 : localLevel) == 2) {
      ProtoLabelRecord detail = cardContainer.detail;
      cardDetailKey = (detail == null ? ProtoLabelRecord.DEFAULT_INSTANCE : detail).text;
    } else {
      cardDetailKey = "";
    }
    return CardListResult.create(cardDetailKey, "", cardDetailList);
  }
}
