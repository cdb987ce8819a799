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
 * stream (a saved search, opened with its text) answers the same for its text. The collections
 * search answers the collections whose titles hold its query, by id and title; the people search,
 * once linked to {@link PlusiServer}, the people that it knows whose names hold the query.
 */
final class Search {
  static final int SEARCH = PageRequest3.descriptor.getNumber();
  static final int CUSTOM_STREAM = AddressInfo.descriptor.getNumber();
  /** The collections search (SearchDataSource's SearchCollexions, the query under label). */
  static final int COLLEXIONS = unnamed.TaggedItem.descriptor.getNumber();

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
    methods.put(COLLEXIONS, request -> collexions(
        ((unnamed.TaggedItem) GeneratedMessage.parseFrom(unnamed.TaggedItem.defaultInstance, request)).label).toByteArray());
  }

  /** Answers the people search (SearchPeopleRequest) with the people of plusi whose names hold its query. */
  void servePeopleOf(PlusiServer plusi, Map<Integer, Function<byte[], byte[]>> methods) {
    methods.put(unnamed.SearchPeopleRequest.descriptor.getNumber(), request -> {
      String query = ((unnamed.SearchPeopleRequest) GeneratedMessage.parseFrom(unnamed.SearchPeopleRequest.DEFAULT_INSTANCE, request)).query;
      MessageBuilder response = unnamed.SearchPeopleResponse.DEFAULT_INSTANCE.createBuilder();
      ((unnamed.SearchPeopleResponse) response.instance).profiles = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
      for (Map.Entry<String, String> person : plusi.getPeopleNamed(query).entrySet()) {
        MessageBuilder profile = unnamed.ProfileSettings.DEFAULT_INSTANCE.createBuilder();
        ((unnamed.ProfileSettings) profile.instance).id = person.getKey();
        ((unnamed.ProfileSettings) profile.instance).name = person.getValue();
        ((unnamed.ProfileSettings) profile.instance).username = person.getKey();
        ((unnamed.SearchPeopleResponse) response.instance).profiles.add(profile.build());
      }
      return response.build().toByteArray();
    });
  }

  /** The collections whose titles hold the query, in one page: each one's id, title and owner. */
  unnamed.ItemRequest collexions(String query) {
    MessageBuilder found = unnamed.OwnerCollection.defaultInstance.newBuilder();
    ((unnamed.OwnerCollection) found.instance).values = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Map.Entry<String, String> collexion : collexions.named(query).entrySet()) {
      MessageBuilder config = unnamed.Config3.DEFAULT_INSTANCE.createBuilder();
      ((unnamed.Config3) config.instance).id = collexion.getKey();
      ((unnamed.Config3) config.instance).title = collexion.getValue();
      // Its people (the preview card's first is its owner): the owner's id and name.
      unnamed.CollexionOwner owner = (unnamed.CollexionOwner) collexions.header(collexion.getKey()).profile.ownerList.owners.get(0);
      MessageBuilder entry = unnamed.EntityRef.DEFAULT_INSTANCE.createBuilder();
      ((unnamed.EntityRef) entry.instance).id = owner.personId;
      ((unnamed.EntityRef) entry.instance).text = owner.accountName;
      MessageBuilder entries = unnamed.EntityList.DEFAULT_INSTANCE.createBuilder();
      ((unnamed.EntityList) entries.instance).entries = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
      ((unnamed.EntityList) entries.instance).entries.add(entry.build());
      ((unnamed.Config3) config.instance).entries = (unnamed.EntityList) entries.build();
      MessageBuilder settings = unnamed.OwnerSettings.defaultInstance.newBuilder();
      ((unnamed.OwnerSettings) settings.instance).config = (unnamed.Config3) config.build();
      ((unnamed.OwnerCollection) found.instance).values.add(settings.build());
    }
    MessageBuilder response = unnamed.ItemRequest.defaultInstance.newBuilder();
    ((unnamed.ItemRequest) response.instance).owner = (unnamed.OwnerCollection) found.build();
    return (unnamed.ItemRequest) response.build();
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

