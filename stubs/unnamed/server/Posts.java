package unnamed.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import com.google.wireless.tacotruck.proto.Data;

import unnamed.ActivityDetails;
import unnamed.ActivityObject;
import unnamed.AttributeHolder;
import unnamed.AudienceExtension;
import unnamed.CardExtensions;
import unnamed.CardType;
import unnamed.ContentRequest;
import unnamed.EngagementType;
import unnamed.ErrorReport;
import unnamed.GeneratedMessage;
import unnamed.HandshakeRequest;
import unnamed.Header2;
import unnamed.IntArrayList;
import unnamed.ItemListMessage2;
import unnamed.ItemType;
import unnamed.LocaleFlagRecord;
import unnamed.MessageBuilder;
import unnamed.MessageBuilder2;
import unnamed.NestedMessage;
import unnamed.NestedMessageRef;
import unnamed.PageRequest;
import unnamed.PageRequestBuilder;
import unnamed.ProfileRef;
import unnamed.ProtobufArrayList;
import unnamed.ReactionRecord;
import unnamed.ScreenConfig;
import unnamed.SignedToken;
import unnamed.Utils;
import unnamed.ValueWrapper;

/**
 * Part of the stand-in {@link FrontendServer}: the posts that {@link EsServer} holds, as the newest
 * screens read them. A post is a social post card (its id, its author's id and name, its text, the link to it that a tap follows); the
 * post's details answer its card, a collection's stream the cards of the posts moved into it, and
 * a person's stream the cards of the posts that person wrote, newest first. The +1 toggle (its code
 * "update/", "comment/" or "photo/" and the id; enabled takes the +1 back) gives or takes the
 * signed-in person's +1 in {@link EsServer}; a post with a photo embeds its media item ({@link Photos}); a comment's +1 list answers the people who +1'd it, and a
 * post's engagements the people who +1'd or reshared it, each with what they did.
 */
final class Posts {
  static final int DETAILS = ActivityDetails.extension.getNumber();
  static final int PLUS_ONE = LocaleFlagRecord.descriptor.getNumber();
  static final int COMMENT_PLUS_ONES = ValueWrapper.descriptor.getNumber();
  static final int ENGAGEMENTS = ProfileRef.extension.getNumber();
  static final int COLLEXION_STREAM = ErrorReport.descriptor.getNumber();

  private final EsServer es;
  private final Collexions collexions;

  Posts(EsServer es, Collexions collexions) {
    this.es = es;
    this.collexions = collexions;
  }

  void register(Map<Integer, Function<byte[], byte[]>> methods) {
    methods.put(DETAILS, request -> details(postId(
        (ActivityDetails) GeneratedMessage.parseFrom(ActivityDetails.defaultInstance, request))).toByteArray());
    methods.put(PLUS_ONE, request -> plusOne(
        (LocaleFlagRecord) GeneratedMessage.parseFrom(LocaleFlagRecord.DEFAULT_INSTANCE, request)).toByteArray());
    methods.put(COMMENT_PLUS_ONES, request -> commentPlusOnes(String.valueOf(
        ((ValueWrapper) GeneratedMessage.parseFrom(ValueWrapper.DEFAULT_INSTANCE, request)).value)).toByteArray());
    methods.put(ENGAGEMENTS, request -> engagements(
        ((ProfileRef) GeneratedMessage.parseFrom(ProfileRef.defaultInstance, request)).name).toByteArray());
    methods.put(COLLEXION_STREAM, request -> collexionStream(
        ((ErrorReport) GeneratedMessage.parseFrom(ErrorReport.DEFAULT_INSTANCE, request)).stackTrace).toByteArray());
  }

  /** The post's id in a details request: the one-up's (itemId_), else a vanity link's (bit 8). */
  private static String postId(ActivityDetails request) {
    return request.itemId_.isEmpty() ? request.avatarUrl : request.itemId_;
  }

