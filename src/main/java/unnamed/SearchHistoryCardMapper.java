/*
 * Turns a search history response into a page of history cards. A null response, or one with no
 * non-empty queries, gives an empty page. Each non-empty query becomes a SearchHistoryMessage with
 * its title, an icon image, a click action opening an "s" path for the query and an accessibility
 * action. Each message is attached as an extension to a PageRequest with its own card URI and card
 * type. The icon and a prefix string come from the cardResources fields source and handler.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class SearchHistoryCardMapper implements Function2 {
  /**
   * Supplies the icon resolver and the Context used for strings; it is also where the empty-page
   * helper comes from.
   */
  public final ListenableFetcher cardResources;

  public SearchHistoryCardMapper(ListenableFetcher cardResources) {
    this.cardResources = cardResources;
  }

  @Override
  public final Object apply(Object input) {
    ListenableFetcher factory = this.cardResources;
    SearchHistoryResponse history = (SearchHistoryResponse) input;
    ShareDialogPeer page = null;
    // A null response maps to an empty page rather than an exception.
    if (history == null) {
      page = ListenableFetcher.createEmptyPage("");
    } else {
      SearchHistoryResult result = history.result == null
          ? SearchHistoryResult.DEFAULT_INSTANCE
          : history.result;

      List entries = result.items;
      // Sized to the item count, which is an upper bound because items with empty queries are
      // skipped.
      List cards = new ArrayList(entries.size());
      for (SearchHistoryItem item : (List<SearchHistoryItem>) entries) {
        String query = item.query;
        // Null or empty queries are skipped, so a response whose items all have empty queries ends
        // in the empty page below.
        if (!TextUtils.isEmpty(query)) {
          MessageBuilder hm = SearchHistoryMessage.DEFAULT_INSTANCE.newBuilder();
          TextBinding titleText = Utils.toTextBinding(query);
          if (!hm.message.isMutable()) {
            hm.makeMutableCopy();
          }
          SearchHistoryMessage historyMessage = (SearchHistoryMessage) hm.message;
          titleText.getClass();
          historyMessage.title = titleText;
          historyMessage.bitField0 |= 0x02;

          // The image gets an icon resource URI, width, height and level all set to 1, and a
          // summary string; each field sets its own presence bit (0x01, 0x04, 0x08, 0x10, 0x02).
          MessageBuilder pb = Preferences2.DEFAULT_INSTANCE.newBuilder();
          String iconDesc = ((StringResolver) factory.source).getResourceUri(2131232035);
          if (!pb.message.isMutable()) {
            pb.makeMutableCopy();
          }
          Preferences2 imgMessage = (Preferences2) pb.message;
          iconDesc.getClass();
          imgMessage.bitField0 |= 0x01;
          imgMessage.title = iconDesc;
          if (!pb.message.isMutable()) {
            pb.makeMutableCopy();
          }
          imgMessage = (Preferences2) pb.message;
          imgMessage.bitField0 |= 0x04;
          imgMessage.width = 0x01;
          if (!pb.message.isMutable()) {
            pb.makeMutableCopy();
          }
          imgMessage = (Preferences2) pb.message;
          imgMessage.bitField0 |= 0x08;
          imgMessage.height = 0x01;
          if (!pb.message.isMutable()) {
            pb.makeMutableCopy();
          }
          imgMessage = (Preferences2) pb.message;
          imgMessage.level = 0x01;
          imgMessage.bitField0 |= 0x10;
          String prefix = ((Context) factory.handler).getString(2132019750);
          if (!pb.message.isMutable()) {
            pb.makeMutableCopy();
          }
          imgMessage = (Preferences2) pb.message;
          prefix.getClass();
          imgMessage.bitField0 |= 0x02;
          imgMessage.summary = prefix;
          Preferences2 imgResult = (Preferences2) pb.build();

          if (!hm.message.isMutable()) {
            hm.makeMutableCopy();
          }
          historyMessage = (SearchHistoryMessage) hm.message;
          imgResult.getClass();
          historyMessage.image = imgResult;
          historyMessage.bitField0 |= 0x01;

          // appendPath percent-encodes the query as one path segment, so "red cats" becomes
          // "/s/red%20cats" and a slash in the query cannot add a segment.
          EntryList clickAction = StatsProtoUtil.buildQueryRequest(
              new Uri.Builder().appendPath("s").appendPath(query).build().toString());
          if (!hm.message.isMutable()) {
            hm.makeMutableCopy();
          }
          historyMessage = (SearchHistoryMessage) hm.message;
          clickAction.getClass();
          historyMessage.clickAction = clickAction;
          historyMessage.bitField0 |= 0x04;

          MessageBuilder2 actionBuilder =
              ReportMessage2.DEFAULT_INSTANCE.newBuilder();
          // The accessibility action pairs SEARCH_STYLE with depth 1, setting flag bits 0x01 and
          // 0x02.
          int actionVal = ConstantsGroupR.SEARCH_STYLE.value;
          if (!actionBuilder.message.isMutable()) {
            actionBuilder.makeMutableCopy();
          }
          ReportMessage2 p2 = (ReportMessage2) actionBuilder.message;
          p2.flags |= 0x01;
          p2.width = actionVal;
          if (!actionBuilder.message.isMutable()) {
            actionBuilder.makeMutableCopy();
          }
          p2 = (ReportMessage2) actionBuilder.message;
          p2.depth = 0x01;
          p2.flags |= 0x02;
          ReportMessage2 actionMsg = (ReportMessage2) actionBuilder.build();

          if (!hm.message.isMutable()) {
            hm.makeMutableCopy();
          }
          historyMessage = (SearchHistoryMessage) hm.message;
          actionMsg.getClass();
          historyMessage.accessibilityAction = actionMsg;
          historyMessage.bitField0 |= 0x08;
          SearchHistoryMessage finalHistory = (SearchHistoryMessage) hm.build();

          MessageBuilder2 pr = (MessageBuilder2) PageRequest.defaultInstance.newBuilder();
          String safeQuery = String.valueOf(query);
          if (!pr.message.isMutable()) {
            pr.makeMutableCopy();
          }
          // Duplicate queries are not merged: each item becomes its own card, and equal queries
          // give equal URIs such as "client_side_card:search_history_card:cats".
          String finalTitle = "client_side_card:search_history_card:".concat(safeQuery);
          PageRequest pageRequest = (PageRequest) pr.message;
          pageRequest.flags |= 0x01;
          pageRequest.title = finalTitle;

          CardType cardType = CardType.PLUS_SEARCH_HISTORY_CARD;
          if (!pr.message.isMutable()) {
            pr.makeMutableCopy();
          }
          pageRequest = (PageRequest) pr.message;
          // The span field holds the card type's number, and bit 0x02 marks it as set.
          pageRequest.span = cardType.number;
          pageRequest.flags |= 0x02;
          // The history message travels as an extension of the page request, not as a plain field.
          pr.setExtension(SearchHistoryMessage.extension, finalHistory);
          PageRequest pageWrapper = (PageRequest) pr.build();
          cards.add(pageWrapper);
        }
      }

      // An empty card list gives the same empty page as a null response; otherwise both page
      // strings are empty.
      page = cards.isEmpty()
          ? ListenableFetcher.createEmptyPage("")
          : CardListResult.create("", "", cards);
    }
    return page;
  }
}
