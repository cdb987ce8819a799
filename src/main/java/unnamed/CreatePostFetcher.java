/*
 * Finishes a post whose attachments are ready. If the request has poll options, the attachments
 * become a poll extension; otherwise they become a media extension, and that extension is stored
 * in the request's post content. It then runs the create-post operation and turns any failure into
 * an exception. On success it resets the transfer counters and the deferred holder, cleans up each
 * attachment's media by id, and returns a completed SUCCESS future. The factory's request is
 * shared state: it is replaced with the updated copy before the operation reads its post and
 * before cleanup reads its attachments.
 */
package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CreatePostFetcher implements AsyncTransform {
  public final ScottyNetworkQueueCreatePostRequest factory;
  public final int count;
  public final List attachments;
  /**
   * Both tracker and callback are changed only after the post is created without error.
   */
  public final TransferStats tracker;
  public final Deferred callback;

  public CreatePostFetcher(ScottyNetworkQueueCreatePostRequest factory, int attachmentCount, List attachmentsList, TransferStats transferStats, Deferred deferredObject) {
    this.factory = factory;
    this.count = attachmentCount;
    this.attachments = attachmentsList;
    this.tracker = transferStats;
    this.callback = deferredObject;
  }

  @Override
  public ListenableFuture fetch(Object input) throws IOException, java.util.concurrent.ExecutionException {
    // Fields are read into locals once; the request itself is still read through myFactory because
    // it is replaced further down.
    ScottyNetworkQueueCreatePostRequest myFactory = factory;
    int attachmentCount = count;
    List attachmentsList = attachments;
    TransferStats transferStats = tracker;
    Deferred deferredObject = callback;

    // If there are options, it's a poll
    int optionCount = myFactory.request.pollOptions.size();
    AttachmentSet extension = null;

    // Poll options take precedence: a request with options always gets the poll layout, even with
    // no attachments, and the media layout is then never built.
    if (optionCount != 0) {
      ScottyNetworkQueueCreatePostRequest.logger.atInfo().withInjectedLogSite(
          "com/google/android/libraries/social/sharekit/impl/ScottyNetworkQueueCreatePostRequest",
          "lambda$processRequest$1",
          184,
          "ScottyNetworkQueueCreatePostRequest.java").log("Preparing attachments for a poll post.");

      MessageBuilder pollPostBuilder = PollAttachments.DEFAULT_INSTANCE.createBuilder();

      // A single attachment is set on the poll itself
      if (attachmentCount == 1) {
        // With exactly one attachment, it becomes the poll header and no option gets its own
        // attachment; for example, two options and one attachment give a header holding attachment
        // 0 plus two bare options.
        MessageBuilder rippleBuilder = PollHeader.DEFAULT_INSTANCE.createBuilder();

        VersionedMessage attachment = myFactory.buildAttachment(attachmentsList, 0);
        // Each write first copies the builder's instance if it is not mutable; the same check
        // guards every field write below.
        if (!rippleBuilder.instance.isMutable()) rippleBuilder.copyOnWrite();
        PollHeader rippleProto = (PollHeader) rippleBuilder.instance;
        // getClass() throws NullPointerException on a null attachment before any field is touched;
        // the same null check is used for the other required values below.
        attachment.getClass();
        rippleProto.attachment = attachment;
        rippleProto.bitField0 |= 1;

        if (!pollPostBuilder.instance.isMutable()) pollPostBuilder.copyOnWrite();
        PollAttachments pollPostProto = (PollAttachments) pollPostBuilder.instance;
        PollHeader builtRipple = (PollHeader) rippleBuilder.build();
        builtRipple.getClass();
        pollPostProto.header = builtRipple;
        pollPostProto.bitField0 |= 1;
      }

      // Add each option, with its own attachment when there are several attachments
      for (int i = 0; i < optionCount; i++) {
        MessageBuilder optionBuilder = PollOptionProto.DEFAULT_INSTANCE.createBuilder();

        String text = (String) myFactory.request.pollOptions.get(i);
        if (!optionBuilder.instance.isMutable()) optionBuilder.copyOnWrite();
        PollOptionProto optionProto = (PollOptionProto) optionBuilder.instance;
        text.getClass();
        optionProto.bitField0 |= 1;
        optionProto.text = text;

        // True only for two or more attachments. Option i then takes attachment i, so three
        // options with three attachments pair them one to one.
        if (attachmentCount > 0 && attachmentCount != 1) {
          VersionedMessage attachment = myFactory.buildAttachment(attachmentsList, i);
          if (!optionBuilder.instance.isMutable()) optionBuilder.copyOnWrite();
          PollOptionProto optionProtoAtt = (PollOptionProto) optionBuilder.instance;
          attachment.getClass();
          optionProtoAtt.attachment = attachment;
          optionProtoAtt.bitField0 |= 2;
        }

        if (!pollPostBuilder.instance.isMutable()) pollPostBuilder.copyOnWrite();
        ((PollAttachments) pollPostBuilder.instance).addOption((PollOptionProto) optionBuilder.build());
      }

      // The poll message travels as an extension of an AttachmentSet built from the default
      // instance.
      MessageBuilder builder = AttachmentSet.DEFAULT_INSTANCE.createBuilder();
      ((MessageBuilder2) builder).setExtension(PollAttachments.EXTENSION, (PollAttachments) pollPostBuilder.build());
      extension = (AttachmentSet) builder.build();
    } else if (attachmentCount > 0) {
      ScottyNetworkQueueCreatePostRequest.logger.atInfo().withInjectedLogSite(
          "com/google/android/libraries/social/sharekit/impl/ScottyNetworkQueueCreatePostRequest",
          "lambda$processRequest$1",
          206,
          "ScottyNetworkQueueCreatePostRequest.java").log("Preparing attachments for a regular post.");

      // Titles already added are skipped and the first one is kept: titles A, B, A give two
      // entries, A then B.
      Set uploadIds = new HashSet();
      MessageBuilder regularPostBuilder = MediaAttachments.DEFAULT_INSTANCE.createBuilder();

      for (int i = 0; i < attachmentCount; i++) {
        VersionedMessage attachment = myFactory.buildAttachment(attachmentsList, i);
        if (!uploadIds.contains(attachment.title)) {
          if (!regularPostBuilder.instance.isMutable()) regularPostBuilder.copyOnWrite();
          MediaAttachments regularPostProto = (MediaAttachments) regularPostBuilder.instance;
          attachment.getClass();
          regularPostProto.ensureAttachmentsMutable();
          regularPostProto.attachments.add(attachment);
          uploadIds.add(attachment.title);
        }
      }

      MessageBuilder builder = AttachmentSet.DEFAULT_INSTANCE.createBuilder();
      ((MessageBuilder2) builder).setExtension(MediaAttachments.EXTENSION, (MediaAttachments) regularPostBuilder.build());
      extension = (AttachmentSet) builder.build();
    }

    // Store the attachments on the post in the request
    if (extension != null) {
      // Both the request and its post are copied into builders. An unset post starts from the
      // default post, so the attachment set is added alongside the post's other fields.
      MessageBuilder configBuilder = (MessageBuilder) myFactory.request.dynamicMethod(5);
      configBuilder.mergeFrom(myFactory.request);

      PostContent config = myFactory.request.post;
      if (config == null) config = PostContent.DEFAULT_INSTANCE;
      MessageBuilder configMessageBuilder = (MessageBuilder) config.dynamicMethod(5);
      configMessageBuilder.mergeFrom(config);
      if (!configMessageBuilder.instance.isMutable()) configMessageBuilder.copyOnWrite();
      PostContent builtConfig = (PostContent) configMessageBuilder.instance;
      builtConfig.attachmentSet = extension;
      builtConfig.bitField0 |= 0x20;

      if (!configBuilder.instance.isMutable()) configBuilder.copyOnWrite();
      CreatePostRequest requestProto = (CreatePostRequest) configBuilder.instance;
      PostContent updatedConfig = (PostContent) configMessageBuilder.build();
      updatedConfig.getClass();
      requestProto.post = updatedConfig;
      requestProto.bitField0 |= 1;
      // Replacing the factory's request makes the updated post visible to the operation and to the
      // cleanup loop below.
      myFactory.request = (CreatePostRequest) configBuilder.build();
    }

    ScottyNetworkQueueCreatePostRequest.logger.atInfo().withInjectedLogSite(
        "com/google/android/libraries/social/sharekit/impl/ScottyNetworkQueueCreatePostRequest",
        "lambda$processRequest$1",
        242,
        "ScottyNetworkQueueCreatePostRequest.java").log("Calling RPC to create the post.");

    ClientBuilder factoryObj = ClientFactory.newBuilder();
    factoryObj.setAccount(myFactory.context, myFactory.accountId);
    ClientFactory clientFactory = factoryObj.build();

    // An unset post is sent as the default post rather than null.
    ApiOperation operation = new ApiOperation(myFactory.context, clientFactory, PostContent.RPC_TYPE,
        myFactory.request.post == null ? PostContent.DEFAULT_INSTANCE : myFactory.request.post);
    AppUiUtils.configureCreatePostOp(operation);

    // A flagged operation is logged and rethrown as the error AppUiUtils builds for it, ahead of
    // the general error check.
    if (AppUiUtils.isFlagged(operation)) {
      operation.logError("ScottyNQCPR");
      throw AppUiUtils.getOpError(operation);
    }

    if (operation.hasError()) {
      operation.logError("ScottyNQCPR");
      // The operation's exception becomes the cause when there is one; otherwise the message
      // carries the error code and status.
      if (operation.getException() != null) {
        throw new IOException("MutateDataOperation failed", operation.getException());
      }
      throw new IOException("MutateDataOperation failed, error: " + operation.getErrorCode() + " [" + operation.getStatus() + "]");
    }

    // Successes are set to the request total and retries to the failure total.
    transferStats.successCount = transferStats.requestCount;
    transferStats.retryCount = transferStats.failureCount;
    deferredObject.resolved = false;
    deferredObject.value = null;

    for (int i = 0; i < attachmentCount; i++) {
      // Indexes request.attachments by the attachment count, so that list must hold at least
      // attachmentCount entries.
      PendingAttachment entry = (PendingAttachment) myFactory.request.attachments.get(i);
      myFactory.cleanUpAttachment(entry.mediaId);
    }

    ScottyNetworkQueueCreatePostRequest.logger.atInfo().withInjectedLogSite(
        "com/google/android/libraries/social/sharekit/impl/ScottyNetworkQueueCreatePostRequest",
        "lambda$processRequest$1",
        266,
        "ScottyNetworkQueueCreatePostRequest.java").log("Post created.");

    // The result is already known here, so it is wrapped in a completed future.
    return FutureUtils2.immediateFuture(RequestState.SUCCESS);
  }
}
