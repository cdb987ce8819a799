package unnamed.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import com.google.wireless.tacotruck.proto.Data;

import unnamed.BoundsMessage;
import unnamed.BundleMessage;
import unnamed.CardExtensions;
import unnamed.CardMetadata;
import unnamed.CardType;
import unnamed.EntryList;
import unnamed.FetchRequest;
import unnamed.GeneratedMessage;
import unnamed.IndexedMessage;
import unnamed.ItemType;
import unnamed.LabelMessage;
import unnamed.ListPage;
import unnamed.MessageBuilder;
import unnamed.MessageBuilder2;
import unnamed.NamedEntry;
import unnamed.PageRequest;
import unnamed.PageRequestBuilder;
import unnamed.Preferences2;
import unnamed.ProtoContainerRecord;
import unnamed.ProtoDetailRecord;
import unnamed.ProtobufArrayList;
import unnamed.Range2;
import unnamed.RepeatedMessage;
import unnamed.ScheduleMessage;
import unnamed.SessionMessage2;
import unnamed.StyleMessage;
import unnamed.StyledMessage;
import unnamed.SyncRequest;
import unnamed.ThumbnailSpec;
import unnamed.TimedRecord;
import unnamed.Utils;

/**
 * Part of the stand-in {@link FrontendServer}: the photos that {@link EsServer} holds, as the light
 * box and the album stream read them. An album's photos (98850950 with the owner and album id as
 * its source), oldest first, or a person's photos (its target: the owner; the server keeps no
 * separate profile album, so these are all the person's photos, newest first), answered with the
 * album's details card (its title and photo count) and one media item card a photo; the count and
 * the newest photo's address also go in the answer's bounds, which the profile header reads. One
 * photo (96716682, by its owner and id) is answered with its media item card. A media item card
 * holds the photo's address and a link: a photo of an album opens the photo alone
 * ("/photo/{owner}/{id}"), and a post's photo its album ("/photos/{owner}/albums/{album}").
 */
final class Photos {
  private final EsServer es;

  Photos(EsServer es) {
    this.es = es;
  }

  void register(Map<Integer, Function<byte[], byte[]>> methods) {
    methods.put(ScheduleMessage.extension.getNumber(), request -> album(
        (ScheduleMessage) GeneratedMessage.parseFrom(ScheduleMessage.defaultInstance, request)).toByteArray());
    methods.put(IndexedMessage.extension.getNumber(), request -> photo(
        (IndexedMessage) GeneratedMessage.parseFrom(IndexedMessage.defaultInstance, request)).toByteArray());
  }

