package unnamed.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import com.google.wireless.tacotruck.proto.Data;

import unnamed.AutofollowStateRequest;
import unnamed.AutofollowStateResponse;
import unnamed.BannerRequest;
import unnamed.BannerResponse;
import unnamed.CollexionDetailsRequest;
import unnamed.CollexionFollowersRequest;
import unnamed.CollexionFollowersResponse;
import unnamed.CollexionOwner;
import unnamed.CollexionSettingsRequest;
import unnamed.CollexionStats;
import unnamed.Config3;
import unnamed.ContactCardMessage;
import unnamed.EditCollexionRequest;
import unnamed.EmptyResponse2;
import unnamed.GeneratedMessage;
import unnamed.ImageCardMessage;
import unnamed.LinkCardMessage;
import unnamed.ListCardKey;
import unnamed.ListCardMessage;
import unnamed.MessageBuilder;
import unnamed.MovePostRequest;
import unnamed.OwnerList;
import unnamed.ProtobufArrayList;
import unnamed.ProtoPageRecord;
import unnamed.StockPhotosRequest;
import unnamed.TextCardMessage;

/**
 * Part of the stand-in {@link FrontendServer}: the collections (collexions) that the app creates or
 * edits (EditCollexion: one without an id is new and gets the next id, "clx1", "clx2", ...), kept in
 * memory with their title and description as sent and their owner (the signed-in person), and the
 * header's requests: its profile (the id, title and owner, as the header card reads them); the
 * header's other requests get empty answers. A post moved into a collection (MovePost) is kept in it.
 * The viewer's auto-follow state of a collection (96623437) is the one that its last edit sent.
 * The collection's fetch (BannerRequest) answers its id, title and banner, and its other requests (stats,
 * stock photos, follow info, abuse status) empty; its followers' list answers the people who follow
 * it: none, since no request that the app sends makes a follower here. A reshare to a collection's
 * audience (ReshareToCollexion) is the signed-in person's reshare of the post, with its message.
 */
final class Collexions {
  static final int EDIT = EditCollexionRequest.EXTENSION.getNumber();

  private final Map<String, EditCollexionRequest> collections = new LinkedHashMap<>();
  /** Each collection's owner: the signed-in person of {@link EsServer} who made it. */
  private final Map<String, Data.Person> owners = new LinkedHashMap<>();
  /** The posts in each collection, by post id, in the order they came (MovePost). */
  private final Map<String, java.util.Set<String>> posts = new LinkedHashMap<>();
  private final EsServer es;

  Collexions(EsServer es) {
    this.es = es;
  }

  void register(Map<Integer, Function<byte[], byte[]>> methods) {
    methods.put(EDIT, request -> edit(
        (EditCollexionRequest) GeneratedMessage.parseFrom(EditCollexionRequest.DEFAULT_INSTANCE, request)).toByteArray());
    methods.put(MovePostRequest.EXTENSION.getNumber(), request -> move(
        (MovePostRequest) GeneratedMessage.parseFrom(MovePostRequest.DEFAULT_INSTANCE, request)).toByteArray());
    methods.put(ListCardMessage.descriptor.getNumber(), request -> header(
        ((ListCardMessage) GeneratedMessage.parseFrom(ListCardMessage.DEFAULT_INSTANCE, request)).cardId).toByteArray());
    methods.put(BannerRequest.EXTENSION.getNumber(), request -> banner(
        ((BannerRequest) GeneratedMessage.parseFrom(BannerRequest.DEFAULT_INSTANCE, request)).collexionId).toByteArray());
    methods.put(AutofollowStateRequest.EXTENSION.getNumber(), request -> autofollowState(
        ((AutofollowStateRequest) GeneratedMessage.parseFrom(AutofollowStateRequest.DEFAULT_INSTANCE, request)).collexionId)
        .toByteArray());
    methods.put(CollexionFollowersRequest.METHOD.getNumber(), request -> followers(
        ((CollexionFollowersRequest) GeneratedMessage.parseFrom(CollexionFollowersRequest.DEFAULT_INSTANCE, request)).collexionId)
        .toByteArray());
    for (int method : new int[] {ContactCardMessage.descriptor.getNumber(), LinkCardMessage.descriptor.getNumber(),
        ImageCardMessage.descriptor.getNumber(), TextCardMessage.descriptor.getNumber(), ProtoPageRecord.descriptor.getNumber(),
        CollexionStats.EXTENSION.getNumber(), StockPhotosRequest.EXTENSION.getNumber(),
        CollexionDetailsRequest.EXTENSION.getNumber(), CollexionSettingsRequest.EXTENSION.getNumber()}) {
      methods.put(method, request -> new byte[0]);
    }
    methods.put(unnamed.ReshareToCollexionRequest.EXTENSION.getNumber(), request -> {
      unnamed.ReshareToCollexionRequest reshare = (unnamed.ReshareToCollexionRequest) GeneratedMessage.parseFrom(
          unnamed.ReshareToCollexionRequest.DEFAULT_INSTANCE, request);
      es.reshare(reshare.activityId, reshare.message);
      return EmptyResponse2.DEFAULT_INSTANCE.toByteArray();
    });
  }

