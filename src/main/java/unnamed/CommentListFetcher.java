/*
 * Builds and sends the two requests behind a post's comment stream and joins their answers into
 * one future. The owner writes the post id and optional subtitle into the public fields before any
 * call, and setRequestType may add a token and a type that both requests carry. fetchCards fills
 * an ActivityDetails request for requestService and a SocialSummary request for the comments
 * client, starts both, and passes them to a MultiTaskCallable once both succeed. getStreamId
 * derives the stream key from the same post id.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public final class CommentListFetcher implements StreamProvider {
  public final StreamDataManager factory;
  public final CommentOptions commentOptions;
  /**
   * Post id copied into both requests; it must be set before fetchCards or getStreamId, whose
   * getClass() calls throw NullPointerException while it is null.
   */
  public String postId;
  public String postSubtitle;
  public final PageRequest executor;
  /**
   * 0 means no type; setRequestType stores 0, 2, 3 or 4 here.
   */
  private int requestType;
  private final boolean requiresAuth;
  private final NetworkRequestManager requestService;
  private final ExtensionHandle commentsClient;
  /**
   * Token sent with requestType; the extra label is added only when both are set.
   */
  private String requestToken;

  @Override
  public final ListenableFuture fetchCards(String str, List list) {
    this.postId.getClass();
    if (str == null) {
      MessageBuilder createBuilder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
      createBuilder.setLayout(2);
      createBuilder.addItems(list);
      // Kind is 2 when requiresAuth is set, else 1.
      createBuilder.setKind(this.requiresAuth ? 2 : 1);
      CardRequestSpec cardImages = (CardRequestSpec) createBuilder.build();
      MessageBuilder newBuilder2 = ActivityDetails.defaultInstance.newBuilder();
      String detailsPostId = this.postId;
      // Each write first makes the builder's message mutable, so a message that was already built
      // is never changed in place.
      if (!newBuilder2.message.isMutable()) {
        newBuilder2.makeMutable();
      }
      ActivityDetails activityDetails = (ActivityDetails) newBuilder2.message;
      detailsPostId.getClass();
      // Each field set also raises its presence bit: in ActivityDetails 1 is the item id, 16 the
      // owner, 64 the type, 32 the target and 128 the subtitle.
      activityDetails.flags |= 1;
      activityDetails.itemId_ = detailsPostId;
      if (!newBuilder2.message.isMutable()) {
        newBuilder2.makeMutable();
      }
      ActivityDetails activityDetails2 = (ActivityDetails) newBuilder2.message;
      cardImages.getClass();
      // The same CardRequestSpec is the owner here and the audience in the SocialSummary below.
      activityDetails2.owner = cardImages;
      activityDetails2.flags |= 16;
      if (!newBuilder2.message.isMutable()) {
        newBuilder2.makeMutable();
      }
      ActivityDetails activityDetails3 = (ActivityDetails) newBuilder2.message;
      activityDetails3.type_ = 3;
      activityDetails3.flags |= 64;
      MessageBuilder newBuilder3 = SocialSummary.DEFAULT_INSTANCE.newBuilder();
      String summaryPostId = this.postId;
      if (!newBuilder3.message.isMutable()) {
        newBuilder3.makeMutable();
      }
      SocialSummary socialSummary = (SocialSummary) newBuilder3.message;
      summaryPostId.getClass();
      // SocialSummary presence bits: 1 item id, 2 author, 32 audience, 64 nested label.
      socialSummary.bitField0 |= 1;
      socialSummary.itemId_ = summaryPostId;
      MessageBuilder newBuilder4 = ProtoNamedRecord.DEFAULT_INSTANCE.newBuilder();
      if (!newBuilder4.message.isMutable()) {
        newBuilder4.makeMutable();
      }
      ProtoNamedRecord protoNamedRecord = (ProtoNamedRecord) newBuilder4.message;
      protoNamedRecord.bitField0 |= 2;
      protoNamedRecord.obfuscatedId_ = 1000;
      if (!newBuilder3.message.isMutable()) {
        newBuilder3.makeMutable();
      }
      SocialSummary socialSummary2 = (SocialSummary) newBuilder3.message;
      ProtoNamedRecord protoNamedRecord2 = (ProtoNamedRecord) newBuilder4.build();
      protoNamedRecord2.getClass();
      socialSummary2.author = protoNamedRecord2;
      socialSummary2.bitField0 |= 2;
      if (!newBuilder3.message.isMutable()) {
        newBuilder3.makeMutable();
      }
      SocialSummary socialSummary3 = (SocialSummary) newBuilder3.message;
      cardImages.getClass();
      socialSummary3.audience = cardImages;
      socialSummary3.bitField0 |= 32;
      // The label is added only when a type is set and a token is present.
      if (!(this.requestType == 0 || this.requestToken == null)) {
        MessageBuilder newBuilder5 = LabelMessage2.DEFAULT_INSTANCE.newBuilder();
        String token = this.requestToken;
        if (!newBuilder5.message.isMutable()) {
          newBuilder5.makeMutable();
        }
        LabelMessage2 labelMessage2 = (LabelMessage2) newBuilder5.message;
        token.getClass();
        labelMessage2.bitField0 |= 2;
        labelMessage2.opType_ = token;
        int type = this.requestType;
        if (!newBuilder5.message.isMutable()) {
          newBuilder5.makeMutable();
        }
        LabelMessage2 labelMessage22 = (LabelMessage2) newBuilder5.message;
        // The stored priority is the type minus one: setRequestType(2, t) stores 3, so priority 2
        // is sent.
        int priority = type - 1;
        if (type != 0) {
          labelMessage22.priority_ = priority;
          labelMessage22.bitField0 |= 1;
          LabelMessage2 labelMessage23 = (LabelMessage2) newBuilder5.build();
          if (!newBuilder2.message.isMutable()) {
            newBuilder2.makeMutable();
          }
          ActivityDetails activityDetails4 = (ActivityDetails) newBuilder2.message;
          labelMessage23.getClass();
          // The one built label goes into both requests.
          activityDetails4.target = labelMessage23;
          activityDetails4.flags |= 32;
          if (!newBuilder3.message.isMutable()) {
            newBuilder3.makeMutable();
          }
          SocialSummary socialSummary4 = (SocialSummary) newBuilder3.message;
          labelMessage23.getClass();
          socialSummary4.nested_ = labelMessage23;
          socialSummary4.bitField0 |= 64;
        } else {
          throw null;
        }
      }
      // An empty or null subtitle leaves bit 128 unset.
      if (!TextUtils.isEmpty(this.postSubtitle)) {
        String subtitle = this.postSubtitle;
        if (!newBuilder2.message.isMutable()) {
          newBuilder2.makeMutable();
        }
        ActivityDetails activityDetails5 = (ActivityDetails) newBuilder2.message;
        subtitle.getClass();
        activityDetails5.flags |= 128;
        activityDetails5.subtitle_ = subtitle;
      }
      // The details request is started before the comments call, and the two run side by side.
      ListenableFuture fetchDetails = this.requestService.fetchDetails(new RpcRequest(), (ActivityDetails) newBuilder2.build());
      ExtensionHandle rpcClient = this.commentsClient;
      RpcRequest rpcRequest = new RpcRequest();
      SocialSummary socialSummary5 = (SocialSummary) newBuilder3.build();
      // The comments call runs inside a trace section named RPC:CommentList. The section is
      // attached to the returned future. If the call throws, the section is closed, any close
      // failure is added as suppressed, and the original is rethrown.
      ScopedResource begin = TraceSection.begin("RPC:CommentList");
      ListenableFuture call;
      try {
        Object obj = rpcClient.channel;
        Descriptor descriptor = SocialSummary.socialExtension;
        Descriptor descriptor2 = StatusEvent.statusExtension;
        call = ((Descriptor) obj).call(rpcRequest, descriptor, descriptor2, socialSummary5);
        begin.attach(call);
      } catch (Throwable th) {
        try {
          begin.close();
        } catch (Throwable th2) {
          Utils.addSuppressed(th, th2);
        }
        throw th;
      }
      begin.close();
      // The callable runs only after both futures succeed, on the thread that completes the last
      // one; a failure in either fails the result.
      return FutureUtils2.whenAllSucceed(fetchDetails, call).call(TraceWrappers.wrapCallable(new MultiTaskCallable(this, fetchDetails, call, 7)), DirectExecutor.INSTANCE);
    } else {
      return null;
    }
  }

  /**
   * Maps an outside request code to the stored type: 2 gives 3, 3 gives 4, 10 gives 2, and any
   * other code gives 0, which turns the label off. The token is stored whatever the code.
   */
  final void setRequestType(int i, String str) {
    this.requestToken = str;
    int type = 0;
    this.requestType = 0;
    if (i == 2) {
      type = 3;
    } else if (i == 3) {
      type = 4;
    } else if (i == 10) {
      type = 2;
    }
    this.requestType = type;
  }

  @Override
  public final String getStreamId() {
    // The key is the post id with a prefix added by PrefixedKeys.
    String str = this.postId;
    str.getClass();
    return PrefixedKeys.withPrefix(str);
  }

  public CommentListFetcher(NetworkRequestManager requestService, ExtensionHandle commentsClient, CommentOptions commentOptions, StreamDataManager factory, PageRequest executor, boolean requiresAuth) {
    this.requestService = requestService;
    this.commentsClient = commentsClient;
    this.commentOptions = commentOptions;
    this.factory = factory;
    this.executor = executor;
    this.requiresAuth = requiresAuth;
  }
}