  /** The photos of the album that the request's source names, or of the person that its target names. */
  StyleMessage album(ScheduleMessage request) {
    List<Data.MobilePhoto> found = new ArrayList<>();
    String owner = request.target != null ? request.target.kind : request.source.tag;
    String title = "";
    for (Data.MobilePhoto photo : es.photos()) {
      if (Long.toString(photo.getOwnerGaiaId()).equals(owner)
          && (request.target != null || Long.toString(photo.getAlbum().getId()).equals(request.source.message))) {
        found.add(photo);
        title = photo.getAlbum().getTitle();
      }
    }
    if (request.target != null) {
      Collections.reverse(found);
      title = es.name(Long.parseLong(owner));
    }
    MessageBuilder container = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoContainerRecord) container.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Data.MobilePhoto photo : found) {
      MessageBuilder2 item = (MessageBuilder2) ProtoDetailRecord.DEFAULT_INSTANCE.newBuilder();
      ((ProtoDetailRecord) item.instance).level = ItemType.CARD.getNumber();
      item.setExtension(CardExtensions.cardExtension, mediaItem(photo, "/photo/" + owner + "/" + photo.getId()));
      ((ProtoContainerRecord) container.instance).items.add(item.build());
    }
    MessageBuilder details = TimedRecord.DEFAULT_INSTANCE.createBuilder();
    ((TimedRecord) details.instance).owner = Utils.toTextValue(title);
    ((TimedRecord) details.instance).sequence = found.size();
    PageRequestBuilder detailsCard = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) detailsCard.instance).span = CardType.PLUS_ALBUM_DETAILS_CARD.number;
    ((PageRequest) detailsCard.instance).title = "album:" + owner + ":" + title;
    detailsCard.setExtension(TimedRecord.recordExtension, details.build());
    MessageBuilder bounds = BoundsMessage.defaultInstance.createBuilder();
    ((BoundsMessage) bounds.instance).bitField0 |= 8;
    ((BoundsMessage) bounds.instance).height = found.size();
    ((BoundsMessage) bounds.instance).label = found.isEmpty() ? "" : found.get(0).getUrl();
    MessageBuilder answer = StyleMessage.defaultInstance.createBuilder();
    ((StyleMessage) answer.instance).size |= 1 | 16;
    ((StyleMessage) answer.instance).bounds = (BoundsMessage) bounds.build();
    ((StyleMessage) answer.instance).style = (PageRequest) detailsCard.build();
    ((StyleMessage) answer.instance).payload = (ProtoContainerRecord) container.build();
    return (StyleMessage) answer.build();
  }

  /** The photo of the owner and id that the request names; one that the server does not hold is not found. */
  StyledMessage photo(IndexedMessage request) {
    Data.MobilePhoto photo = es.getPhoto(Long.parseLong(request.meta.token));
    if (photo == null || !Long.toString(photo.getOwnerGaiaId()).equals(request.meta.url)) {
      throw new NoSuchElementException("No photo " + request.meta.token);
    }
    MessageBuilder answer = StyledMessage.defaultInstance.createBuilder();
    ((StyledMessage) answer.instance).count |= 2;
    ((StyledMessage) answer.instance).style = mediaItem(photo, "/photo/" + request.meta.url + "/" + photo.getId());
    return (StyledMessage) answer.build();
  }

  /**
   * The photo's media item card: its address (in the item list of the card's content, as the light
   * box page and the album stream's tile read it), the link that a tap follows (a relative address,
   * style 2), and its id as the page's caption.
   */
  static PageRequest mediaItem(Data.MobilePhoto photo, String link) {
    MessageBuilder image = Preferences2.DEFAULT_INSTANCE.createBuilder();
    ((Preferences2) image.instance).title = photo.getUrl();
    MessageBuilder thumbnail = ThumbnailSpec.DEFAULT_INSTANCE.createBuilder();
    ((ThumbnailSpec) thumbnail.instance).size = (Preferences2) image.build();
    ((ThumbnailSpec) thumbnail.instance).version |= 4;
    MessageBuilder target = NamedEntry.DEFAULT_INSTANCE.createBuilder();
    ((NamedEntry) target.instance).index = 2;
    ((NamedEntry) target.instance).name = link;
    ((NamedEntry) target.instance).flags |= 3;
    MessageBuilder range = Range2.DEFAULT_INSTANCE.createBuilder();
    ((Range2) range.instance).start |= 1;
    MessageBuilder action = CardMetadata.DEFAULT_INSTANCE.createBuilder();
    ((CardMetadata) action.instance).primaryCode = 1;
    ((CardMetadata) action.instance).secondaryCode = 1;
    ((CardMetadata) action.instance).entry = (NamedEntry) target.build();
    ((CardMetadata) action.instance).range = (Range2) range.build();
    ((CardMetadata) action.instance).presentFields |= 0x17;
    MessageBuilder actions = EntryList.DEFAULT_INSTANCE.createBuilder();
    actions.addMetadata(action);
    MessageBuilder items = RepeatedMessage.DEFAULT_INSTANCE.createBuilder();
    ((RepeatedMessage) items.instance).itemList = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((RepeatedMessage) items.instance).itemList.add(thumbnail.build());
    ((RepeatedMessage) items.instance).pattern = (EntryList) actions.build();
    PageRequestBuilder content = PageRequest.defaultInstance.newBuilder();
    content.setExtension(RepeatedMessage.repeatedExtension, items.build());
    MessageBuilder session = SessionMessage2.DEFAULT_INSTANCE.createBuilder();
    ((SessionMessage2) session.instance).content = (PageRequest) content.build();
    PageRequestBuilder owner = PageRequest.defaultInstance.newBuilder();
    owner.setExtension(SessionMessage2.sessionExtension, session.build());
    MessageBuilder list = ListPage.defaultInstance.createBuilder();
    ((ListPage) list.instance).owner = (PageRequest) owner.build();
    PageRequestBuilder header = PageRequest.defaultInstance.newBuilder();
    header.setExtension(ListPage.descriptor, list.build());
    MessageBuilder caption = LabelMessage.DEFAULT_INSTANCE.createBuilder();
    ((LabelMessage) caption.instance).caption = Long.toString(photo.getId());
    MessageBuilder cursor = BundleMessage.DEFAULT_INSTANCE.createBuilder();
    ((BundleMessage) cursor.instance).header = (LabelMessage) caption.build();
    MessageBuilder fetch = FetchRequest.DEFAULT_INSTANCE.createBuilder();
    ((FetchRequest) fetch.instance).cursor = (BundleMessage) cursor.build();
    ((FetchRequest) fetch.instance).count |= 8;
    PageRequestBuilder body = PageRequest.defaultInstance.newBuilder();
    body.setExtension(FetchRequest.extension, fetch.build());
    MessageBuilder sync = SyncRequest.DEFAULT_INSTANCE.createBuilder();
    ((SyncRequest) sync.instance).header = (PageRequest) header.build();
    ((SyncRequest) sync.instance).body = (PageRequest) body.build();
    ((SyncRequest) sync.instance).version |= 3;
    PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) card.instance).span = CardType.PLUS_MEDIA_ITEM_CARD.number;
    ((PageRequest) card.instance).title = "photo:" + photo.getId();
    ((PageRequest) card.instance).flags |= 3;
    card.setExtension(SyncRequest.descriptor, sync.build());
    return (PageRequest) card.build();
  }
}
