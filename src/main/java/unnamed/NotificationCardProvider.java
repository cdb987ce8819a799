/*
 * Serves pages of notification cards to a paged list for the current filter. loadRange picks the
 * filter's item list from the shared card store and, while the host is active, queues a background
 * refresh when the page runs past the items held. It turns each item in the range into a page
 * request carrying notification card data, and may append the store's settings entry. It then puts
 * a filter card with three options at the front and returns an already completed future. The
 * public filter field must be set before loadRange or getSourceId is called, since both
 * dereference it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class NotificationCardProvider implements CardRangeSource {
  private final Context context;
  private final GunsDataService cardStore;
  /**
   * Public and mutable. Both methods read it on every call, so changing it changes which items the
   * next page shows and which source id is reported.
   */
  public NotificationFilter filter;
  private final int accountId;

  public NotificationCardProvider(Context context, ProfileData profileData, GunsDataService cardStore) {
    this.context = context;
    this.accountId = profileData.accountId;
    this.cardStore = cardStore;
  }

  @Override
  public final ListenableFuture loadRange(int offset, int limit) {
    GunsDataService cardStore = this.cardStore;
    NotificationFilter filter = this.filter;
    List<PageRequest> result = new ArrayList<>();
    List<NotificationItem> allItems;
    // Ordinal 1 reads the visible notifications and ordinal 2 the cached list; any other ordinal
    // falls to the full notification list.
    switch (filter.ordinal()) {
      default:
        allItems = cardStore.notifications;
        break;

      case 1:
        allItems = cardStore.getVisibleNotifications();
        break;
      case 2:
        allItems = cardStore.cachedNotifications;
        break;
    }
    // A null list skips the item cards and the settings entry, but the filter card below is still
    // added.
    if (allItems != null) {
      // ask for more items when the requested range runs past what is cached
      if (cardStore.host.isActive()) {
        // For example, offset 20 and limit 10 over 25 items gives 30 > 25, so a RefreshTask for
        // the filter's category is queued. Its callback is keyed by that category's ordinal.
        if (offset + limit > allItems.size()) {
          FetchCategory fetchCategory3 = GunsDataService.toCategory(filter);
          ResultFuture fetchFuture = cardStore.serviceExecutor.submit(new RefreshTask(cardStore, fetchCategory3, 5));
          cardStore.taskRunner.listen(FutureKeys.forFuture(fetchFuture), FutureKeys.forParam(fetchCategory3.ordinal()), cardStore.fetchCallback);
        }
      }
      List<NotificationItem> sublist;
      // The range is clamped to the list. Offset 20, limit 10 over 25 items yields indices 20 to
      // 24, five cards; an offset of 25 or more yields none.
      if (offset >= allItems.size()) {
        int defaultSize = CompactList.defaultSize;
        sublist = EmptyLists.EMPTY;
      } else  {
        sublist = allItems.subList(offset, Math.min(offset + limit, allItems.size()));
      }
      for (NotificationItem item : sublist) {
        // Generated-message builders share their instance with the default until copyOnWrite runs,
        // so every write below first checks isMutable. Flag bits 0x2 and 0x1 mark the span and the
        // title as set.
        PageRequestBuilder request = PageRequest.defaultInstance.newBuilder();
        CardType card = CardType.PLUS_NOTIFICATION_CARD;
        if (!request.instance.isMutable()) {
          request.copyOnWrite();
        }
        PageRequest pr = (PageRequest) request.instance;
        pr.span = card.number;
        pr.flags |= 0x2;
        String itemId = item.key;
        if (!request.instance.isMutable()) {
          request.copyOnWrite();
        }
        PageRequest pr1 = (PageRequest) request.instance;
        // getClass() on the key throws NullPointerException for a null key before it is stored as
        // the title and the card id.
        itemId.getClass();
        pr1.flags |= 1;
        pr1.title = itemId;
        Descriptor cardExtension = NotificationCardData.cardExtension;
        Record notifRecord = item.record;
        // A missing record or origin falls back to its default instance, so the later field reads
        // never see null.
        if (notifRecord == null) {
          notifRecord = Record.DEFAULT_INSTANCE;
        }
        Details d = notifRecord.origin;
        if (d == null) {
          d = Details.DEFAULT_INSTANCE;
        }
        NotificationCardDataBuilder b2 = (NotificationCardDataBuilder) NotificationCardData.defaultInstance.newBuilder();
        String i2 = item.key;
        if (!b2.instance.isMutable()) {
          b2.copyOnWrite();
        }
        NotificationCardData impl = (NotificationCardData) b2.instance;
        i2.getClass();
        impl.bitField0 |= 1;
        impl.id = i2;
        // Read-state values that fromValue does not know map to UNKNOWN_READ_STATE instead of
        // leaving the field unset.
        ReadState rs = ReadState.fromValue(item.readState);
        if (rs == null) {
          rs = ReadState.UNKNOWN_READ_STATE;
        }
        int readStateVal = rs.value;
        if (!b2.instance.isMutable()) {
          b2.copyOnWrite();
        }
        impl = (NotificationCardData) b2.instance;
        impl.bitField0 |= 0x10;
        impl.readState = readStateVal;
        TextValue2 cr = Utils.toColorReference(d.label);
        if (!b2.instance.isMutable()) {
          b2.copyOnWrite();
        }
        impl = (NotificationCardData) b2.instance;
        cr.getClass();
        impl.primaryColor = cr;
        impl.bitField0 |= 0x2;
        TextValue2 cr2 = Utils.toColorReference(d.description);
        if (!b2.instance.isMutable()) {
          b2.copyOnWrite();
        }
        impl = (NotificationCardData) b2.instance;
        cr2.getClass();
        impl.secondaryColor = cr2;
        impl.bitField0 |= 0x4;
        if (!b2.instance.isMutable()) {
          b2.copyOnWrite();
        }
        impl = (NotificationCardData) b2.instance;
        impl.bitField0 |= 0x20;
        impl.isPinned = false;
        // Each article appends its summary and its title to two lists in step, so index i of both
        // belongs to the same article. Each list is first swapped for a modifiable copy if needed.
        for (Article ai : (Iterable<Article>) d.blob) {
          String summary = ai.summary;
          if (!b2.instance.isMutable()) {
            b2.copyOnWrite();
          }
          impl = (NotificationCardData) b2.instance;
          summary.getClass();
          ProtoList oldSummaries = impl.summaries;
          if (!oldSummaries.isModifiable()) {
            impl.summaries = GeneratedMessage.mutableCopy(oldSummaries);
          }
          impl.summaries.add(summary);
          String title = ai.title;
          if (!b2.instance.isMutable()) {
            b2.copyOnWrite();
          }
          impl = (NotificationCardData) b2.instance;
          title.getClass();
          ProtoList oldTitles = impl.titles;
          if (!oldTitles.isModifiable()) {
            impl.titles = GeneratedMessage.mutableCopy(oldTitles);
          }
          impl.titles.add(title);
        }
        // The description is copied only when bit 0x1 of rank is set; otherwise the card data
        // keeps no description.
        if ((d.rank & 0x1) != 0x0) {
          Note note = d.info;
          if (note == null) {
            note = Note.DEFAULT_INSTANCE;
          }
          String text = note.text;
          if (!b2.instance.isMutable()) {
            b2.copyOnWrite();
          }
          impl = (NotificationCardData) b2.instance;
          text.getClass();
          impl.bitField0 |= 0x8;
          impl.description = text;
        }
        request.setExtension(cardExtension, (NotificationCardData) b2.build());
        result.add((PageRequest) request.build());
      }
      // Cast and unboxed, so the map must hold a value for the filter's category. When it is true,
      // the store's settings entry follows the item cards.
      if ((Boolean) cardStore.loadingByCategory.get(GunsDataService.toCategory(filter))) {
        result.add(cardStore.settings);
      }
    }
    Context c = this.context;
    NotificationFilter f3 = this.filter;

    // Three options are built the same way: payload case 3 holding a filter value, the shared tag
    // as label, and a resource string as header. SwitchActionHandler kind 0 reads back exactly
    // this label and payload case.
    List list = new ArrayList();
    MessageBuilder b21 = ConfigRecord.DEFAULT_INSTANCE.newBuilder();
    int ch = NotificationFilter.IMPORTANT.value;
    if (!b21.instance.isMutable()) {
      b21.copyOnWrite();
    }
    ConfigRecord impl = (ConfigRecord) b21.instance;
    impl.count = 3;
    impl.payload = Integer.valueOf(ch);
    String tag2 = HighlightsTags.TAG;
    if (!b21.instance.isMutable()) {
      b21.copyOnWrite();
    }
    impl = (ConfigRecord) b21.instance;
    tag2.getClass();
    impl.flags |= 1;
    impl.label = tag2;
    TextBinding tag4 = Utils.toTextBinding(c.getString(2132019310));
    if (!b21.instance.isMutable()) {
      b21.copyOnWrite();
    }
    impl = (ConfigRecord) b21.instance;
    tag4.getClass();
    impl.header = tag4;
    impl.flags |= 2;
    list.add((ConfigRecord) b21.build());

    b21 = ConfigRecord.DEFAULT_INSTANCE.newBuilder();
    ch = NotificationFilter.UNREAD.value;
    if (!b21.instance.isMutable()) {
      b21.copyOnWrite();
    }
    impl = (ConfigRecord) b21.instance;
    impl.count = 3;
    impl.payload = Integer.valueOf(ch);
    tag2 = HighlightsTags.TAG;
    if (!b21.instance.isMutable()) {
      b21.copyOnWrite();
    }
    impl = (ConfigRecord) b21.instance;
    tag2.getClass();
    impl.flags |= 1;
    impl.label = tag2;
    tag4 = Utils.toTextBinding(c.getString(2132019312));
    if (!b21.instance.isMutable()) {
      b21.copyOnWrite();
    }
    impl = (ConfigRecord) b21.instance;
    tag4.getClass();
    impl.header = tag4;
    impl.flags |= 2;
    list.add((ConfigRecord) b21.build());

    b21 = ConfigRecord.DEFAULT_INSTANCE.newBuilder();
    ch = NotificationFilter.OTHER.value;
    if (!b21.instance.isMutable()) {
      b21.copyOnWrite();
    }
    impl = (ConfigRecord) b21.instance;
    impl.count = 3;
    impl.payload = Integer.valueOf(ch);
    tag2 = HighlightsTags.TAG;
    if (!b21.instance.isMutable()) {
      b21.copyOnWrite();
    }
    impl = (ConfigRecord) b21.instance;
    tag2.getClass();
    impl.flags |= 1;
    impl.label = tag2;
    tag4 = Utils.toTextBinding(c.getString(2132019311));
    if (!b21.instance.isMutable()) {
      b21.copyOnWrite();
    }
    impl = (ConfigRecord) b21.instance;
    tag4.getClass();
    impl.header = tag4;
    impl.flags |= 2;
    list.add((ConfigRecord) b21.build());

    PageRequestBuilder b22 = PageRequest.defaultInstance.newBuilder();
    CardType c2 = CardType.MULTIPLE_CHOICE_CARD;
    if (!b22.instance.isMutable()) {
      b22.copyOnWrite();
    }
    PageRequest pr3 = (PageRequest) b22.instance;
    pr3.span = c2.number;
    pr3.flags |= 2;
    if (!b22.instance.isMutable()) {
      b22.copyOnWrite();
    }
    PageRequest pr4 = (PageRequest) b22.instance;
    pr4.flags |= 1;
    pr4.title = "notifications_filter_card";
    Descriptor descriptor9 = PositionMessage2.positionExtension;
    MessageBuilder b23 = PositionMessage2.DEFAULT_INSTANCE.newBuilder();
    if (!b23.instance.isMutable()) {
      b23.copyOnWrite();
    }
    PositionMessage2 pm2 = (PositionMessage2) b23.instance;
    ProtoList options = pm2.options;
    if (!options.isModifiable()) {
      pm2.options = GeneratedMessage.mutableCopy(options);
    }
    ProtoLists.addAll(list, pm2.options);
    // The option index selected on the card is the current filter's value minus one. For example,
    // a value of 2 selects column 1.
    int column = f3.value - 1;
    if (!b23.instance.isMutable()) {
      b23.copyOnWrite();
    }
    PositionMessage2 pm3 = (PositionMessage2) b23.instance;
    pm3.row |= 0x1;
    pm3.column = column;
    b22.setExtension(descriptor9, (PositionMessage2) b23.build());
    // Inserted at index 0, so the filter card always comes before the item cards and the settings
    // entry.
    result.add(0, (PageRequest) b22.build());
    // The result is built synchronously; a refresh queued above does not change this page and only
    // affects later calls.
    return FutureUtils2.immediateFuture(result);
  }

  @Override
  public final String getSourceId() {
    String filterStr = this.filter.toString();
    // Joins the account id and the filter name, so each account and filter pair has its own source
    // id.
    return "Notifications: " + this.accountId + filterStr;
  }
}
