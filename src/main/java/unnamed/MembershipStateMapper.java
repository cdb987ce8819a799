/*
 * Turns a ReviewSettingsMessage into a future that completes after a batch of keyed writes and
 * lookups for one square. A null message yields an immediate null future and does nothing else.
 * Otherwise it reads the square details, sends the membership status, a primary action chosen by
 * status and square type, a side-nav state, and an optional warning through dataStore.sendRpc. For
 * status 2 or 5 it also sends subscribe, sub-element and preference values, calls the
 * membership-capabilities RPC and loads the invite card. The nine resulting futures are ANDed by
 * AllChecksCallable, and that Boolean is mapped together with the input message on
 * dataStore.uiExecutor.
 */
package unnamed;

import android.content.Context;

public final class MembershipStateMapper implements AsyncFunction {
  /**
   * Source of everything this mapper uses: sendRpc, context, eventLogger, rpcClient, squaresClient
   * and uiExecutor.
   */
  public final SquareMembershipMixin dataStore;

  @Override
  public final ListenableFuture apply(Object arg) {
    ReviewSettingsMessage deepVariableElement = (ReviewSettingsMessage) arg;

    ListenableFuture distinctUntilChangedMemberStateFuture;
    if (deepVariableElement == null) {
      distinctUntilChangedMemberStateFuture = FutureUtils2.immediateFuture(null);
    } else {
      MembershipDetails squareInfoLatest = deepVariableElement.detailsA_;
      // A missing detailsA_ falls back to the default instance, so the field reads below never see
      // a null message.
      MembershipDetails squareInfo = (squareInfoLatest == null)
          ? MembershipDetails.DEFAULT_INSTANCE : squareInfoLatest;


      String squareId = squareInfo.title;
      String squareName = squareInfo.author;
      SquareType squareType = SquareType.forNumber(squareInfo.pageCount);
      if (squareType == null) {
        squareType = SquareType.UNKNOWN_SQUARE_TYPE;
      }

      int membershipStatusValueLatest = Utils.membershipStatusForNumber(squareInfo.totalItems);
      // A result of 0 becomes 1. Traced through the switch, 1 gives index 0, which hits the
      // default case and throws, so that fallback still ends in an exception.
      int membershipStatusValue = (membershipStatusValueLatest == 0) ? 1 : membershipStatusValueLatest;

      // This write starts before the switch below, so a status the switch rejects throws only
      // after this RPC is already sent.
      ListenableFuture distinctUntilChangedMemberState =
          dataStore.sendRpc(
              SquareUtils.getSquareMembershipStatusKey(squareId),
              SquareUtils.encodeDecrementedInt(membershipStatusValue));

      ReviewFlagsMessage detailsB = deepVariableElement.detailsB;
      // Bit 0x400 of detailsB's bitField0 (or of the default instance when detailsB is null)
      // enables the warning write further down and is passed to buildInviteAction.
      boolean isSquareMetaDomainEnabled =
          ((detailsB == null ? ReviewFlagsMessage.DEFAULT_INSTANCE : detailsB).bitField0 & 0x400) != 0;

      String primaryActionKey = SquareUtils.getSquarePrimaryActionKey(squareId);
      SquareActionBuilder actionBuilder = dataStore.eventLogger;
      Context context = dataStore.context;
      SortOrderSettings sortOrderLatest = squareInfo.sortOrder;
      SortOrderSettings sortOrder = sortOrderLatest == null ? SortOrderSettings.DEFAULT_INSTANCE : sortOrderLatest;
      boolean sortOrderEnabled = SortOrderChecks.isEnabled(sortOrder);
      GeneratedMessage primaryAction;
      // Membership status values start at 1; the switch uses the zero-based index.
      switch (membershipStatusValue - 1) {
        // Index 1 is status 2; the action depends on squareType.ordinal(): 1 gives a reminder
        // action, 2 or 3 a notify action, 4 a search wrapper, and any other value throws.
        case 1:
          switch (squareType.ordinal()) {
            case 1:
              primaryAction = actionBuilder.buildReminderAction(context, sortOrderEnabled, squareName);
              break;
            case 2:
            case 3:
              primaryAction = actionBuilder.buildNotifyAction(context, sortOrderEnabled, squareName);
              break;
            case 4:
              primaryAction = SquareActionBuilder.buildSearchWrapper(context, sortOrderEnabled, squareName);
              break;
            default:
              throw new RuntimeException("Unknown SquareType.");
          }
          break;
        case 2:
          throw new RuntimeException("OWNER is not supported.");
        case 3:
          throw new RuntimeException("MODERATOR is not supported.");
        // Example: status 5 gives index 4, so the invite action is built with the square type,
        // sort flag and the 0x400 flag.
        case 4:
          primaryAction =
              actionBuilder.buildInviteAction(
                  context, squareName, squareType, sortOrderEnabled, isSquareMetaDomainEnabled);
          break;
        case 5:
          primaryAction = SquareActionBuilder.buildLinkWrapper(context, squareName);
          break;
        case 6:
          throw new RuntimeException("INVITEE is not supported.");
        case 7:
          throw new RuntimeException("BANNED is not supported.");
        // Only statuses 2, 5 and 6 get past this switch; every other value throws out of apply
        // synchronously rather than failing the returned future.
        default:
          throw new RuntimeException("UNKNOWN_MEMBERSHIP_STATUS is not supported.");
      }

      ListenableFuture distinctUntilChangedPrimaryActionFuture =
          dataStore.sendRpc(primaryActionKey, primaryAction.toByteArray());

      // Among the statuses that reach this point, only 2 enables the side nav; 5 and 6 disable it.
      boolean sideNavEnabled =
          membershipStatusValue == 5 || membershipStatusValue == 6 ? false : true;

      String sideNavKey = SocialIntentHelper.getJoinSquareKey(squareId);
      MessageBuilder sideNavBuilder = SideNavState.DEFAULT_INSTANCE.t();
      if (!sideNavBuilder.b.I()) {
        sideNavBuilder.u();
      }
      SideNavState stateWithId = (SideNavState) sideNavBuilder.b;
      // getClass() throws NullPointerException on a null squareId before any side-nav field is
      // set.
      squareId.getClass();
      // Each field assignment is paired with its own bit in bitField0: 8 for squareId, 1 for
      // sideNavEnabled, 2 for notPublic and 4 for sideNavDisabled.
      stateWithId.bitField0 |= 8;
      stateWithId.squareId = squareId;
      if (!sideNavBuilder.b.I()) {
        sideNavBuilder.u();
      }
      SideNavState stateWithSideNav = (SideNavState) sideNavBuilder.b;
      stateWithSideNav.bitField0 |= 1;
      stateWithSideNav.sideNavEnabled = sideNavEnabled;
      // True for every type except PUBLIC, including UNKNOWN_SQUARE_TYPE.
      boolean notPublic = squareType != SquareType.PUBLIC;
      if (!sideNavBuilder.b.I()) {
        sideNavBuilder.u();
      }
      SideNavState stateWithVisibility = (SideNavState) sideNavBuilder.b;
      stateWithVisibility.bitField0 |= 2;
      stateWithVisibility.notPublic = notPublic;
      boolean sideNavDisabled = !sideNavEnabled;
      if (!sideNavBuilder.b.I()) {
        sideNavBuilder.u();
      }
      SideNavState stateWithDisabledFlag = (SideNavState) sideNavBuilder.b;
      stateWithDisabledFlag.bitField0 |= 4;
      stateWithDisabledFlag.sideNavDisabled = sideNavDisabled;
      ListenableFuture distinctUntilChangedSideNavStateFuture =
          dataStore.sendRpc(sideNavKey, ((SideNavState) sideNavBuilder.q()).toByteArray());

      ListenableFuture extraInfoFuture;
      // Without the 0x400 flag no warning is written, and an immediate true stands in so the AND
      // below is unaffected.
      if (isSquareMetaDomainEnabled) {
        String extraInfoKey = SquareUtils.getSquareWarningKey(squareId);
        // A null extra_ is replaced by SquareProfileLinks.DEFAULT_INSTANCE, so an empty message is
        // still written.
        GeneratedMessage extraInfo = (detailsB == null ? ReviewFlagsMessage.DEFAULT_INSTANCE : detailsB).extra_;
        extraInfoFuture =
            dataStore.sendRpc(
                extraInfoKey,
                (extraInfo == null ? SquareProfileLinks.DEFAULT_INSTANCE : extraInfo).toByteArray());
      } else {
        extraInfoFuture = FutureUtils2.immediateFuture(true);
      }

      ListenableFuture unwantedInvitesByMemberFuture;
      ListenableFuture v3SubElementFuture;
      ListenableFuture v4SquareJoinStateFuture;
      ListenableFuture distinctUntilChangedMembershipCapabilitiesFuture;
      ListenableFuture distinctUntilChangedShowSquareCreatedToastFuture;

      // Only status 6 takes this branch, since every other value outside 2 and 5 threw earlier;
      // its five futures are already-completed true values despite the variable name.
      if (membershipStatusValue != 5 && membershipStatusValue != 2) {
        Boolean unsubscribedFalseValue = true;

        distinctUntilChangedShowSquareCreatedToastFuture = FutureUtils2.immediateFuture(unsubscribedFalseValue);
        unwantedInvitesByMemberFuture = FutureUtils2.immediateFuture(unsubscribedFalseValue);
        distinctUntilChangedMembershipCapabilitiesFuture = FutureUtils2.immediateFuture(unsubscribedFalseValue);
        v3SubElementFuture = FutureUtils2.immediateFuture(unsubscribedFalseValue);
        v4SquareJoinStateFuture = FutureUtils2.immediateFuture(unsubscribedFalseValue);
      } else {
        // Status 5 writes a close action built with false, and status 2 writes an empty action.
        v4SquareJoinStateFuture =
            dataStore.sendRpc(
                SquareUtils.getSquareSubscribeKey(squareId),
                (membershipStatusValue == 5
                        ? SquareActionBuilder.buildCloseAction(dataStore.context, false)
                        : SquareActionBuilder.buildEmptyAction())
                    .toByteArray());

        // The header's last argument is 2 for status 5 and 1 for status 2.
        v3SubElementFuture =
            dataStore.sendRpc(
                SquareUtils.getSquareSubElementKey(squareId),
                dataStore
                    .eventLogger
                    .buildHeader(
                        dataStore.context,
                        squareId,
                        membershipStatusValue == 5 ? 2 : 1)
                    .toByteArray());

        unwantedInvitesByMemberFuture =
            dataStore.sendRpc(
                SquareUtils.getSquarePreferencesKey(squareId),
                SquareActionBuilder.buildToggleOptions(
                        dataStore.context,
                        false,
                        membershipStatusValue == 5)
                    .toByteArray());

        // The capabilities response is later handed to this continuation, built with the squareId,
        // on uiExecutor.
        ContinuationFunction capabilitiesCallback = new ContinuationFunction(this, squareId, 12);
        SquaresClient stubHolder = dataStore.rpcClient;
        RpcRequest rpcOptions = new RpcRequest();
        MessageBuilder requestBuilder = MembershipCapabilitiesRequest.DEFAULT_INSTANCE.t();
        if (!requestBuilder.b.I()) {
          requestBuilder.u();
        }
        MembershipCapabilitiesRequest requestWithId = (MembershipCapabilitiesRequest) requestBuilder.b;
        squareId.getClass();
        requestWithId.bitField0 |= 1;
        requestWithId.squareId = squareId;
        MembershipCapabilitiesRequest request = (MembershipCapabilitiesRequest) requestBuilder.q();
        // If starting the RPC throws, the span is closed and any failure from closing is added as
        // suppressed before rethrowing. On success the span is attached to the response future
        // before being closed.
        ScopedResource span = TraceSection.begin("RPC:MembershipCapabilities");
        ListenableFuture capabilitiesResponse;
        try {
          Object stub = stubHolder.stub;
          Descriptor requestType = MembershipCapabilitiesRequest.TYPE_DESCRIPTOR;
          Descriptor responseType = MembershipCapabilitiesResponse.TYPE_DESCRIPTOR;
          capabilitiesResponse = ((Descriptor) stub).call(rpcOptions, requestType, responseType, request);
          span.attach(capabilitiesResponse);
        } catch (Throwable e) {
          try {
            span.close();
          } catch (Throwable suppressed) {
            Utils.addSuppressed(e, suppressed);
          }
          throw e;
        }
        span.close();

        distinctUntilChangedMembershipCapabilitiesFuture =
            Futures2.transformAsync(
                capabilitiesResponse,
                TraceWrappers.wrapAsyncFunction(capabilitiesCallback),
                dataStore.uiExecutor);

        // The invite card is loaded by its key, and MultiCaseFunction processes the loaded value
        // on uiExecutor.
        distinctUntilChangedShowSquareCreatedToastFuture =
            Futures2.transformAsync(
                dataStore.squaresClient.loadByKey(
                    SquareUtils2.inviteCardKey(
                        squareId)),
                TraceWrappers.wrapAsyncFunction(
                    new MultiCaseFunction(
                        dataStore, 18)),
                dataStore.uiExecutor);
      }

      // The futures go in a different order than the callable's field names suggest, but since it
      // only ANDs them the combined value is the same.
      AllChecksCallable allChecksCallable =
          new AllChecksCallable(
              distinctUntilChangedMemberState,
              distinctUntilChangedPrimaryActionFuture,
              v4SquareJoinStateFuture,
              v3SubElementFuture,
              extraInfoFuture,
              unwantedInvitesByMemberFuture,
              distinctUntilChangedMembershipCapabilitiesFuture,
              distinctUntilChangedShowSquareCreatedToastFuture,
              distinctUntilChangedSideNavStateFuture);

      // These are the same nine futures the callable reads, so each future its getDone calls touch
      // is one this combination waits on; the callable itself runs on DirectExecutor.
      ListenableFuture allChecksFuture =
          FutureUtils2.whenAllSucceed(
                  distinctUntilChangedMemberState,
                  distinctUntilChangedPrimaryActionFuture,
                  v4SquareJoinStateFuture,
                  v3SubElementFuture,
                  extraInfoFuture,
                  unwantedInvitesByMemberFuture,
                  distinctUntilChangedMembershipCapabilitiesFuture,
                  distinctUntilChangedShowSquareCreatedToastFuture,
                  distinctUntilChangedSideNavStateFuture)
              .call(TraceWrappers.wrapCallable(allChecksCallable), DirectExecutor.INSTANCE);

      // The final result is mapped from the combined Boolean and the original message on
      // dataStore.uiExecutor.
      distinctUntilChangedMemberStateFuture =
          Futures2.transform(allChecksFuture,
              TraceWrappers.wrapFunction(
                  new TransformFunction(deepVariableElement, 1)),
              dataStore.uiExecutor);
    }
    // Either the immediate null future from a null input, or the mapped result of all nine checks.
    return distinctUntilChangedMemberStateFuture;
  }

  public MembershipStateMapper(SquareMembershipMixin store) {
    this.dataStore = store;
  }
}
