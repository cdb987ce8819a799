/*
 * Loads the parsed cards of one stream view in display order. execute builds a single SQL query
 * from the StreamDescription. The query joins streams and stream_cards, adds custom_sort_keys when
 * a sort field name is given, and then applies StreamStore's stream filter, the tag exclusion and
 * inclusion clauses, ordering, direction and paging. Each card blob returned is parsed as a
 * PageRequest with the store's extension registry. When the store's flagExtremeSortKeys is set, a
 * card whose sort key is at either extreme gets a CardMessage extension marking it visible or
 * pinned. The cards come back as a list in cursor order.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class CardsQuery implements CursorTask {
   public final StreamDescription params;
   public final StreamStore store;

   public CardsQuery(StreamStore store, StreamDescription params) {
      this.store = store;
      this.params = params;
   }

   @Override
   public final Object execute(StreamViewDao dao) {
      StreamStore store = this.store;
      StreamDescription params = this.params;
      DatabaseRequest request = new DatabaseRequest();
      request.append("SELECT card");
      request.append(", sort_key");
      boolean useCustomSortKey = !TextUtils.isEmpty(params.sortKeyFieldName);
      List disallowedCardTags = params.disallowedCardTags;
      boolean hasDisallowedCardTags = disallowedCardTags != null && !disallowedCardTags.isEmpty();
      List whitelistedCardTags = params.whitelistedCardTags;
      boolean hasWhitelistedCardTags = (whitelistedCardTags != null && !whitelistedCardTags.isEmpty());
      // The stream row id is looked up before the SQL is built because appendStreamFilter needs it
      // in both join variants.
      int streamRowId = store.lookupStreamRowId(params.streamViewId, dao);
      if (useCustomSortKey) {
         request.append(", custom_sort_key");
         request.append(" FROM streams JOIN stream_cards ON streams.card_id == stream_cards.card_id");
         request.append(" JOIN custom_sort_keys ON streams.card_id == custom_sort_keys.card_id");
         StreamStore.appendStreamFilter(request, params, " WHERE ", streamRowId);
         // Restricting field_name limits the joined custom_sort_keys rows to the requested field.
         request.append(" AND field_name= ?");
         request.bindString(params.sortKeyFieldName);
      } else {
         request.append(" FROM streams JOIN stream_cards ON streams.card_id == stream_cards.card_id");
         StreamStore.appendStreamFilter(request, params, " WHERE ", streamRowId);
      }
      if (hasDisallowedCardTags) {
         request.append(" AND ");
         request.append("streams.card_id NOT IN (SELECT DISTINCT card_tags.card_id FROM card_tags JOIN streams ON streams.card_id = card_tags.card_id WHERE ");
         StreamStore.appendInClause(request, params.disallowedCardTags.iterator(), "card_tag IN ");
         request.append(")");
      }
      if (hasWhitelistedCardTags) {
         request.append(" AND ");
         request.append("streams.card_id IN (SELECT card_id FROM card_tags WHERE ");
         StreamStore.appendInClause(request, params.whitelistedCardTags.iterator(), "card_tag IN ");
         // A card passes only if it carries every whitelisted tag; the bound count is the list
         // size, added right after the clause that holds its ?.
         request.append(" GROUP BY card_id HAVING COUNT(distinct card_tag) = ?)");
         request.bindLong((long) params.whitelistedCardTags.size());
      }
      if (useCustomSortKey) {
         request.append(" ORDER BY custom_sort_key");
      } else {
         request.append(" ORDER BY sort_key");
      }
      // Direction 2 reverses the order; any other value leaves it ascending.
      if (params.direction == 2) {
         request.append(" DESC ");
      }
      // A count of zero or less adds no LIMIT, so every matching card is returned; the paging
      // values are bound as strings.
      if (params.numberOfCardsRequested > 0) {
         request.append(" LIMIT ? OFFSET ?");
         request.bindString(String.valueOf(params.numberOfCardsRequested));
         request.bindString(String.valueOf(params.offset));
      }
      Cursor cursor = dao.query(request.build());
      ArrayList result;
      try {
         // getCount sizes the list to the number of rows up front.
         result = new ArrayList(cursor.getCount());
         int cardColumn = cursor.getColumnIndexOrThrow("card");
         int sortKeyColumn = cursor.getColumnIndexOrThrow("sort_key");
         while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(cardColumn);
            PageRequest card = (PageRequest) GeneratedMessage.parsePartialFrom(PageRequest.defaultInstance, blob, 0, blob.length, store.extensionRegistry);
            GeneratedMessage.checkInitialized(card);
            PageRequest finalCard = card;
            // sort_key is read only when the flag is set. A key at or above 0x3fffffff marks the
            // card visible, a key at or below -1073741824 marks it pinned, and keys in between
            // leave the parsed card unchanged.
            if (store.flagExtremeSortKeys) {
               int sortKey = cursor.getInt(sortKeyColumn);
               // Extreme sort keys are recorded on the card as a CardMessage extension.
               if (sortKey >= 0x3fffffff) {
                  MessageBuilder cardBuilder = (MessageBuilder) card.dynamicMethod(5);
                  // The builder is filled from the parsed card, so the rebuilt card keeps all its
                  // fields and gains the new extension.
                  cardBuilder.mergeFrom(finalCard);
                  PageRequestBuilder visible = (PageRequestBuilder) cardBuilder;
                  Descriptor messageInfo = CardMessage.messageInfo;
                  MessageBuilder messageBuilder = CardMessage.DEFAULT_INSTANCE.createBuilder();
                  if (!messageBuilder.instance.isMutable()) {
                     messageBuilder.copyOnWrite();
                  }
                  CardMessage cardMessage = (CardMessage) messageBuilder.instance;
                  // Bit 1 of bitField0_ is set together with visible here, and bit 2 together with
                  // pinned in the branch below.
                  cardMessage.bitField0_ |= 1;
                  cardMessage.visible = true;
                  visible.setExtension(messageInfo, (CardMessage) messageBuilder.build());
                  finalCard = (PageRequest) visible.build();
               } else if (sortKey <= -1073741824) {
                  MessageBuilder cardBuilder = (MessageBuilder) card.dynamicMethod(5);
                  cardBuilder.mergeFrom(finalCard);
                  PageRequestBuilder visible = (PageRequestBuilder) cardBuilder;
                  Descriptor messageInfo2 = CardMessage.messageInfo;
                  MessageBuilder messageBuilder = CardMessage.DEFAULT_INSTANCE.createBuilder();
                  if (!messageBuilder.instance.isMutable()) {
                     messageBuilder.copyOnWrite();
                  }
                  CardMessage cardMessage2 = (CardMessage) messageBuilder.instance;
                  cardMessage2.bitField0_ |= 2;
                  cardMessage2.pinned = true;
                  visible.setExtension(messageInfo2, (CardMessage) messageBuilder.build());
                  finalCard = (PageRequest) visible.build();
               }
            }
            result.add(finalCard);
         }
      } catch (Throwable t) {
         if (cursor != null) {
            try {
               cursor.close();
            } catch (Throwable t2) {
               Utils.addSuppressed(t, t2);
            }
         }
         throw t;
      }
      cursor.close();
      return result;
   }
}
