package unnamed.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import unnamed.CardExtensions;
import unnamed.CardType;
import unnamed.ColorSpec;
import unnamed.FlagSet;
import unnamed.ItemDetail;
import unnamed.ScreenModel;
import unnamed.ContentRequest;
import unnamed.CreateCommentResponse;
import unnamed.DownloadRequest;
import unnamed.GeneratedMessage;
import unnamed.ItemEntry2;
import unnamed.ItemList2;
import unnamed.ItemType;
import unnamed.MessageBuilder;
import unnamed.MessageBuilder2;
import unnamed.PageRequest;
import unnamed.PageRequestBuilder;
import unnamed.ProtoContainerRecord;
import unnamed.ProtoDetailRecord;
import unnamed.ProtobufArrayList;
import unnamed.SocialSummary;
import unnamed.StatusEvent;
import unnamed.Utils;
import unnamed.ViewState;

/**
 * Part of the stand-in {@link FrontendServer}: the comments that the app writes under a post
 * (CreateComment), kept in memory by post id with their author (the signed-in person) and text (its
 * segments' text as sent), under ids handed out in order; the post's comment list answers them as
 * comment cards, each with its +1s as {@link EsServer} holds them.
 */
final class PostComments {
  static final int CREATE = DownloadRequest.descriptor.getNumber();
  static final int LIST = SocialSummary.socialExtension.getNumber();

  /** Each post's comments: their ids, authors and texts. */
  private final Map<String, List<String[]>> comments = new HashMap<>();
  /** The signed-in person (each comment's author) and the comments' +1s. */
  private final EsServer es;
  private int count;

  PostComments(EsServer es) {
    this.es = es;
  }

  void register(Map<Integer, Function<byte[], byte[]>> methods) {
    methods.put(CREATE, request -> create(
        (DownloadRequest) GeneratedMessage.parseFrom(DownloadRequest.DEFAULT_INSTANCE, request)).toByteArray());
    methods.put(LIST, request -> list(((SocialSummary) GeneratedMessage.parseFrom(
        SocialSummary.DEFAULT_INSTANCE, request)).itemId_).toByteArray());
  }

  synchronized CreateCommentResponse create(DownloadRequest request) {
    StringBuilder text = new StringBuilder();
    for (Object segment : request.payload == null ? ItemList2.DEFAULT_INSTANCE.entries : request.payload.entries) {
      text.append(((ItemEntry2) segment).text);
    }
   
    comments.computeIfAbsent(request.url, post -> new ArrayList<>()).add(new String[] {"sc" + (++count), es.me().getName(), text.toString()});
    return CreateCommentResponse.DEFAULT_INSTANCE;
  }

  /** The comment's +1 section (flag 32): its post and id, its +1 count and whether the signed-in person +1'd it. */
  private ScreenModel plusOnes(String postId, String commentId) {
    MessageBuilder state = FlagSet.DEFAULT_INSTANCE.createBuilder();
    ((FlagSet) state.instance).beta = es.plusOners(commentId).size();
    ((FlagSet) state.instance).enabled = es.isPlusOnedByMe(commentId);
    ((FlagSet) state.instance).alpha |= 3;
    MessageBuilder border = ColorSpec.DEFAULT_INSTANCE.createBuilder();
    ((ColorSpec) border.instance).visible = true;
    ((ColorSpec) border.instance).style = (FlagSet) state.build();
    MessageBuilder info = ItemDetail.DEFAULT_INSTANCE.createBuilder();
    ((ItemDetail) info.instance).title = postId;
    ((ItemDetail) info.instance).description = commentId;
    MessageBuilder settings = ScreenModel.DEFAULT_INSTANCE.createBuilder();
    ((ScreenModel) settings.instance).flags |= 32;
    ((ScreenModel) settings.instance).info = (ItemDetail) info.build();
    ((ScreenModel) settings.instance).border = (ColorSpec) border.build();
    return (ScreenModel) settings.build();
  }

  /**
   * The post's comments, in the order they came, each a comment card of its author and text: those
   * that {@link EsServer} holds for the post (written in the older screens) first.
   */
  synchronized StatusEvent list(String postId) {
    MessageBuilder record = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoContainerRecord) record.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    List<String[]> all = new ArrayList<>();
    com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity post = es.getActivity(postId);
    for (com.google.wireless.tacotruck.proto.Data.Comment comment
        : post == null ? new ArrayList<com.google.wireless.tacotruck.proto.Data.Comment>() : post.getCollapsedData().getCommentList()) {
      all.add(new String[] {comment.getId(), es.name(comment.getAuthorGaiaId()), comment.getContentHtml()});
    }
    all.addAll(comments.getOrDefault(postId, new ArrayList<>()));
    for (String[] comment : all) {
      MessageBuilder anchor = ContentRequest.defaultInstance.newBuilder();
      ((ContentRequest) anchor.instance).filter = Utils.toTextValue(comment[1]);
      MessageBuilder2 state = (MessageBuilder2) ViewState.DEFAULT_INSTANCE.newBuilder();
      ((ViewState) state.instance).anchor = (ContentRequest) anchor.build();
      ((ViewState) state.instance).bounds = Utils.toTextValue(comment[2]);
      ((ViewState) state.instance).count |= 2;
      ((ViewState) state.instance).settings = plusOnes(postId, comment[0]);
      PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
      ((PageRequest) card.instance).span = CardType.COMMENT.number;
      ((PageRequest) card.instance).title = comment[0];
      ((PageRequest) card.instance).flags |= 3;
      card.setExtension(ViewState.descriptor, state.build());
      MessageBuilder2 item = (MessageBuilder2) ProtoDetailRecord.DEFAULT_INSTANCE.newBuilder();
      ((ProtoDetailRecord) item.instance).level = ItemType.CARD.getNumber();
      item.setExtension(CardExtensions.cardExtension, card.build());
      ((ProtoContainerRecord) record.instance).items.add(item.build());
    }
    MessageBuilder answer = StatusEvent.DEFAULT_INSTANCE.createBuilder();
    ((StatusEvent) answer.instance).source = (ProtoContainerRecord) record.build();
    return (StatusEvent) answer.build();
  }
}