  /**
   * Keeps a new collection under the next id, or the edit of a kept one: the fields that the edit
   * gives (its presence bits) change, the banner photo as one; an unknown id is not found.
   */
  synchronized EmptyResponse2 edit(EditCollexionRequest request) {
    String id = request.collexionId.isEmpty() ? "clx" + (collections.size() + 1) : request.collexionId;
    EditCollexionRequest kept = collections.get(id);
    if (!request.collexionId.isEmpty() && kept == null) {
      throw new NoSuchElementException("No collexion " + id);
    }
    if (kept != null) {
      MessageBuilder merged = EditCollexionRequest.DEFAULT_INSTANCE.createBuilder();
      EditCollexionRequest edit = (EditCollexionRequest) merged.instance;
      edit.bitField0 = request.bitField0 | kept.bitField0 & ((request.bitField0 & 0xe0) != 0 ? 0x1f : 0xff);
      edit.title = (request.bitField0 & 2) != 0 ? request.title : kept.title;
      edit.description = (request.bitField0 & 4) != 0 ? request.description : kept.description;
      edit.access = request.access;
      edit.banner = (request.bitField0 & 0x10) != 0 ? request.banner : kept.banner;
      EditCollexionRequest photo = (request.bitField0 & 0xe0) != 0 ? request : kept;
      edit.bannerPhotoMediaKey = photo.bannerPhotoMediaKey;
      edit.bannerPhotoUrl = photo.bannerPhotoUrl;
      edit.bannerPhotoId = photo.bannerPhotoId;
      request = (EditCollexionRequest) merged.build();
    }
    collections.put(id, request);
    owners.putIfAbsent(id, es.me());
    return EmptyResponse2.DEFAULT_INSTANCE;
  }

  /**
   * Moves the post out of the collection that it names as its source (if any) into the one that it
   * names as its target (if any); a collection that the server does not hold, or a source that
   * does not hold the post, is not found.
   */
  synchronized EmptyResponse2 move(MovePostRequest request) {
    if (!request.fromCollexionId.isEmpty() && !posts.getOrDefault(request.fromCollexionId, java.util.Collections.emptySet())
        .contains(request.postId)) {
      throw new NoSuchElementException("No post " + request.postId + " in " + request.fromCollexionId);
    }
    if (!request.toCollexionId.isEmpty() && !collections.containsKey(request.toCollexionId)) {
      throw new NoSuchElementException("No collexion " + request.toCollexionId);
    }
    if (!request.fromCollexionId.isEmpty()) {
      posts.get(request.fromCollexionId).remove(request.postId);
    }
    if (!request.toCollexionId.isEmpty()) {
      posts.computeIfAbsent(request.toCollexionId, id -> new java.util.LinkedHashSet<>()).add(request.postId);
    }
    return EmptyResponse2.DEFAULT_INSTANCE;
  }

  /** The ids of the posts in the collection, in the order they came; an unknown id is not found. */
  synchronized java.util.List<String> posts(String id) {
    if (!collections.containsKey(id)) {
      throw new NoSuchElementException("No collexion " + id);
    }
    return new java.util.ArrayList<>(posts.getOrDefault(id, java.util.Collections.emptySet()));
  }

  /** The ids and titles of the collections whose titles hold the query, case aside, in the order they came. */
  synchronized Map<String, String> named(String query) {
    Map<String, String> found = new LinkedHashMap<>();
    collections.forEach((id, collection) -> {
      if (collection.title.toLowerCase(java.util.Locale.ROOT).contains(query.toLowerCase(java.util.Locale.ROOT))) {
        found.put(id, collection.title);
      }
    });
    return found;
  }

  /** The ids and titles of the collections that the person of the gaia id made, in the order they came. */
  synchronized Map<String, String> ownedBy(String gaiaId) {
    Map<String, String> owned = new LinkedHashMap<>();
    collections.forEach((id, collection) -> {
      if (Long.toString(owners.get(id).getGaiaId()).equals(gaiaId)) {
        owned.put(id, collection.title);
      }
    });
    return owned;
  }

