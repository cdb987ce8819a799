package unnamed.server;

import java.util.Map;
import java.util.function.Function;

import unnamed.AddressInfo;
import unnamed.CardExtensions;
import unnamed.EntityType;
import unnamed.GeneratedMessage;
import unnamed.ItemType;
import unnamed.MessageBuilder;
import unnamed.MessageBuilder2;
import unnamed.NestedMessage;
import unnamed.NestedMessageRef;
import unnamed.PageRequest;
import unnamed.PageRequest3;
import unnamed.ProtobufArrayList;
import unnamed.ResultSet;
import unnamed.SessionStatus;

/**
 * Part of the stand-in {@link FrontendServer}: the search stream (SearchStreamProvider's request,
 * its query under name) answers, in one page, the communities and then the collections that the
 * app made whose names hold the query (case aside), each as its entity's preview card; a custom
 * stream (a saved search, opened with its text) answers the same for its text.
 */
final class Search {
  static final int SEARCH = PageRequest3.descriptor.getNumber();
  static final int CUSTOM_STREAM = AddressInfo.descriptor.getNumber();

  private final Communities communities;
  private final Collexions collexions;

  Search(Communities communities, Collexions collexions) {
    this.communities = communities;
    this.collexions = collexions;
  }

  void register(Map<Integer, Function<byte[], byte[]>> methods) {
    methods.put(SEARCH, request -> search(
        ((PageRequest3) GeneratedMessage.parseFrom(PageRequest3.DEFAULT_INSTANCE, request)).name).toByteArray());
    methods.put(CUSTOM_STREAM, request -> customStream(
        ((AddressInfo) GeneratedMessage.parseFrom(AddressInfo.defaultInstance, request)).name).toByteArray());
  }

  /** A custom stream: the stream of its saved search, whose text the app opens it with. */
  ResultSet customStream(String text) {
    MessageBuilder response = ResultSet.defaultInstance.createBuilder();
    ((ResultSet) response.instance).header = search(text).session;
    return (ResultSet) response.build();
  }

  SessionStatus search(String query) {
    MessageBuilder stream = NestedMessage.DEFAULT_INSTANCE.createBuilder();
    ((NestedMessage) stream.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Map.Entry<String, String> square : communities.named(query).entrySet()) {
      ((NestedMessage) stream.instance).items.add(item(Discovery.previewCard(square.getKey(), square.getValue(),
          EntityType.SQUARE_ENTITY, null)));
    }
    for (Map.Entry<String, String> collexion : collexions.named(query).entrySet()) {
      ((NestedMessage) stream.instance).items.add(item(Discovery.previewCard(collexion.getKey(), collexion.getValue(),
          EntityType.COLLEXION_ENTITY, collexions.ownerName(collexion.getKey()))));
    }
    MessageBuilder response = SessionStatus.DEFAULT_INSTANCE.createBuilder();
    ((SessionStatus) response.instance).session = (NestedMessage) stream.build();
    return (SessionStatus) response.build();
  }

  /** The entity's preview card as a stream item. */
  private static NestedMessageRef item(PageRequest card) {
    MessageBuilder2 item = (MessageBuilder2) NestedMessageRef.DEFAULT_INSTANCE.newBuilder();
    ((NestedMessageRef) item.instance).type = ItemType.CARD.getNumber();
    item.setExtension(CardExtensions.card, card);
    return (NestedMessageRef) item.build();
  }
}
