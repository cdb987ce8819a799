/*
 * Rewrites a stream result so that each bulk-moderation wrapper card carries the current
 * selection-mode flag. apply takes an Optional2 of RelationalStreamData and copies each card into
 * a new list. Wrapper cards are replaced by rebuilt copies whose SpanSpec extension has inBulkMode
 * set from selectionState.flag. The method returns a new Optional2 built from that list and the
 * input's other stream fields. A null or empty input is returned as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CardWrapperTransform implements Function2 {
   /**
    * Its flag is read again on every apply call, so each transformed result reflects the mode at
    * the moment of the call.
    */
   private final Preferences selectionState;

   @Override
   public final Object apply(Object input) {
      Optional2 result = (Optional2) input;
      if (result != null && result.isPresent()) {
         RelationalStreamData streamData = (RelationalStreamData) result.get();
         ArrayList cards = new ArrayList<>();
         for (PageRequest card : (List<PageRequest>) streamData.cards) {
            // Span numbers that CardType.forNumber does not recognize become CARD_TYPE_UNKNOWN,
            // and such cards are added unchanged like any other non-wrapper card.
            CardType cardType = CardType.forNumber(card.span);
            if (cardType == null) {
               cardType = CardType.CARD_TYPE_UNKNOWN;
            }

            // Wrapper cards get the current bulk-moderation state written into their extension.
            if (cardType == CardType.SQUARE_BULK_MODERATION_WRAPPER_CARD) {
               Descriptor extension = SpanSpec.descriptor;
               card.g(extension);
               // The wrapper's current SpanSpec comes from the card's extension field; when that
               // field is absent, extension.b is used instead.
               Object value = card.extensions.getField(extension.c);
               if (value == null) {
                  value = extension.b;
               } else {
                  extension.c(value);
               }

               GeneratedMessage wrapper = (SpanSpec) value;
               MessageBuilder wrapperBuilder = (MessageBuilder) wrapper.J(5);
               wrapperBuilder.x(wrapper);
               boolean bulkModeEnabled = this.selectionState.flag;
               if (!wrapperBuilder.b.I()) {
                  wrapperBuilder.u();
               }

               SpanSpec updatedWrapper = (SpanSpec) wrapperBuilder.b;
               // Bit 2 of bitField0_ is set together with inBulkMode, so a false flag is still
               // written with its bit set.
               updatedWrapper.bitField0_ |= 2;
               updatedWrapper.inBulkMode = bulkModeEnabled;
               SpanSpec builtWrapper = (SpanSpec) wrapperBuilder.q();
               MessageBuilder cardBuilder = (MessageBuilder) card.J(5);
               cardBuilder.x(card);
               PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) cardBuilder;
               String cardId = card.title;
               if (!pageRequestBuilder.b.I()) {
                  pageRequestBuilder.u();
               }

               PageRequest updatedCard = (PageRequest) pageRequestBuilder.b;
               // getClass() throws NullPointerException for a null title before the card copy is
               // changed.
               cardId.getClass();
               updatedCard.flags |= 1;
               // The title is copied back and flag bit 1 is set before the rebuilt wrapper is
               // attached under the same descriptor.
               updatedCard.title = cardId;
               pageRequestBuilder.setExtension(SpanSpec.descriptor, builtWrapper);
               cards.add((PageRequest) pageRequestBuilder.q());
               continue;
            }

            cards.add(card);
         }

         // The new stream data keeps every other field of the input: view info, offset, size,
         // end-of-stream, direction, children and version. Only the card list is replaced.
         StreamViewInfoBuilder builder = new StreamViewInfoBuilder();
         builder.cards = cards;
         builder.streamViewInfo = streamData.streamViewInfo;
         builder.setOffset(streamData.offset);
         builder.setSize(streamData.size);
         builder.setEndOfStream(streamData.endOfStream);
         builder.setDirection(streamData.direction);
         builder.childrenCards = streamData.childrenCards;
         builder.setVersion(streamData.version);
         result = Optional2.of(builder.build());
      }

      return result;
   }

   public CardWrapperTransform(Preferences selectionState) {
      this.selectionState = selectionState;
   }
}