  /** The post's details: its card, and its id under the reactor; a post that the server does not hold is not found. */
  ReactionRecord details(String postId) {
    Data.PerfectStreamActivity post = es.getActivity(postId);
    if (post == null) {
      throw new NoSuchElementException("No post " + postId);
    }
    MessageBuilder reactor = Header2.DEFAULT_INSTANCE.createBuilder();
    ((Header2) reactor.instance).id_ = postId;
    MessageBuilder answer = ReactionRecord.defaultInstance.createBuilder();
    ((ReactionRecord) answer.instance).reactionType = card(post);
    ((ReactionRecord) answer.instance).reactor = (Header2) reactor.build();
    return (ReactionRecord) answer.build();
  }

  /** Gives (enabled false) or takes back (enabled true) the +1 of the code's id; answers the +1's id. */
  AttributeHolder plusOne(LocaleFlagRecord request) {
    String id = request.code.substring(request.code.indexOf('/') + 1);
    MessageBuilder answer = AttributeHolder.DEFAULT_INSTANCE.createBuilder();
    ((AttributeHolder) answer.instance).key = es.plusOne(id, !request.enabled);
    return (AttributeHolder) answer.build();
  }

  /** The people who +1'd the comment: each one's id and name. */
  ItemListMessage2 commentPlusOnes(String commentId) {
    MessageBuilder list = ItemListMessage2.DEFAULT_INSTANCE.createBuilder();
    ((ItemListMessage2) list.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Data.Person person : es.plusOners(commentId)) {
      MessageBuilder token = SignedToken.DEFAULT_INSTANCE.createBuilder();
      ((SignedToken) token.instance).key = person.getFocusObfuscatedId();
      ((SignedToken) token.instance).secret = person.getName();
      ((ItemListMessage2) list.instance).items.add(token.build());
    }
    return (ItemListMessage2) list.build();
  }

