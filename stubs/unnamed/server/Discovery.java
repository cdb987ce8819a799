package unnamed.server;

import java.util.Map;
import java.util.function.Function;

import unnamed.BannerColorsRequest;
import unnamed.BannerColorsResponse;
import unnamed.CardExtensions;
import unnamed.CardType;
import unnamed.ClientSettings;
import unnamed.ColorProto;
import unnamed.ConfigUpdate;
import unnamed.ContainerRecordHolder;
import unnamed.ContentRequest;
import unnamed.ContextKey;
import unnamed.CreatePhotoRequest;
import unnamed.EntityPreviewCards;
import unnamed.EntityType;
import unnamed.FeaturedCollexionsRequest;
import unnamed.FeedResponse;
import unnamed.FlagMessage;
import unnamed.FollowedCollexion;
import unnamed.FollowedCollexionsRequest;
import unnamed.FollowedCollexionsResponse;
import unnamed.GeneratedMessage;
import unnamed.GetPhotoResponse;
import unnamed.GroupRefMessage;
import unnamed.HeaderMessage;
import unnamed.InviteMessage;
import unnamed.ItemBundle;
import unnamed.Preferences2;
import unnamed.ThumbnailSpec;
import unnamed.InviteStatusMessage;
import unnamed.ItemType;
import unnamed.JoinRequestMessage;
import unnamed.MessageBuilder;
import unnamed.MessageBuilder2;
import unnamed.NestedMessage;
import unnamed.PageInfo;
import unnamed.PageRequest;
import unnamed.PageRequestBuilder;
import unnamed.PhotoLink;
import unnamed.ProductRecord;
import unnamed.ProtoContainerRecord;
import unnamed.ProtoDetailRecord;
import unnamed.ProtobufArrayList;
import unnamed.RangeMessage2;
import unnamed.RangeQuery;
import unnamed.SquareAudioState;
import unnamed.TextItem;
import unnamed.Utils;

/**
 * Part of the stand-in {@link FrontendServer}: the lists that the server makes from what it holds.
 * The featured communities and collections are those made in the app (each as its preview card);
 * no one invites the viewer, so the invited communities' page is empty. A person's followed
 * collections are those that the person made (an owner follows what it makes), and the person's
 * profile palette (flair) offers the communities that it made and them. The
 * recommended stream answers the communities and collections (its "posts" kind the posts of
 * {@link EsServer}, its "leadership" kind nothing). The banner colours are the server's palette, and
 * its stock banner photos a plain image of each of them; a saved search (GetSavedSearch) is its
 * text, which a custom stream is opened with.
 */
final class Discovery {
  static final String GET_SAVED_SEARCH = "/google.internal.plus.posts.frontend.v0.PostsFrontendService/GetSavedSearch";
  /** The banner colours that the server offers for a collection, by id: red, green and blue. */
  private static final Object[][] PALETTE = {
      {"red", 219, 68, 55}, {"pink", 233, 30, 99}, {"purple", 103, 58, 183}, {"blue", 66, 133, 244},
      {"teal", 0, 150, 136}, {"green", 15, 157, 88}, {"orange", 255, 152, 0}, {"grey", 96, 125, 139}};

  private final EsServer es;
  private final Communities communities;
  private final Collexions collexions;
  private final Posts posts;
  private final Search search;
  /** This server's address, under which the stock photos are served. */
  private final String baseUrl;

  Discovery(String baseUrl, EsServer es, Communities communities, Collexions collexions, Posts posts, Search search) {
    this.baseUrl = baseUrl;
    this.es = es;
    this.communities = communities;
    this.collexions = collexions;
    this.posts = posts;
    this.search = search;
  }

  void register(Map<Integer, Function<byte[], byte[]>> methods, Map<String, Function<byte[], byte[]>> paths) {
    methods.put(InviteMessage.DESCRIPTOR.getNumber(), request -> featuredSquares().toByteArray());
    methods.put(GroupRefMessage.DESCRIPTOR.getNumber(), request -> {
      MessageBuilder response = JoinRequestMessage.DEFAULT_INSTANCE.createBuilder();
      ((JoinRequestMessage) response.instance).group_ = page(new java.util.LinkedHashMap<>(), EntityType.SQUARE_ENTITY);
      return response.build().toByteArray();
    });
    methods.put(FeaturedCollexionsRequest.descriptor.getNumber(), request -> {
      MessageBuilder response = ContainerRecordHolder.DEFAULT_INSTANCE.createBuilder();
      ((ContainerRecordHolder) response.instance).record = page(collexions.named(""), EntityType.COLLEXION_ENTITY);
      return response.build().toByteArray();
    });
    methods.put(FollowedCollexionsRequest.EXTENSION.getNumber(), request -> followed(((FollowedCollexionsRequest)
        GeneratedMessage.parseFrom(FollowedCollexionsRequest.DEFAULT_INSTANCE, request)).gaiaId).toByteArray());
    methods.put(ProductRecord.descriptor.getNumber(), request -> recommended(
        ((ProductRecord) GeneratedMessage.parseFrom(ProductRecord.defaultInstance, request)).kind).toByteArray());
    methods.put(TextItem.descriptor.getNumber(), request -> palette(
        ((TextItem) GeneratedMessage.parseFrom(TextItem.defaultInstance, request)).text).toByteArray());
    methods.put(BannerColorsRequest.EXTENSION.getNumber(), request -> bannerColors().toByteArray());
    methods.put(95239697, request -> stockPhotos().toByteArray());
    paths.put(GET_SAVED_SEARCH, request -> savedSearch(
        ((CreatePhotoRequest) GeneratedMessage.parseFrom(CreatePhotoRequest.DEFAULT_INSTANCE, request)).savedSearchId).toByteArray());
  }