  /** The name of the person who made the collection. */
  synchronized String ownerName(String id) {
    return owners.get(id).getName();
  }

  /**
   * The collection as a person's flair offers it: its id, title, banner (photo address and colour)
   * and its owner as its first entry (gaia id and name), whom the app's card compares with the
   * viewer.
   */
  synchronized Config3 flair(String id) {
    EditCollexionRequest collection = collections.get(id);
    MessageBuilder owner = unnamed.EntityRef.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.EntityRef) owner.instance).id = Long.toString(owners.get(id).getGaiaId());
    ((unnamed.EntityRef) owner.instance).text = owners.get(id).getName();
    MessageBuilder entries = unnamed.EntityList.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.EntityList) entries.instance).entries = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((unnamed.EntityList) entries.instance).entries.add(owner.build());
    MessageBuilder collexion = Config3.DEFAULT_INSTANCE.createBuilder();
    ((Config3) collexion.instance).id = id;
    ((Config3) collexion.instance).title = collection.title;
    ((Config3) collexion.instance).imageUrl = collection.bannerPhotoUrl;
    ((Config3) collexion.instance).color = collection.banner;
    ((Config3) collexion.instance).entries = (unnamed.EntityList) entries.build();
    return (Config3) collexion.build();
  }

  /** The collection's header profile: name is the id that its preview links, imageUrl its title. */
  synchronized ListCardKey header(String id) {
    EditCollexionRequest collection = collections.get(id);
    if (collection == null) {
      throw new NoSuchElementException("No collexion " + id);
    }
    MessageBuilder profile = Config3.DEFAULT_INSTANCE.createBuilder();
    ((Config3) profile.instance).name = id;
    ((Config3) profile.instance).imageUrl = collection.title;
    MessageBuilder owner = CollexionOwner.DEFAULT_INSTANCE.createBuilder();
    ((CollexionOwner) owner.instance).personId = Long.toString(owners.get(id).getGaiaId());
    ((CollexionOwner) owner.instance).accountName = owners.get(id).getName();
    MessageBuilder ownerList = OwnerList.DEFAULT_INSTANCE.createBuilder();
    ((OwnerList) ownerList.instance).owners = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((OwnerList) ownerList.instance).owners.add(owner.build());
    ((Config3) profile.instance).ownerList = (OwnerList) ownerList.build();
    MessageBuilder answer = ListCardKey.DEFAULT_INSTANCE.createBuilder();
    ((ListCardKey) answer.instance).profile = (Config3) profile.build();
    return (ListCardKey) answer.build();
  }

  /**
   * The collection as its fetch reads it: its id, title, banner colour and banner photo (its
   * address); an unknown id is not found.
   */
  synchronized BannerResponse banner(String id) {
    header(id);
    MessageBuilder collexion = Config3.DEFAULT_INSTANCE.createBuilder();
    ((Config3) collexion.instance).id = id;
    ((Config3) collexion.instance).name = collections.get(id).title;
    ((Config3) collexion.instance).coverPhotoUrl = collections.get(id).bannerPhotoUrl;
    ((Config3) collexion.instance).color = collections.get(id).banner;
    ((Config3) collexion.instance).bitField0 |= collections.get(id).bannerPhotoUrl.isEmpty() ? 3 : 7;
    MessageBuilder answer = BannerResponse.DEFAULT_INSTANCE.createBuilder();
    ((BannerResponse) answer.instance).collexion = (Config3) collexion.build();
    ((BannerResponse) answer.instance).bitField0 |= 1;
    return (BannerResponse) answer.build();
  }

  /**
   * The viewer's auto-follow state of the collection, as its last edit set it (the editor sends the
   * state as the edit's access); an unknown id is not found.
   */
  synchronized AutofollowStateResponse autofollowState(String id) {
    header(id);
    MessageBuilder answer = AutofollowStateResponse.DEFAULT_INSTANCE.createBuilder();
    ((AutofollowStateResponse) answer.instance).autofollowState = collections.get(id).access;
    ((AutofollowStateResponse) answer.instance).bitField0 |= 2;
    return (AutofollowStateResponse) answer.build();
  }

  /** The collection's followers, in one page: none follows one here; an unknown id is not found. */
  synchronized CollexionFollowersResponse followers(String id) {
    if (!collections.containsKey(id)) {
      throw new NoSuchElementException("No collexion " + id);
    }
    return CollexionFollowersResponse.DEFAULT_INSTANCE;
  }
}