  /** The people who +1'd or reshared the post, each once with what they did; an unknown post is not found. */
  AudienceExtension engagements(String postId) {
    if (es.getActivity(postId) == null) {
      throw new NoSuchElementException("No post " + postId);
    }
    Map<String, Data.Person> people = new LinkedHashMap<>();
    Map<String, List<Integer>> done = new LinkedHashMap<>();
    for (Data.Person person : es.plusOners(postId)) {
      people.put(person.getFocusObfuscatedId(), person);
      done.computeIfAbsent(person.getFocusObfuscatedId(), id -> new ArrayList<>()).add(EngagementType.PLUS_ONE.getNumber());
    }
    for (Data.Person person : es.resharers(postId)) {
      people.putIfAbsent(person.getFocusObfuscatedId(), person);
      done.computeIfAbsent(person.getFocusObfuscatedId(), id -> new ArrayList<>()).add(EngagementType.RESHARE.getNumber());
    }
    MessageBuilder answer = AudienceExtension.defaultInstance.createBuilder();
    ((AudienceExtension) answer.instance).audience = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Data.Person person : people.values()) {
      MessageBuilder engagement = ActivityObject.defaultInstance.createBuilder();
      ((ActivityObject) engagement.instance).body = person.getFocusObfuscatedId();
      ((ActivityObject) engagement.instance).title = person.getName();
      ((ActivityObject) engagement.instance).author = GeneratedMessage.mutableCopy(IntArrayList.EMPTY);
      for (int type : done.get(person.getFocusObfuscatedId())) {
        ((ActivityObject) engagement.instance).author.addInt(type);
      }
      ((AudienceExtension) answer.instance).audience.add(engagement.build());
    }
    return (AudienceExtension) answer.build();
  }

  /** The collection's stream in one page: the posts moved into it, in the order they came. */
  HandshakeRequest collexionStream(String collexionId) {
    List<Data.PerfectStreamActivity> posts = new ArrayList<>();
    for (String postId : collexions.posts(collexionId)) {
      if (es.getActivity(postId) != null) {
        posts.add(es.getActivity(postId));
      }
    }
    MessageBuilder answer = HandshakeRequest.defaultInstance.createBuilder();
    ((HandshakeRequest) answer.instance).header = stream(posts);
    return (HandshakeRequest) answer.build();
  }

  /** The posts that the person of the gaia id wrote, newest first, as a stream page. */
  NestedMessage streamOf(long gaiaId) {
    List<Data.PerfectStreamActivity> posts = new ArrayList<>();
    for (Data.PerfectStreamActivity post : es.posts()) {
      if (post.getAuthorGaiaId() == gaiaId) {
        posts.add(post);
      }
    }
    return stream(posts);
  }

  /** The posts as a stream page: each one's card as a card item. */
  NestedMessage stream(List<Data.PerfectStreamActivity> posts) {
    MessageBuilder stream = NestedMessage.DEFAULT_INSTANCE.createBuilder();
    ((NestedMessage) stream.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Data.PerfectStreamActivity post : posts) {
      MessageBuilder2 item = (MessageBuilder2) NestedMessageRef.DEFAULT_INSTANCE.newBuilder();
      ((NestedMessageRef) item.instance).type = ItemType.CARD.getNumber();
      item.setExtension(CardExtensions.card, card(post));
      ((NestedMessage) stream.instance).items.add(item.build());
    }
    return (NestedMessage) stream.build();
  }

  /** The post's social post card: its id, its author's id and name (header bit 1, name bit 2), its text, its +1s and its link. */
  private PageRequest card(Data.PerfectStreamActivity post) {
    MessageBuilder2 author = (MessageBuilder2) ContentRequest.defaultInstance.newBuilder();
    ((ContentRequest) author.instance).query = Long.toString(post.getAuthorGaiaId());
    ((ContentRequest) author.instance).filter = Utils.toTextValue(es.name(post.getAuthorGaiaId()));
    ((ContentRequest) author.instance).pageSize = 2;
    MessageBuilder content = ScreenConfig.DEFAULT_INSTANCE.createBuilder();
    ((ScreenConfig) content.instance).id = 1;
    ((ScreenConfig) content.instance).media = (ContentRequest) author.build();
    ((ScreenConfig) content.instance).banner = Utils.toTextValue(es.text(post));
    // Its +1 section: the post's id, the count of its +1s and whether the viewer's stands.
    MessageBuilder plusOnes = unnamed.FlagSet.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.FlagSet) plusOnes.instance).alpha = 1;
    ((unnamed.FlagSet) plusOnes.instance).beta = es.plusOners(post.getActivityId()).size();
    ((unnamed.FlagSet) plusOnes.instance).enabled = es.isPlusOnedByMe(post.getActivityId());
    MessageBuilder plusOne = unnamed.BorderSpec.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.BorderSpec) plusOne.instance).enabled = true;
    ((unnamed.BorderSpec) plusOne.instance).color = (unnamed.FlagSet) plusOnes.build();
    ((unnamed.BorderSpec) plusOne.instance).radius = 2;
    MessageBuilder banner = unnamed.Banner2.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.Banner2) banner.instance).postId = post.getActivityId();
    MessageBuilder article = unnamed.ArticleContent.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.ArticleContent) article.instance).banner = (unnamed.Banner2) banner.build();
    ((unnamed.ArticleContent) article.instance).url = (unnamed.BorderSpec) plusOne.build();
    ((unnamed.ArticleContent) article.instance).id = 8;
    ((ScreenConfig) content.instance).timeline = (unnamed.ArticleContent) article.build();
    ((ScreenConfig) content.instance).id |= 512;
    // A tap on the card follows the link to the post (bit 0x4000), which opens its one-up.
    ((ScreenConfig) content.instance).route = unnamed.SocialUtils.buildPostLink(post.getActivityId());
    ((ScreenConfig) content.instance).id |= 0x4000;
    // A post with a photo embeds the photo's media item, which opens the photo's album.
    for (Data.Media media : post.getCollapsedData().getMediaList()) {
      for (Data.MobilePhoto photo : es.photos()) {
        if (photo.getUrl().equals(media.getUrl())) {
          ((ScreenConfig) content.instance).id |= 0x40;
          ((ScreenConfig) content.instance).span = Photos.mediaItem(photo,
              "/photos/" + photo.getOwnerGaiaId() + "/albums/" + photo.getAlbum().getId());
        }
      }
    }
    PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) card.instance).span = CardType.SOCIAL_POST.number;
    ((PageRequest) card.instance).title = post.getActivityId();
    ((PageRequest) card.instance).flags |= 3;
    card.setExtension(ScreenConfig.descriptor, content.build());
    return (PageRequest) card.build();
  }
}
