/*
 * Wraps many unrelated background jobs in a single Callable, so one instance can be submitted to
 * an executor or future chain and run whichever job it was built for. Two families of constructors
 * exist. The two-argument ones store one target and a switchingField value, and call() casts that
 * target to the type its case expects. The four-argument ones fill first, second and third, store
 * kind and set threeValues, which sends call() to callSecond instead. All fields are set only in
 * constructors, so the instance carries no state between calls.
 */
package unnamed;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;

import com.google.android.libraries.social.squares.stream.settings.SetSquareVolumeControlsTask;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Runs one of several small background tasks, chosen by switchingField, on the captured target.
// The tasks of owners that construct none here were moved to classes of their own (README,
// "Left out").
public final class MultiTaskCallable implements Callable {
  /**
   * Picks the case in call(). The constructors accept any int, and every value without its own
   * case reaches the default branch, which casts target to FileDescriptor.
   */
  private int switchingField;
  public Object target;
  /**
   * Set only by the four-argument constructors. When it is true, switchingField and target are
   * never read.
   */
  private boolean threeValues;
  public Object first;
  /**
   * Picks the case in callSecond. It has no effect unless threeValues is true.
   */
  private int kind;
  /**
   * The meaning of first, second and third depends on kind. Usually first is the owning object and
   * second and third are futures. For kind 5, second holds the VolumeLevel and third the stream
   * id, the reverse of that constructor's parameter order.
   */
  public Object second;
  public Object third;

