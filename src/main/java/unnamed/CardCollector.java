package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** CardCollector collects data from card request and maintains that collected data. */
public final class CardCollector {
  public final Map<CardType, Provider> handlers;
  private final Map<SortKeyField, SortKeyFieldProvider> sortKeyFieldProviders;
  private final Map<?, SearchTextProvider> searchTextProviders;
  private final Map<?, CardTagProvider> tagProviders;

  public final ArrayList<String> cardIds;
  public final ArrayList<CardSortKeyInfo> sortKeyInfos;
  public final ArrayList<PageRequest> cards;
  public final ArrayList<ParentChildRelationship> parentChildRelationships;
  public final ArrayList<CacheableDataInfo> cacheableDataInfos;
  public final ArrayList<CardSearchText> searchTexts;
  public final ArrayList<CardTagInfo> cardTagInfos;

  public CardCollector(Map<CardType, Provider> handlers,
      Map<SortKeyField, SortKeyFieldProvider> sortKeyFieldProviders,
      Map<?, SearchTextProvider> searchTextProviders, Map<?, CardTagProvider> cardTagProviders) {
    this.handlers = handlers;
    this.sortKeyFieldProviders = sortKeyFieldProviders;
    this.searchTextProviders = searchTextProviders;
    this.tagProviders = cardTagProviders;

    this.cardIds = new ArrayList<>();
    this.sortKeyInfos = new ArrayList<>();
    this.cards = new ArrayList<>();
    this.parentChildRelationships = new ArrayList<>();
    this.cacheableDataInfos = new ArrayList<>();
    this.searchTexts = new ArrayList<>();
    this.cardTagInfos = new ArrayList<>();
  }

  /** Apply any relevant cardhandler transforms on the requests. */
  public List<PageRequest> applyHandlers(
      List<PageRequest> requests,
      TransformArgs args) {
    List<PageRequest> handledRequests = new ArrayList<PageRequest>(requests.size());
    for (PageRequest request : requests) {
      // Only requests with bit 2 of bitField0_ set are looked up by card type.
      Provider handler;
      if ((request.flags & 2) != 0) {
        CardType cardType = CardType.forNumber(request.span);
        if (cardType == null) {
          cardType = CardType.CARD_TYPE_UNKNOWN;
        }
        handler = handlers.get(cardType);
      } else {
        handler = null;
      }
      if (handler != null) {
        handledRequests.add(
            ((CardHandler) handler.get()).transform(request, args.first, args.second));
        continue;
      }
      handledRequests.add(request);
    }
    return handledRequests;
  }

  /** Stores cacheable data of a card. */
  public void addCacheableDataInfo(CacheableDataInfo cacheableDataInfo) {
    this.cacheableDataInfos.add(cacheableDataInfo);
  }

  /** Adds a relationship between two cards. */
  public void addParentChildRelationship(String parentId, String childId) {
    this.parentChildRelationships.add(
      new ParentChildRelationship(childId, parentId));
  }

  /** Store the child card. */
  public void addCard(CardSpecOrBuilder card) {
    // A builder is built into its message first.
    PageRequest pageRequest =
        (card instanceof PageRequestBuilder)
            ? (PageRequest) ((PageRequestBuilder) card).build()
            : (PageRequest) card;
    this.cards.add(pageRequest);
  }

  /**
   * Collects the search text of the card, then passes the card to its handler, or stores it if
   * there is none.
   */
  public void collectCard(PageRequest card) {
    // Extract search text
    CardType searchCardType = CardType.forNumber(card.span);
    SearchTextProvider searchTextProvider =
        searchTextProviders.get(
            (searchCardType == null ? CardType.CARD_TYPE_UNKNOWN : searchCardType).number);
    if (searchTextProvider != null) {
      String cardId = card.title;
      if (cardId == null) {
        throw new NullPointerException("Null cardId");
      }
      String searchText = searchTextProvider.getSearchText();
      if (searchText == null) {
        throw new NullPointerException("Null searchText");
      }
      searchTexts.add(new CardSearchText(cardId, searchText));
    }

    Provider handler;
    if ((card.flags & 2) != 0) {
      CardType cardType = CardType.forNumber(card.span);
      handler = handlers.get(cardType == null ? CardType.CARD_TYPE_UNKNOWN : cardType);
    } else {
      handler = null;
    }

    if (handler != null) {
      // Collect data contained in the card using the card's handler.
      ((CardHandler) handler.get()).collect(card, this);
      return;
    }

    // Finally, add this as a card since we didn't find a handler.
    addCard(card);
  }

  /** Process all data for each card. */
  public void collectCards(List<PageRequest> cards) {

    // Step 1: Collect all cardIds, sortKeys and tags from the cards.
    for (PageRequest card : cards) {
      this.cardIds.add(card.title);
      for (SortKeyField sortKeyField : sortKeyFieldProviders.keySet()) {
        CardType cardType = CardType.forNumber(card.span);
        if (cardType == null) {
          cardType = CardType.CARD_TYPE_UNKNOWN;
        }
        if (sortKeyField.getCardType().equals(cardType)) {
          SortKeyFieldProvider sortKeyFieldProvider = sortKeyFieldProviders.get(sortKeyField);
          String cardId = card.title;
          if (cardId == null) {
            throw new NullPointerException("Null cardId");
          }
          String sortKeyFieldName = sortKeyField.getSortKeyFieldName();
          String cacheId = sortKeyFieldProvider.getCacheId();
          String sortKeyValue = sortKeyFieldProvider.getSortKeyValue();
          sortKeyInfos.add(
              new CardSortKeyInfo(cardId, sortKeyFieldName, sortKeyValue, cacheId));
        }
      }

      // Collect tags.
      CardType tagCardType = CardType.forNumber(card.span);
      if (tagCardType == null) {
        tagCardType = CardType.CARD_TYPE_UNKNOWN;
      }
      CardTagProvider cardTagProvider = tagProviders.get(CardTypeKeys.keyOf(tagCardType));
      if (cardTagProvider != null) {
        List tags = cardTagProvider.filter(card);
        if (tags != null) {
          for (int i = 0; i < tags.size(); i++) {
            String cardId = card.title;
            if (cardId == null) {
              throw new NullPointerException("Null cardId");
            }
            String tag = (String) tags.get(i);
            if (tag == null) {
              throw new NullPointerException("Null tag");
            }
            cardTagInfos.add(new CardTagInfo(cardId, tag));
          }
        }
      }

      // Step 2: Collect the card's data.
      collectCard(card);
    }
  }

  /**
   * Ensures the given capacity for the card id, sort key, tag, card and parent-child lists.
   *
   * See: {@link ArrayList#ensureCapacity(int)}
   */
  public void ensureCapacity(int capacity) {
    cardIds.ensureCapacity(capacity);
    sortKeyInfos.ensureCapacity(capacity);
    cardTagInfos.ensureCapacity(capacity);
    cards.ensureCapacity(capacity);
    parentChildRelationships.ensureCapacity(capacity);
  }
}