  /** The featured communities: each one made in the app, in the order they came. */
  InviteStatusMessage featuredSquares() {
    MessageBuilder response = InviteStatusMessage.DEFAULT_INSTANCE.createBuilder();
    ((InviteStatusMessage) response.instance).invite = page(communities.named(""), EntityType.SQUARE_ENTITY);
    return (InviteStatusMessage) response.build();
  }

  /** The collections that the person of the gaia id follows: those that it made. */
  FollowedCollexionsResponse followed(String gaiaId) {
    MessageBuilder response = FollowedCollexionsResponse.DEFAULT_INSTANCE.createBuilder();
    FollowedCollexionsResponse followed = (FollowedCollexionsResponse) response.instance;
    followed.collexions = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    collexions.ownedBy(gaiaId).forEach((id, title) -> {
      MessageBuilder collexion = FollowedCollexion.DEFAULT_INSTANCE.createBuilder();
      ((FollowedCollexion) collexion.instance).id = id;
      ((FollowedCollexion) collexion.instance).name = title;
      followed.collexions.add(collexion.build());
    });
    return (FollowedCollexionsResponse) response.build();
  }

  /** The recommended stream of the kind (0 communities and collections, 1 posts, 2 leadership), in one page. */
  ConfigUpdate recommended(int kind) {
    MessageBuilder response = ConfigUpdate.defaultInstance.createBuilder();
    ((ConfigUpdate) response.instance).header = kind == 0 ? search.search("").session
        : kind == 1 ? posts.stream(es.posts()) : NestedMessage.DEFAULT_INSTANCE;
    return (ConfigUpdate) response.build();
  }

  /**
   * The person's flair: the communities that it made (each its id and name) and, under them, the
   * collections that it made (each as {@link Collexions#flair} gives it).
   */
  RangeQuery palette(String gaiaId) {
    MessageBuilder range = RangeMessage2.defaultInstance.createBuilder();
    RangeMessage2 flair = (RangeMessage2) range.instance;
    flair.center = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    flair.left = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    communities.ownedBy(gaiaId).forEach((id, name) -> {
      MessageBuilder info = PageInfo.DEFAULT_INSTANCE.createBuilder();
      ((PageInfo) info.instance).title = id;
      ((PageInfo) info.instance).name = name;
      MessageBuilder square = SquareAudioState.DEFAULT_INSTANCE.createBuilder();
      ((SquareAudioState) square.instance).settings = (PageInfo) info.build();
      MessageBuilder header = HeaderMessage.defaultInstance.createBuilder();
      ((HeaderMessage) header.instance).state = (SquareAudioState) square.build();
      flair.center.add(flairItem(HeaderMessage.descriptor.key, header.build()));
    });
    collexions.ownedBy(gaiaId).forEach((id, title) -> {
      MessageBuilder settings = ClientSettings.defaultInstance.createBuilder();
      ((ClientSettings) settings.instance).settings = collexions.flair(id);
      flair.left.add(flairItem(ClientSettings.descriptor.key, settings.build()));
    });
    MessageBuilder response = RangeQuery.defaultInstance.createBuilder();
    ((RangeQuery) response.instance).range = (RangeMessage2) range.build();
    return (RangeQuery) response.build();
  }

