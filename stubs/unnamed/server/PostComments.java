package unnamed.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.CardExtensions;
import unnamed.CardType;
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
import unnamed.ReactionRecord;
import unnamed.SocialSummary;
import unnamed.StatusEvent;
import unnamed.Utils;
import unnamed.ViewState;

/**
 * Part of the stand-in {@link FrontendServer}: the comments that the app writes under a post
 * (CreateComment), kept in memory by post id with their author (the signed-in person) and text (its
 * segments' text as sent), under ids handed out in order; the post's comment list answers them as comment cards.
 */
final class PostComments {
  static final int CREATE = DownloadRequest.descriptor.getNumber();
  static final int LIST = SocialSummary.socialExtension.getNumber();
  static final int DETAILS = 76813347;

  /** Each post's comments: their ids, authors and texts. */
  private final Map<String, List<String[]>> comments = new HashMap<>();
  private final Supplier<String> author;
  private int count;

  PostComments(Supplier<String> author) {
    this.author = author;
  }

  void register(Map<Integer, Function<byte[], byte[]>> methods) {
    methods.put(CREATE, request -> create(
        (DownloadRequest) GeneratedMessage.parseFrom(DownloadRequest.DEFAULT_INSTANCE, request)).toByteArray());
    methods.put(LIST, request -> list(((SocialSummary) GeneratedMessage.parseFrom(
        SocialSummary.DEFAULT_INSTANCE, request)).itemId_).toByteArray());
    methods.put(DETAILS, request -> ReactionRecord.defaultInstance.toByteArray());
  }

  synchronized CreateCommentResponse create(DownloadRequest request) {
    StringBuilder text = new StringBuilder();
    for (Object segment : request.payload == null ? ItemList2.DEFAULT_INSTANCE.entries : request.payload.entries) {
      text.append(((ItemEntry2) segment).text);
    }
   
    comments.computeIfAbsent(request.url, post -> new ArrayList<>()).add(new String[] {"sc" + (++count), author.get(), text.toString()});
    return CreateCommentResponse.DEFAULT_INSTANCE;
  }

  /** The post's comments, in the order they came, each a comment card of its author and text. */
  synchronized StatusEvent list(String postId) {
    MessageBuilder record = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoContainerRecord) record.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
   
    for (String[] comment : comments.getOrDefault(postId, new ArrayList<>())) {
      MessageBuilder anchor = ContentRequest.defaultInstance.newBuilder();
      ((ContentRequest) anchor.instance).filter = Utils.toTextValue(comment[1]);
      MessageBuilder2 state = (MessageBuilder2) ViewState.DEFAULT_INSTANCE.newBuilder();
      ((ViewState) state.instance).anchor = (ContentRequest) anchor.build();
      ((ViewState) state.instance).bounds = Utils.toTextValue(comment[2]);
      ((ViewState) state.instance).count |= 2;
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