  @Override
  public final Object call() throws RemoteException, ErrnoException, AuthException, ServiceException, RetryException, InterruptedException, ExecutionException, NoAccountsException {
    // This check must come before the switch, because three-value instances leave switchingField
    // at 0 and would otherwise run case 0 against a null target.
    if (threeValues) {
      return callSecond();
    }
    Object result = null;
    switch (switchingField) {
      case 0: {
        return WorkIdCounters.readCounter((WorkDatabase) ((StringResolver) target).value, "next_alarm_manager_id");
      }
      case 2: {
        StringResolver scheduler = (StringResolver) target;
        int id = WorkIdCounters.readCounter((WorkDatabase) scheduler.value, "next_job_scheduler_id");
        // A negative stored counter counts as unset. For example, reading -1 stores 1 as the next
        // id and returns 0 for this call.
        if (id < 0) {
          WorkIdCounters.writeCounter((WorkDatabase) scheduler.value, "next_job_scheduler_id", 0 + 1);
          id = 0;
        }
        return id;
      }
      case 3: {
        return ((CommentComposer) target).buildRequest();
      }
      case 4: {
        ((GunsDataService) target).refreshPolicy.invalidate(((GunsDataService) target).accountId);
        return null;
      }
      case 5: {
        return ((GunsDataService) target).refreshPolicy.lookup(((GunsDataService) target).accountId).state.ordinal();
      }
      case 6: {
        // The target is cast both to BackgroundLoader, for its context, and to FindPeopleLoader,
        // for circleType and the request, so it must be an instance of both.
        Context context = ((BackgroundLoader) target).context;
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, ((FindPeopleLoader) target).circleType);
        ClientFactory clientFact = clientBuilder.build();
        OperationResult requestOp = new OperationResult(context, clientFact);
        // The same number keys the request here and the response lookup below, so the two must
        // stay equal or the wrong response index is read.
        requestOp.addRequest(ExtendableMessage.extension, ((FindPeopleLoader) target).request, 104719816);
        requestOp.execute();
        OperationResult asyncOp = requestOp;
        int s = asyncOp.getResponseIndex(104719816);
        // On an RPC error the failure is logged with its exception and null is returned. Otherwise
        // the payload is parsed against its default instance.
        if (asyncOp.hasError(s)) {
          Utils.logWithCause(FindPeopleLoader.LOG.atSevere(), "FindPeople RPC error", "com/google/android/apps/plus/people/lists/suggestions/FindPeopleLoader", "lambda$getFindPeopleResponseFuture$2", '\u00b5', "FindPeopleLoader.java", asyncOp.getException());
        } else {
          result = (PayloadMessage) asyncOp.getResponse(s, PayloadMessage.defaultInstance);
        }
        return result;
      }
      case 7: {
        MentionSearchRequest filterInput = (MentionSearchRequest) target;
        List mentions = filterInput.selectedPeople;
        ProtoMapper mppr = ProtoMapper.mentionName;
        String query = filterInput.query;
        // With no selected people or an empty query, an empty immutable list is returned and no
        // filter is built.
        if (mentions == null || mentions.isEmpty() || TextUtils.isEmpty(query)) {
          int listFlags = ImmutableList.CHARACTERISTICS;
          return ImmutableList.of();
        }
        MentionNameFilter filter = new MentionNameFilter(mppr, query);
        // The matching people are copied so the returned list does not depend on later changes to
        // selectedPeople.
        return CollectionUtils.copyOf(CollectionUtils.filter(mentions, filter));
      }
      case 8: {
        // Every future in the list must already be complete, because getDone reads them without
        // waiting. A warning is logged once for each future whose Boolean result is false, so two
        // failed futures give two warnings.
        for (int i = 0; i < ((List) target).size(); i++) {
          if (!(Boolean) FutureUtils2.getDone((Future) ((List) target).get(i))) {
            TranslatePostMixin.logger.atWarning().withInjectedLogSite("com/google/android/apps/plus/stream/oneup/TranslatePostMixin", "lambda$updateStreamFromCache$0", 299, "TranslatePostMixin.java").log("One or more future to update translation failed");
          }
        }
        return null;
      }
      case 9: {
        // Same check as case 8, with a different log site. The list size is read once before the
        // loop.
        for (int i = 0, size = ((List) target).size(); i < size; i++) {
          if (!(Boolean) FutureUtils2.getDone((Future) ((List) target).get(i))) {
            TranslatePostMixin.logger.atWarning().withInjectedLogSite("com/google/android/apps/plus/stream/oneup/TranslatePostMixin", "lambda$fetchTranslationAndUpdateStream$2", 417, "TranslatePostMixin.java").log("One or more future to update translation failed");
          }
        }
        return null;
      }
      case 14: {
        DeferrableExecutor deferrableExecutor = (DeferrableExecutor) target;
        DeferrableExecutor.logger.atInfo().withInjectedLogSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterMaxDelay", 93, "DeferrableExecutor.java").log("DeferrableExecutor unblocked after max task delay");
        // Cases 14 and 15 both enable the executor and differ only in the message they log.
        deferrableExecutor.enable();
        return null;
      }
      case 15: {
        DeferrableExecutor deferrableExecutor = (DeferrableExecutor) target;
        DeferrableExecutor.logger.atInfo().withInjectedLogSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterResume", 99, "DeferrableExecutor.java").log("DeferrableExecutor unblocked after onResume");
        deferrableExecutor.enable();
        return null;
      }
      case 16: {
          ((BroadcastReceiver.PendingResult) target).finish();
          return null;
        }
      case 19: {
        // lstat describes the path itself, not the file a symbolic link points to. A failure
        // surfaces as ErrnoException.
        return Os.lstat((String) target);
      }
      default: {
        // Reached for every switchingField value that has no case above, so the FileDescriptor
        // constructor works with any such number.
        return Os.fstat((FileDescriptor) target);
      }
    }
  }

  /**
   * Single-target constructors leave threeValues false. The int must select a case whose cast
   * matches this target type, or call() fails with ClassCastException.
   */
  public MultiTaskCallable(BroadcastReceiver.PendingResult pendingResult, int i) {
    this.switchingField = i;
    target = pendingResult;
  }

  public MultiTaskCallable(StringResolver circleRegistry, int i) {
    this.switchingField = i;
    target = circleRegistry;
  }

  public MultiTaskCallable(CommentComposer commentComposer, int i) {
    this.switchingField = i;
    target = commentComposer;
  }

  public MultiTaskCallable(GunsDataService gunsDataService, int i) {
    this.switchingField = i;
    target = gunsDataService;
  }

  public MultiTaskCallable(FindPeopleLoader findPeopleLoader, int i) {
    this.switchingField = i;
    target = findPeopleLoader;
  }

  public MultiTaskCallable(MentionSearchRequest mentionSearchRequest, int i) {
    this.switchingField = i;
    target = mentionSearchRequest;
  }

  public MultiTaskCallable(DeferrableExecutor deferrableExecutor, int i) {
    this.switchingField = i;
    target = deferrableExecutor;
  }

  public MultiTaskCallable(FileDescriptor fileDescriptor, int i) {
    this.switchingField = i;
    target = fileDescriptor;
  }

  public MultiTaskCallable(String str, int i) {
    this.switchingField = i;
    target = str;
  }

  public MultiTaskCallable(List list, int i) {
    this.switchingField = i;
    target = list;
  }

  /**
   * Fits kind 0, which reads a ViewerCirclesResponse and a SystemGroupsResponse from the two
   * futures and writes the merged list into this cache.
   */
  public MultiTaskCallable(StreamCache cache, ListenableFuture viewerCirclesFuture, ListenableFuture systemGroupsFuture, int kind) {
    this.kind = kind;
    first = cache;
    second = viewerCirclesFuture;
    third = systemGroupsFuture;
    this.threeValues = true;
  }

  /**
   * Fits kind 2, which passes both futures' lists to the provider's buildOptions.
   */
  public MultiTaskCallable(CircleOptionsProvider provider, ListenableFuture viewerCirclesFuture, ListenableFuture systemGroupsFuture, int kind) {
    this.kind = kind;
    first = provider;
    second = viewerCirclesFuture;
    third = systemGroupsFuture;
    this.threeValues = true;
  }

  /**
   * Fits kind 4, which merges invited and recommended square cards.
   */
  public MultiTaskCallable(RecommendedSquaresFetcher fetcher, ListenableFuture joinRequestMessageFuture, ListenableFuture inviteStatusMessageFuture, int kind) {
    this.kind = kind;
    first = fetcher;
    second = joinRequestMessageFuture;
    third = inviteStatusMessageFuture;
    this.threeValues = true;
  }

  /**
   * Fits kind 5. The argument order differs from the fields: volumeLevel goes to second and
   * streamId to third.
   */
  public MultiTaskCallable(AdjustPostVolumeMixin mixin, String streamId, VolumeLevel volumeLevel, int kind) {
    this.kind = kind;
    first = mixin;
    second = volumeLevel;
    third = streamId;
    this.threeValues = true;
  }

  /**
   * Fits kind 7, which builds the comment page requests from a reaction record and a status event.
   */
  public MultiTaskCallable(CommentListFetcher fetcher, ListenableFuture reactionRecordFuture, ListenableFuture eventFuture, int kind) {
    this.kind = kind;
    first = fetcher;
    second = reactionRecordFuture;
    third = eventFuture;
    this.threeValues = true;
  }

  /**
   * Fits kind 10, where the offset future yields an Integer and the other a RelationalStreamData.
   */
  public MultiTaskCallable(StreamViewInfo streamViewInfo, ListenableFuture offsetFuture, ListenableFuture streamDataFuture, int kind) {
    this.kind = kind;
    first = streamViewInfo;
    second = offsetFuture;
    third = streamDataFuture;
    this.threeValues = true;
  }

  /**
   * Fits kind 11, which needs a non-null StreamViewInfo from the third future.
   */
  public MultiTaskCallable(StreamDescription streamDescription, ListenableFuture cardsFuture, ListenableFuture streamViewInfoFuture, int kind) {
    this.kind = kind;
    first = streamDescription;
    second = cardsFuture;
    third = streamViewInfoFuture;
    this.threeValues = true;
  }

  /**
   * The cases that read all three slots as futures are 6, which requires Boolean results, and 9,
   * which loads account lists.
   */
  public MultiTaskCallable(ListenableFuture pagesFuture, ListenableFuture sourceFuture, ListenableFuture minUpdatedFuture, int kind) {
    this.kind = kind;
    first = pagesFuture;
    second = sourceFuture;
    third = minUpdatedFuture;
    this.threeValues = true;
  }

  /**
   * Dispatches on kind; a kind without a case here throws. Cases reading
   * futures through getDone expect them to be complete already, as loadAndCache arranges with
   * whenAllSucceed.
   */
  private Object callSecond() throws InterruptedException, ExecutionException, NoAccountsException {
    switch (kind) {
      case 0:
        ViewerCirclesResponse viewerCirclesResponse = (ViewerCirclesResponse) FutureUtils2.getDone((Future) second);
        SystemGroupsResponse systemGroupsResponse = (SystemGroupsResponse) FutureUtils2.getDone((Future) third);
        // Builds a CircleList holding viewer circles, then system groups, then a wall-clock
        // timestamp taken from the cache's clock.
        MessageBuilder result = CircleList.DEFAULT_INSTANCE.createBuilder();
        ProtoList circles = viewerCirclesResponse.circles_;
        // The builder's instance may be immutable. It is copied before each mutation, since an
        // earlier build or copy may have frozen it.
        if (!result.instance.isMutable()) {
          result.copyOnWrite();
        }
        CircleList circleList = (CircleList) result.instance;
        ProtoList abstractProtoList = circleList.viewerCircles;
        // A repeated field that cannot be modified is replaced by a mutable copy before elements
        // are appended. The same step repeats for systemGroups below.
        if (!abstractProtoList.isModifiable()) {
          circleList.viewerCircles = GeneratedMessage.mutableCopy(abstractProtoList);
        }
        GeneratedMessage.addAll(circles, circleList.viewerCircles);
        circles = systemGroupsResponse.groups;
        if (!result.instance.isMutable()) {
          result.copyOnWrite();
        }
        circleList = (CircleList) result.instance;
        abstractProtoList = circleList.systemGroups;
        if (!abstractProtoList.isModifiable()) {
          circleList.systemGroups = GeneratedMessage.mutableCopy(abstractProtoList);
        }
        GeneratedMessage.addAll(circles, circleList.systemGroups);
        long epoch = ((StreamCache) first).clock.wallTimeMillis();
        if (!result.instance.isMutable()) {
          result.copyOnWrite();
        }
        circleList = (CircleList) result.instance;
        // Sets the lowest bit of bitField together with timestampMillis.
        circleList.bitField |= 1;
        circleList.timestampMillis = epoch;
        CircleList circleList2 = (CircleList) result.build();
        // The finished list is published under the cache's lock, so code holding that lock sees
        // either the old value or the complete new one.
        synchronized (((StreamCache) first).lock) {
          ((StreamCache) first).cachedResult = circleList2;
        }
        return Boolean.valueOf(true);
      case 2:
        CircleOptionsProvider itself2 = (CircleOptionsProvider) first;
        ProtoList circles2 = ((ViewerCirclesResponse) FutureUtils2.getDone((Future) second)).circles_;
        ProtoList groups = ((SystemGroupsResponse) FutureUtils2.getDone((Future) third)).groups;
        return itself2.buildOptions(circles2, groups);
      case 4:
        RecommendedSquaresFetcher squaresFetcher = (RecommendedSquaresFetcher) first;
        JoinRequestMessage joinRequestMessage = (JoinRequestMessage) FutureUtils2.getDone((Future) second);
        InviteStatusMessage inviteStatusMessage = (InviteStatusMessage) FutureUtils2.getDone((Future) third);
        // The result starts empty. A section header card is added only before a non-empty group,
        // so with no invited cards and three recommended ones the list holds four entries: one
        // header and three cards.
        List arrayList = new ArrayList<>();
        // A missing container falls back to the default instance, so fromCardList always gets a
        // non-null source.
        ProtoContainerRecord source2 = joinRequestMessage.group_ == null ? ProtoContainerRecord.DEFAULT_INSTANCE : joinRequestMessage.group_;
        Object cardList = ShareDialogPeer.fromCardList(source2).content;
        if (!((List) cardList).isEmpty()) {
          arrayList.add(squaresFetcher.createStyledStringCard(squaresFetcher.context.getString(2132020253), "client_side_card:invited_squares_section_header"));
          arrayList.addAll((Collection) cardList);
        }
        source2 = inviteStatusMessage.invite == null ? ProtoContainerRecord.DEFAULT_INSTANCE : inviteStatusMessage.invite;
        cardList = ShareDialogPeer.fromCardList(source2).content;
        if (!((List) cardList).isEmpty()) {
          arrayList.add(squaresFetcher.createStyledStringCard(squaresFetcher.context.getString(2132020256), "client_side_card:recommended_squares_section_header"));
          arrayList.addAll((Collection) cardList);
        }
        // source2 now holds the invite container, so the result label comes from the recommended
        // section even when that section is empty.
        ProtoLabelRecord label = source2.detail == null ? ProtoLabelRecord.DEFAULT_INSTANCE : source2.detail;
        return CardListResult.create(label.text, "", arrayList);
      case 5:
        AdjustPostVolumeMixin adjustPostVolumeMixin = (AdjustPostVolumeMixin) first;
        String streamId = (String) third;
        VolumeLevel level = (VolumeLevel) second;
        // Returns whatever TaskManager.runTask gives back for a SetSquareVolumeControlsTask built
        // with the mixin's account and the stored stream id and level.
        return TaskManager.runTask(adjustPostVolumeMixin.context, new SetSquareVolumeControlsTask(adjustPostVolumeMixin.context, adjustPostVolumeMixin.accountId, streamId, level));
      case 6:
        // Evaluation short-circuits. With a first result of false, the second and third futures
        // are never read and false is returned.
        return ((Boolean) FutureUtils2.getDone((Future) first)).booleanValue()
            && ((Boolean) FutureUtils2.getDone((Future) second)).booleanValue()
            && ((Boolean) FutureUtils2.getDone((Future) third)).booleanValue();
      case 7:
        CommentListFetcher fetcher = (CommentListFetcher) first;
        ReactionRecord reactionRecord = (ReactionRecord) FutureUtils2.getDone((Future) second);
        StatusEvent statusEvent = (StatusEvent) FutureUtils2.getDone((Future) third);
        List<PageRequest> originalRequests = new ArrayList<>();
        // One page request is taken from the card extension of each item in the status event's
        // source. An item without the extension contributes the extension's default value.
        Iterator iterator2 = (statusEvent.source == null ? ProtoContainerRecord.DEFAULT_INSTANCE : statusEvent.source).items.iterator();
        while (iterator2.hasNext()) {
          AbstractProto bottomCard = (ProtoDetailRecord) iterator2.next();
          Descriptor cardDescriptor = CardExtensions.cardExtension;
          bottomCard.verifyExtensionContainingType(cardDescriptor);
          Object card = bottomCard.extensions.getField(cardDescriptor.fieldDescriptor);
          if (card == null) {
            card = cardDescriptor.defaultValue;
          } else {
            cardDescriptor.fromFieldSetType(card);
          }
          originalRequests.add((PageRequest) card);
        }
        // The reaction record supplies the focused request, or the default PageRequest when it is
        // absent.
        PageRequest focusedPageRequest = reactionRecord.reactionType == null ? PageRequest.defaultInstance : reactionRecord.reactionType;
        CardType cardType = CardType.forNumber(focusedPageRequest.span);
        // Card type numbers that forNumber does not know count as CARD_TYPE_UNKNOWN. Only
        // SOCIAL_POST requests get their screen config completed.
        if ((cardType == null ? CardType.CARD_TYPE_UNKNOWN : cardType) == CardType.SOCIAL_POST) {
          Descriptor descriptor2 = ScreenConfig.descriptor;
          focusedPageRequest.verifyExtensionContainingType(descriptor2);
          Object screen = focusedPageRequest.extensions.getField(descriptor2.fieldDescriptor);
          if (screen == null) {
            screen = descriptor2.defaultValue;
          } else {
            descriptor2.fromFieldSetType(screen);
          }
          ScreenConfig currentScreen = (ScreenConfig) screen;
          // The new builder is merged with the current screen so that its existing fields survive.
          // Only the missing extensions are then added.
          MessageBuilder screenBuilder = (MessageBuilder) currentScreen.dynamicMethod(5);
          screenBuilder.mergeFrom(currentScreen);
          MessageBuilder2 builder = (MessageBuilder2) screenBuilder;
          // Fill in the screen extensions that are still missing with their defaults.
          descriptor2 = ChannelInfo.descriptor;
          currentScreen.verifyExtensionContainingType(descriptor2);
          if (!currentScreen.extensions.hasField(descriptor2.fieldDescriptor)) {
            builder.setExtension(ChannelInfo.descriptor, ChannelInfo.DEFAULT_INSTANCE);
          }
          descriptor2 = RefPairMessage.DESCRIPTOR;
          currentScreen.verifyExtensionContainingType(descriptor2);
          if (!currentScreen.extensions.hasField(descriptor2.fieldDescriptor)) {
            builder.setExtension(RefPairMessage.DESCRIPTOR, RefPairMessage.DEFAULT_INSTANCE);
          }
          descriptor2 = Vault.EXTENSION;
          currentScreen.verifyExtensionContainingType(descriptor2);
          if (!currentScreen.extensions.hasField(descriptor2.fieldDescriptor)) {
            builder.setExtension(Vault.EXTENSION, Vault.DEFAULT_INSTANCE);
          }
          // The focused request is rebuilt with the completed screen config, replacing the
          // original for the rest of this case.
          PageRequestBuilder pageRequest2 = (PageRequestBuilder) PageRequest.defaultInstance.newBuilderFrom(focusedPageRequest);
          pageRequest2.setExtension(ScreenConfig.descriptor, (ScreenConfig) builder.build());
          focusedPageRequest = (PageRequest) pageRequest2.build();
        }
        int pageRequestCount = originalRequests.size();
        // Capacity is one more than the loaded count because the focused request always goes
        // first. Two loaded requests give three entries, with the focused one at index 0.
        List<PageRequest> pageRequests = new ArrayList<>(pageRequestCount + 1);
        pageRequests.add(focusedPageRequest);
        if (!originalRequests.isEmpty()) {
          pageRequests.addAll(originalRequests);
        }
        // Remember whether any of the loaded page requests is flagged as focused.
        boolean anyFocused = false;
        // Scans only the loaded requests, not the focused one, and stops at the first one whose
        // ViewState is focused.
        int i = 0;
        while (i < pageRequestCount) {
          AbstractProto pageRequest = originalRequests.get(i);
          Descriptor viewStateDescriptor = ViewState.descriptor;
          pageRequest.verifyExtensionContainingType(viewStateDescriptor);
          Object viewState = pageRequest.extensions.getField(viewStateDescriptor.fieldDescriptor);
          if (viewState == null) {
            viewState = viewStateDescriptor.defaultValue;
          } else {
            viewStateDescriptor.fromFieldSetType(viewState);
          }
          if (((ViewState) viewState).focused) {
            anyFocused = true;
            break;
          }
          i++;
        }
        StreamDataManager dataManager = fetcher.factory;
        String pageId = focusedPageRequest.title;
        // The flag goes through HasLowQualityCommentsCacheData.of and is stored as a single byte:
        // 1 when hasLowQualityComments is true, 0 otherwise.
        HasLowQualityCommentsCacheData data = HasLowQualityCommentsCacheData.of(anyFocused);
        // The cache key comes from the focused request's title, so each page has its own entry.
        String key = PeerWrapper.lowQualityContentKey(pageId);
        byte[] valueBytes = {data.hasLowQualityComments ? (byte) 1 : (byte) 0};
        // A failed store is logged rather than ignored.
        FutureUtils2.logOnFailure(dataManager.storeBytes(key, valueBytes), "Failed to store %s", key);
        // The page list is returned whatever the outcome of the store.
        return CardListResult.create("", "", pageRequests);
      case 9:
        // Each source is loaded through awaitLoad, and a null result means that source is
        // unavailable. Only when all three are null is NoAccountsException thrown.
        List deviceAccounts = (List) OneGoogleLoader.awaitLoad((ListenableFuture) first, "device accounts");
        List g1Accounts = (List) OneGoogleLoader.awaitLoad((ListenableFuture) second, "g1 accounts");
        ImmutableList owners = (ImmutableList) OneGoogleLoader.awaitLoad((ListenableFuture) third, "owners");
        if (deviceAccounts == null && g1Accounts == null && owners == null) {
          throw new NoAccountsException();
        }
        // The list keeps account names in insertion order for the final result, while the map
        // holds the record being built for each name.
        List<String> uniqueAccountNames = new ArrayList<>();
        Map<String, ActionRecord> accountMap = new HashMap<>();
        // Once device accounts are known, g1 accounts and owners only enrich existing entries.
        boolean addedDeviceAccounts = false;
        if (deviceAccounts != null) {
          for (Account account : (List<Account>) deviceAccounts) {
            StatsProtoUtil.addUniqueEntry(account.name, uniqueAccountNames, accountMap);
          }
          addedDeviceAccounts = true;
        }
        if (g1Accounts != null) {
          for (Account account : (List<Account>) g1Accounts) {
            // Once device accounts were loaded, G1 names not among them are skipped rather than
            // added. For example, device accounts [a] and G1 accounts [a, b] give only a, marked
            // as G1.
            if (!addedDeviceAccounts) {
              StatsProtoUtil.addUniqueEntry(account.name, uniqueAccountNames, accountMap);
            }
            ActionRecord record = accountMap.get(account.name);
            if (record != null) {
              record.setIsG1Account(true);
            }
          }
        }
        if (owners != null) {
          Iterator iterator5 = owners.listIterator();
          while (iterator5.hasNext()) {
            ActionRecordFactory action = (ActionRecordFactory) iterator5.next();
            String name = action.accountName;
            // The owner rule matches the G1 rule. Profile fields are copied only onto records that
            // already exist for that name.
            if (!addedDeviceAccounts) {
              StatsProtoUtil.addUniqueEntry(name, uniqueAccountNames, accountMap);
            }
            ActionRecord record = accountMap.get(name);
            if (record != null) {
              record.displayName = action.displayName;
              record.givenName = action.givenName;
              record.familyName = action.familyName;
              record.accountId = action.accountId;
              record.avatarUrl = action.avatarUrl;
              record.setMetadata(action.metadata);
            }
          }
        }
        ImmutableListBuilder results = ImmutableList.builder();
        for (String accountName : uniqueAccountNames) {
          // Each record is built in the order its name was first added.
          results.add(accountMap.get(accountName).build());
        }
        return results.build();
      case 10:
        StreamViewInfo streamViewInfo = (StreamViewInfo) first;
        int streamUpdateOffset = ((Integer) FutureUtils2.getDone((Future) second)).intValue();
        RelationalStreamData relationalStreamData = (RelationalStreamData) FutureUtils2.getDone((Future) third);
        boolean endOfStreamFromToken = TextUtils.isEmpty(streamViewInfo.forwardContinuationToken);
        // An offset of -1 takes end-of-stream from the stream data. Any other offset treats a null
        // or empty forward continuation token as the end, so offset 5 with no token gives true.
        boolean endOfStream = streamUpdateOffset == -1 ? relationalStreamData.endOfStream : endOfStreamFromToken;
        StreamViewInfoBuilder newStreamViewInfoBuilder = RelationalStreamData.createDefault();
        newStreamViewInfoBuilder.streamViewInfo = streamViewInfo;
        newStreamViewInfoBuilder.cards = relationalStreamData.cards;
        newStreamViewInfoBuilder.childrenCards = relationalStreamData.childrenCards;
        newStreamViewInfoBuilder.setEndOfStream(endOfStream);
        // The offset becomes the size unchanged, including -1.
        newStreamViewInfoBuilder.setSize(streamUpdateOffset);
        // The built info is wrapped in an Optional and cached with the original view info's
        // timestamp.
        return CachedValue.of(Optional2.of(newStreamViewInfoBuilder.build()), streamViewInfo.timestamp);
      case 11:
        StreamDescription description = (StreamDescription) first;
        List cards = (List) FutureUtils2.getDone((Future) second);
        StreamViewInfo streamViewInfo2 = (StreamViewInfo) FutureUtils2.getDone((Future) third);
        // A null view info fails here with IllegalArgumentException before any builder is used.
        Preconditions.checkArgument(streamViewInfo2 != null, "Invalid StreamViewId");
        StreamViewInfoBuilder newStreamViewInfoBuilder2 = RelationalStreamData.createDefault();
        newStreamViewInfoBuilder2.streamViewInfo = streamViewInfo2;
        newStreamViewInfoBuilder2.cards = cards;
        newStreamViewInfoBuilder2.setOffset(description.offset);
        newStreamViewInfoBuilder2.setDirection(description.direction);
        // The end-of-stream flag comes from needsRefresh, given the view info, the description and
        // the number of cards loaded.
        newStreamViewInfoBuilder2.setEndOfStream(StreamDataManager.needsRefresh(streamViewInfo2, description, cards.size()));
        return newStreamViewInfoBuilder2.build();
    }
    throw new IllegalArgumentException("No task of kind " + kind);
  }
}