  /** The server's banner colours for collections. */
  static BannerColorsResponse bannerColors() {
    MessageBuilder response = BannerColorsResponse.DEFAULT_INSTANCE.createBuilder();
    ((BannerColorsResponse) response.instance).colors = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Object[] color : PALETTE) {
      MessageBuilder proto = ColorProto.DEFAULT_INSTANCE.createBuilder();
      ((ColorProto) proto.instance).colorId = (String) color[0];
      ((ColorProto) proto.instance).red = (Integer) color[1];
      ((ColorProto) proto.instance).green = (Integer) color[2];
      ((ColorProto) proto.instance).blue = (Integer) color[3];
      ((ColorProto) proto.instance).alpha = 255;
      ((BannerColorsResponse) response.instance).colors.add(proto.build());
    }
    return (BannerColorsResponse) response.build();
  }

  /**
   * The server's stock photos for a collection's banner: a plain image of each palette colour,
   * served at its address on this server.
   */
  unnamed.BannerStockPhotosResponse stockPhotos() {
    MessageBuilder response = unnamed.BannerStockPhotosResponse.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.BannerStockPhotosResponse) response.instance).photos = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Object[] color : PALETTE) {
      ((unnamed.BannerStockPhotosResponse) response.instance).photos.add(baseUrl + "stock/" + color[0] + ".png");
    }
    return (unnamed.BannerStockPhotosResponse) response.build();
  }

  /** A plain image of each palette colour, by its path ("/stock/red.png"), for the server to serve. */
  static Map<String, byte[]> stockImages() {
    Map<String, byte[]> images = new java.util.LinkedHashMap<>();
    for (Object[] color : PALETTE) {
      java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 36, java.awt.image.BufferedImage.TYPE_INT_RGB);
      int rgb = ((Integer) color[1] << 16) | ((Integer) color[2] << 8) | (Integer) color[3];
      for (int x = 0; x < image.getWidth(); x++) {
        for (int y = 0; y < image.getHeight(); y++) {
          image.setRGB(x, y, rgb);
        }
      }
      java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
      try {
        javax.imageio.ImageIO.write(image, "png", png);
      } catch (java.io.IOException e) {
        throw new IllegalStateException(e);
      }
      images.put("/stock/" + color[0] + ".png", png.toByteArray());
    }
    return images;
  }

  /** The saved search of the id: a custom stream's id is its search's text, which is its title. */
  static GetPhotoResponse savedSearch(String id) {
    MessageBuilder definition = PhotoLink.DEFAULT_INSTANCE.createBuilder();
    ((PhotoLink) definition.instance).url = id;
    MessageBuilder response = GetPhotoResponse.DEFAULT_INSTANCE.createBuilder();
    ((GetPhotoResponse) response.instance).photo = (PhotoLink) definition.build();
    ((GetPhotoResponse) response.instance).flags |= 1;
    return (GetPhotoResponse) response.build();
  }

  private static FlagMessage flairItem(ContextKey extension, GeneratedMessage value) {
    MessageBuilder item = FlagMessage.defaultInstance.createBuilder();
    ((FlagMessage) item.instance).getMutableExtensions().setField(extension, value);
    return (FlagMessage) item.build();
  }

  /** The entities of the ids and names as a page of their preview cards. */
  ProtoContainerRecord page(Map<String, String> entities, EntityType type) {
    MessageBuilder record = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoContainerRecord) record.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    entities.forEach((id, name) -> {
      MessageBuilder2 item = (MessageBuilder2) ProtoDetailRecord.DEFAULT_INSTANCE.newBuilder();
      ((ProtoDetailRecord) item.instance).level = ItemType.CARD.getNumber();
      item.setExtension(CardExtensions.cardExtension, previewCard(id, name, type,
          type == EntityType.COLLEXION_ENTITY ? collexions.ownerName(id) : null));
      ((ProtoContainerRecord) record.instance).items.add(item.build());
    });
    return (ProtoContainerRecord) record.build();
  }

  /** The entity's preview card: its id, type and name, and a collection's owner (its name; no photo). */
  static PageRequest previewCard(String id, String name, EntityType type, String owner) {
    MessageBuilder entity = ContentRequest.defaultInstance.newBuilder();
    ((ContentRequest) entity.instance).query = id;
    ((ContentRequest) entity.instance).offset = type.value;
    ((ContentRequest) entity.instance).bitField0 |= 4 | 16;
    ((ContentRequest) entity.instance).filter = Utils.toTextValue(name);
    MessageBuilder feed = FeedResponse.defaultInstance.newBuilder();
    ((FeedResponse) feed.instance).request = (ContentRequest) entity.build();
    ((FeedResponse) feed.instance).count |= 1;
    if (owner != null) {
      MessageBuilder photo = Preferences2.DEFAULT_INSTANCE.newBuilder();
      ((Preferences2) photo.instance).title = "";
      ((Preferences2) photo.instance).bitField0 |= 1;
      MessageBuilder source = ThumbnailSpec.DEFAULT_INSTANCE.newBuilder();
      ((ThumbnailSpec) source.instance).size = (Preferences2) photo.build();
      ((ThumbnailSpec) source.instance).bitField0 |= 4;
      MessageBuilder person = ContentRequest.defaultInstance.newBuilder();
      ((ContentRequest) person.instance).filter = Utils.toTextValue(owner);
      ((ContentRequest) person.instance).source = (ThumbnailSpec) source.build();
      ((ContentRequest) person.instance).bitField0 |= 1;
      MessageBuilder bundle = ItemBundle.defaultInstance.newBuilder();
      ((ItemBundle) bundle.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
      ((ItemBundle) bundle.instance).items.add(person.build());
      ((FeedResponse) feed.instance).bundle = (ItemBundle) bundle.build();
    }
    PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) card.instance).span = CardType.PLUS_ENTITY_PREVIEW_CARD.number;
    ((PageRequest) card.instance).title = EntityPreviewCards.previewCardId(id, type);
    ((PageRequest) card.instance).flags |= 3;
    card.setExtension(FeedResponse.descriptor, feed.build());
    return (PageRequest) card.build();
  }
}
