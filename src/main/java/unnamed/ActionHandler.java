/*
 * Routes UI events to a behaviour chosen by the case id fixed at construction, and each behaviour
 * acts on the peer object stored as the target. Cases 0–3 cover square membership: the members
 * list, member actions, leaving, the decline and leave dialogs, and a leave-state RPC. Cases 4–13
 * serve moderation and review dialogs and the selection state. Cases 14–18 switch, reset or reload
 * a square stream, case 19 calls MediaHelper.openUrl, and any other id toggles post muting. handle
 * casts both the event and the target to the types its case expects, so the object given to a
 * constructor must match the case id. Cases 5, 6, 7 and 10 return a result that wraps a built
 * value, the default case can return CONTINUE, and the rest return HANDLED.
 */
package unnamed;

import android.content.Intent;

import java.util.Collections;
import java.util.Set;

public final class ActionHandler implements EventHandler {
    /**
     * Held as Object because each constructor stores a different peer type. Every case casts it
     * back, so a caseId paired with the wrong target type throws ClassCastException only when
     * handle runs, not at construction.
     */
    final Object target;
    /**
     * Selects the switch branch in handle. Ids outside 0–19 fall to the mute branch at the end.
     */
    private final int caseId;

    @Override
    public final EventResult handle(Event event) {
        // Each branch casts the incoming event to the concrete type it expects, so an event of
        // another type throws ClassCastException instead of being skipped.
        switch (this.caseId) {
            case 0: {
                ItemDescriptor descriptor = (ItemDescriptor) event;
                SquareMembershipMixin peer = (SquareMembershipMixin) this.target;
                // The intent is built from the peer's account, the item's description and name,
                // and a fixed 1. It then goes to the navigator together with the members-list
                // fragment id.
                Intent intent =
                    ComponentRegistry.get(peer.context, MembersFragmentName.class)
                        .createIntent(
                            peer.accountId, descriptor.getDescription(), 1, descriptor.getName());
                ((SquareMembershipMixin) this.target)
                    .navigator.navigate(R.id.square_members_list_fragment, intent);
                return EventResult.HANDLED;
            }

            case 1: {
                // With the account that square actions need the action is sent; else the account's
                // sign-in screen opens instead, and the event still counts as handled.
                ItemIdentity identity = (ItemIdentity) event;
                if (((SquareMembershipMixin) this.target).membership.isSatisfied()) {
                    ((SquareMembershipMixin) this.target)
                        .sendMemberAction(identity.getId(), identity.getType());
                } else {
                    SquareMembershipMixin peerB = (SquareMembershipMixin) this.target;
                    peerB.fragment.startActivity(peerB.membership.getSignInIntent());
                }
                return EventResult.HANDLED;
            }

            case 2: {
                ((SquareMembershipMixin) this.target).startLeaveActivity(((SynchronizedMemberLeaveEvent) event).squareId());
                return EventResult.HANDLED;
            }

            case 3: {
                EventData eventData = (EventData) event;
                // All five fields are read up front because the branches below reuse them in
                // different slots of the built messages.
                String primaryText = eventData.getPrimaryText();
                String secondaryText = eventData.getSecondaryText();
                String actionText = eventData.getActionText();
                int actionType = eventData.getActionType();
                int secondaryType = eventData.getSecondaryType();

                // The account check runs before any dialog or RPC, so without the account none of
                // the action types below is reached.
                if (!((SquareMembershipMixin) this.target).membership.isSatisfied()) {
                    SquareMembershipMixin peerC = (SquareMembershipMixin) this.target;
                    peerC.fragment.startActivity(peerC.membership.getSignInIntent());
                    return EventResult.HANDLED;
                }

                // Action type 6 opens the decline options dialog and type 7 goes through the leave
                // flow. Every other type is sent straight to sendMemberAction with the primary
                // text as its id.
                if (actionType == 6) {
                    // Each direct field write is preceded by a mutability check on the builder's
                    // message. The or-ed bit marks the field as set, so the built message carries
                    // it.
                    MessageBuilder builder = ActionProto.DEFAULT_INSTANCE.newBuilder();
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }
                    ActionProto protoData = (ActionProto) builder.message;
                    protoData.bitField0_ |= 1;
                    protoData.primaryText_ = primaryText;

                    ActionProto actionProto = (ActionProto) builder.build();
                    // The dialog is created and shown inside a thread trace scope.
                    // try-with-resources closes the scope even if show throws.
                    try (TraceScope ts = FragmentTracer.beginThreadScope()) {
                        OptionsDialogFragment dialogFragment = new OptionsDialogFragment();
                        ContextUnwrapper.initializeArguments(dialogFragment);
                        ContextUnwrapper.putArgument(dialogFragment, actionProto);
                        dialogFragment.show(((SquareMembershipMixin) this.target).fragmentManager, "decline_dialog");
                    }
                } else if (actionType == 7) {
                    MessageBuilder builder2 = ActionProto.DEFAULT_INSTANCE.newBuilder();
                    if (!builder2.message.isMutable()) {
                        builder2.makeMutable();
                    }
                    ActionProto protoData2 = (ActionProto) builder2.message;
                    // Example: primaryText "a", actionText "b" and secondaryText "c" give
                    // primaryText_ "a" (bit 1), secondaryText_ "b" (bit 2) and tertiaryText_ "c"
                    // (bit 8). The resulting bitField0_ is 11.
                    protoData2.bitField0_ |= 2;
                    protoData2.secondaryText_ = actionText;

                    if (!builder2.message.isMutable()) {
                        builder2.makeMutable();
                    }
                    ActionProto protoData3 = (ActionProto) builder2.message;
                    protoData3.bitField0_ |= 1;
                    protoData3.primaryText_ = primaryText;

                    if (!builder2.message.isMutable()) {
                        builder2.makeMutable();
                    }
                    ActionProto protoData4 = (ActionProto) builder2.message;
                    protoData4.bitField0_ |= 8;
                    protoData4.tertiaryText_ = secondaryText;

                    ActionProto leaveActionProto = (ActionProto) builder2.build();
                    // With secondary type 3 no dialog is shown here. Instead a leave-state RPC
                    // runs, and its future, keyed together with leaveActionProto, goes to the
                    // peer's lifecycle observer. Any other secondary type shows the leave details
                    // dialog at once.
                    if (secondaryType == 3) {
                        SquareMembershipMixin peerD = (SquareMembershipMixin) this.target;
                        RpcRequest rpcRequest = new RpcRequest();
                        MessageBuilder builder3 = SquareNotificationSetting.DEFAULT_INSTANCE.newBuilder();
                        if (!builder3.message.isMutable()) {
                            builder3.makeMutable();
                        }
                        SquareNotificationSetting protoData5 = (SquareNotificationSetting) builder3.message;
                        protoData5.level = 1 | protoData5.level;
                        protoData5.topic = primaryText;

                        SquareNotificationSetting leaveNotification = (SquareNotificationSetting) builder3.build();
                        ResultFuture rpcFuture;
                        // The future is attached to the trace section while the section is still
                        // open, and the try block closes the section right after the call returns.
                        try (ScopedResource scopedRequest = TraceSection.begin("RPC:SquareViewerLeaveState")) {
                            rpcFuture = ((Descriptor) peerD.rpcClient.stub).call(rpcRequest, SquareNotificationSetting.DESCRIPTOR, SquareMemberRole.DESCRIPTOR, leaveNotification);
                            scopedRequest.attach(rpcFuture);
                        }
                        (((SquareMembershipMixin) this.target)).fragmentLifecycle.listen(
                            FutureKeys.forFuture(rpcFuture),
                            FutureKeys.forParam(leaveActionProto),
                            ((SquareMembershipMixin) this.target).lifecycleObserver
                        );
                    } else {
                        try (TraceScope ts2 = FragmentTracer.beginThreadScope()) {
                            DetailsDialogFragment detailsDialogFragment = DetailsDialogFragment.newInstance(leaveActionProto);
                            detailsDialogFragment.show(((SquareMembershipMixin) this.target).fragmentManager, "leave_dialog");
                        }
                    }
                } else {
                    ((SquareMembershipMixin) this.target).sendMemberAction(primaryText, actionType);
                }
                return EventResult.HANDLED;
            }

            case 4: {
                // Forwards the selection event unchanged to the callback of the card's owner.
                Events.send((SelectionEvent) event, ((CardPeer) this.target).owner.callback);
                return EventResult.HANDLED;
            }

            case 5: {
                DialogPeer3 dp3 = (DialogPeer3) this.target;
                // The checkbox is read when the event arrives, so the report carries the state the
                // user last set.
                CompatCheckBox checkbox = (CompatCheckBox) dp3.dialog.findViewById(R.id.checkbox);
                boolean isChecked = checkbox.isChecked();
                return EventResult.of(ReportedPost.create(dp3.secondaryText, dp3.positiveLabel, dp3.tertiaryText, dp3.negativeLabel, isChecked));
            }

            case 6: {
                ModerationDialogPeer mdp = (ModerationDialogPeer) this.target;
                String squareId = mdp.args.message;
                // A numberOf result of 0 is treated as 1. Example: 2 gives actionNumber 1 and an
                // approve event with true, 3 gives false, and 4 gives a moderation event with the
                // leave checkbox state. A result of 0 or 1 gives actionNumber 0, which reaches the
                // default branch and throws.
                int actionValue = Utils.numberOf(mdp.args.position);
                if (actionValue == 0) {
                    actionValue = 1;
                }
                int actionNumber = actionValue - 1;

                switch (actionNumber) {
                    case 1:
                        return EventResult.of(ApproveOrRejectEvent.create(squareId, true));
                    case 2:
                        return EventResult.of(ApproveOrRejectEvent.create(squareId, false));
                    case 3:
                        // The leave checkbox is looked up only on this branch, so the other
                        // actions never touch it.
                        CompatCheckBox leaveCheckbox = (CompatCheckBox) mdp.dialog.findViewById(R.id.square_leave_checkbox);
                        return EventResult.of(SquareModerationEvent.create(squareId, leaveCheckbox.isChecked()));
                    default:
                        // The code is recomputed with the same 0-to-1 rule only to name it in the
                        // exception message.
                        int actionCode = Utils.numberOf(mdp.args.position);
                        if (actionCode == 0) {
                            actionCode = 1;
                        }
                        String errorMsg = "Unknown moderation action".concat(ModerationButtons.nameOf(actionCode));
                        throw new IllegalArgumentException(errorMsg);
                }
            }

            case 7: {
                MemberModerationDialogPeer ml = (MemberModerationDialogPeer) this.target;
                DialogArgs args = ml.args;
                String squareId2 = args.squareId;
                Refresher refresher = ml.refresher;
                // These are the refresher's two sets, the same ones case 13 adds to and removes
                // from, so the action reflects the current selection.
                Set enabledTexts = refresher.wrapperCardIds;
                Set enabledIds = refresher.selectedCardIds;
                // An index of 0 is replaced with 1, as in case 6. Any other value passes through
                // unchanged.
                int actionType = Utils.membershipActionIndex(args.actionType);
                int finalAction = (actionType == 0) ? 1 : actionType;
                return EventResult.of(MemberModerationAction.create(squareId2, enabledTexts, enabledIds, finalAction));
            }

            case 8: {
                HoldEvent holdEvent = (HoldEvent) event;
                // The controller's account selector is attached to the dialog's component context
                // before the dialog is shown.
                ProfileData profileData = ((SquareReviewEmptyViewController) this.target).accountSelector;

                HoldForReviewDialogFragment holdDialog = new HoldForReviewDialogFragment();
                ContextUnwrapper.initializeArguments(holdDialog);
                ComponentContextManager.setProfileData(holdDialog, profileData);
                holdDialog.showDialog(((SquareReviewEmptyViewController) this.target).fragmentManager.getChildFragmentManager(), "hold_for_review_dialog");
                return EventResult.HANDLED;
            }

            case 9: {
                ReviewType reviewType = ((ReviewTypeEvent) event).getReviewType();
                SquareReviewEmptyViewController controller = (SquareReviewEmptyViewController) this.target;
                // The review type is stored in the repository and bound to the view before the RPC
                // is issued. The UI therefore shows the choice while the request is pending, and
                // nothing shown here reverts it if the request fails.
                controller.reviewRepository.reviewType = reviewType;

                ((SquareReviewEmptyViewController) this.target).bindReviewType(reviewType);

                MessageBuilder reviewBuilder = ReviewRequest.DEFAULT_INSTANCE.newBuilder();
                String targetAccountId = ((SquareReviewEmptyViewController) this.target).accountId;
                if (!reviewBuilder.message.isMutable()) {
                    reviewBuilder.makeMutable();
                }
                ReviewRequest reviewRequest = (ReviewRequest) reviewBuilder.message;
                // getClass acts as a null check: a null accountId throws NullPointerException
                // before it is written into the request.
                targetAccountId.getClass();
                reviewRequest.bitField0_ |= 1;
                reviewRequest.accountId = targetAccountId;

                if (!reviewBuilder.message.isMutable()) {
                    reviewBuilder.makeMutable();
                }
                ReviewRequest reviewProto = (ReviewRequest) reviewBuilder.message;
                // The enum's number is stored and bit 128 marks it as set. Example: a review type
                // whose number is 2 yields reviewType 2, with bitField0_ holding 129 together with
                // the account bit.
                reviewProto.reviewType = reviewType.number;
                reviewProto.bitField0_ |= 128;

                ReviewRequest reviewRequestProto = (ReviewRequest) reviewBuilder.build();
                SquareReviewEmptyViewController viewController = (SquareReviewEmptyViewController) this.target;
                // The call's future is registered with an empty parameter key, and its outcome
                // goes to holdForReviewCallback.
                viewController.notifier.listen(
                    FutureKeys.forFuture(viewController.imageLoader.call(new RpcRequest(), reviewRequestProto)),
                    FutureKeys.emptyKey(),
                    ((SquareReviewEmptyViewController) this.target).holdForReviewCallback
                );
                return EventResult.HANDLED;
            }

            case 10: {
                ReviewFragmentArgs fragmentArgs = (ReviewFragmentArgs) ((DialogPeer4) this.target).arguments;
                return EventResult.of(SquarePostInfo.create(fragmentArgs.sourceName, fragmentArgs.pageToken, fragmentArgs.inviteText, fragmentArgs.title));
            }

            case 11: {
                ReviewEvent reviewEvent = (ReviewEvent) event;
                ReviewListener listener = (ReviewListener) this.target;
                String primaryLabel = reviewEvent.getFirstText();
                String secondaryLabel = reviewEvent.getSecondText();
                String tertiaryLabel = reviewEvent.getThirdText();

                // Types are 1-based. Type 2 sends a decision with true, type 3 a decision with
                // false, and type 4 a member-moderation event built from the attribution
                // extension. Type 1, and any type from 5 up, reaches the default branch and opens
                // the other-actions dialog.
                int eventType = reviewEvent.getType();

                switch (eventType - 1) {
                    case 1: {
                        Events.send(
                            ReviewDecisionEvent.create(secondaryLabel, primaryLabel, tertiaryLabel, listener.memberId, true),
                            listener.callback
                        );
                        break;
                    }

                    case 2: {
                        Events.send(
                            ReviewDecisionEvent.create(secondaryLabel, primaryLabel, tertiaryLabel, listener.memberId, false),
                            listener.callback
                        );
                        break;
                    }

                    case 3: {
                        // Each extension is read after verifyExtension. A stored value goes
                        // through convertValue, and an absent one falls back to the extension's
                        // default. Missing messages further along the chain are replaced with
                        // default instances. The getClass calls throw NullPointerException only if
                        // even the default is null.
                        AbstractProto messages1 = listener.messages;
                        Descriptor attributionDesc1 = Attribution.descriptor;
                        messages1.verifyExtension(attributionDesc1);
                        // Stored extension value, or the extension's default when absent
                        Object attrValue1 = messages1.extensions.getField(attributionDesc1.fieldDescriptor);
                        if (attrValue1 == null) {
                            attrValue1 = attributionDesc1.defaultValue;
                        } else {
                            attributionDesc1.convertValue(attrValue1);
                        }
                        Attribution attr1 = (Attribution) attrValue1;
                        attr1.getClass();
                        AbstractProto primaryPage1 = attr1.primary;
                        if (primaryPage1 == null) {
                            primaryPage1 = PageRequest.DEFAULT_INSTANCE;
                        }
                        // The second lookup reads the Item2 extension from the attribution's
                        // primary page, or from the default PageRequest when that page is missing.
                        Descriptor item2Desc1 = Item2.EXTENSION;
                        primaryPage1.verifyExtension(item2Desc1);
                        Object itemValue1 = primaryPage1.extensions.getField(item2Desc1.fieldDescriptor);
                        if (itemValue1 == null) {
                            itemValue1 = item2Desc1.defaultValue;
                        } else {
                            item2Desc1.convertValue(itemValue1);
                        }
                        Item2 item2Obj1 = (Item2) itemValue1;
                        item2Obj1.getClass();

                        // The path, summary, title and name of these settings, together with the
                        // listener's member id, make up the moderation event.
                        ProfileSettings2 profileSettings1 = item2Obj1.session_;
                        if (profileSettings1 == null) {
                            profileSettings1 = ProfileSettings2.DEFAULT_INSTANCE;
                        }
                        Events.send(
                            MemberModerationEvent.create(profileSettings1.path, profileSettings1.summary, profileSettings1.title, listener.memberId, profileSettings1.name),
                            listener.callback
                        );
                        break;
                    }

                    // Follows the same attribution lookup as the type-4 branch, but continues into
                    // the Folder extension and its header.
                    default: {
                        AbstractProto defaultMessages = listener.messages;
                        Descriptor defaultAttrDesc = Attribution.descriptor;
                        defaultMessages.verifyExtension(defaultAttrDesc);
                        Object defaultAttrValue = defaultMessages.extensions.getField(defaultAttrDesc.fieldDescriptor);
                        if (defaultAttrValue == null) {
                            defaultAttrValue = defaultAttrDesc.defaultValue;
                        } else {
                            defaultAttrDesc.convertValue(defaultAttrValue);
                        }
                        Attribution defaultAttr = (Attribution) defaultAttrValue;
                        defaultAttr.getClass();
                        AbstractProto defaultPrimary = defaultAttr.primary;
                        if (defaultPrimary == null) {
                            defaultPrimary = PageRequest.DEFAULT_INSTANCE;
                        }
                        Descriptor folderDesc2 = Folder.EXTENSION;
                        defaultPrimary.verifyExtension(folderDesc2);
                        Object folderValue = defaultPrimary.extensions.getField(folderDesc2.fieldDescriptor);
                        if (folderValue == null) {
                            folderValue = folderDesc2.defaultValue;
                        } else {
                            folderDesc2.convertValue(folderValue);
                        }
                        Folder defaultFolder = (Folder) folderValue;
                        defaultFolder.getClass();

                        Profile7 defaultSession = defaultFolder.header_;
                        if (defaultSession == null) {
                            defaultSession = Profile7.DEFAULT_INSTANCE;
                        }
                        // extras is read twice, and each read falls back to the default settings.
                        // A missing extras therefore gives the default path and summary, while the
                        // session itself is still passed to the event.
                        ProfileSettings2 defaultExtras = defaultSession.extras;
                        String defPath = (defaultExtras == null ? ProfileSettings2.DEFAULT_INSTANCE : defaultExtras).path;
                        defaultExtras = defaultSession.extras;
                        String defSummary = (defaultExtras == null ? ProfileSettings2.DEFAULT_INSTANCE : defaultExtras).summary;

                        Events.send(
                            new OtherActionsDialogEvent(defPath, defSummary, listener.memberId, defaultSession),
                            listener.callback
                        );
                        break;
                    }
                }
                return EventResult.HANDLED;
            }

            case 12: {
                ModerationEvent memberAction = (ModerationEvent) event;
                ReviewListener reviewListener = (ReviewListener) this.target;
                Request6 request = memberAction.getRequest();
                // Types are 1-based, as in case 11. Type 2 sends a MemberModerationAction with
                // code 2 built from request.primary, type 3 sends one with code 3 built from
                // request.secondary, and type 5 opens the other-actions dialog. Type 1, type 4 and
                // any type from 6 up throw IllegalArgumentException.
                int actionType2 = memberAction.getType();

                switch (actionType2 - 1) {
                    case 1: {
                        // A missing action becomes the default instance, so its square and member
                        // are the default values rather than null fields.
                        Options2 session1 = request.primary;
                        if (session1 == null) {
                            session1 = Options2.DEFAULT_INSTANCE;
                        }
                        String approveText = session1.squareId;
                        String approveHost = session1.authorEntity;
                        // Each set holds exactly one element: the author entity in one and this
                        // listener's member id in the other.
                        Events.send(
                            MemberModerationAction.create(approveText, Collections.singleton(approveHost), Collections.singleton(reviewListener.memberId), 2),
                            reviewListener.callback
                        );
                        break;
                    }

                    case 2: {
                        Options2 session3 = request.secondary;
                        if (session3 == null) {
                            session3 = Options2.DEFAULT_INSTANCE;
                        }
                        String rejectText = session3.squareId;
                        String rejectHost = session3.authorEntity;
                        Events.send(
                            MemberModerationAction.create(rejectText, Collections.singleton(rejectHost), Collections.singleton(reviewListener.memberId), 3),
                            reviewListener.callback
                        );
                        break;
                    }

                    case 4: {
                        // The options list is passed on as it stands. Only the title text is
                        // derived, by walking defaultOptions, then the VisibilityOptions
                        // extension, then its range, then the CardContainer extension and its
                        // header's filter. A default instance is used wherever a link in that
                        // chain is missing.
                        ProtoList options = request.otherActions;
                        AbstractProto header = request.defaultOptions;
                        if (header == null) {
                            header = PageRequest.DEFAULT_INSTANCE;
                        }
                        Descriptor visibilityDesc = VisibilityOptions.DESCRIPTOR;
                        header.verifyExtension(visibilityDesc);
                        Object visibilityValue = header.extensions.getField(visibilityDesc.fieldDescriptor);
                        if (visibilityValue == null) {
                            visibilityValue = visibilityDesc.defaultValue;
                        } else {
                            visibilityDesc.convertValue(visibilityValue);
                        }
                        AbstractProto range = ((VisibilityOptions) visibilityValue).range;
                        if (range == null) {
                            range = PageRequest.DEFAULT_INSTANCE;
                        }
                        Descriptor containerDesc = CardContainer.descriptor;
                        range.verifyExtension(containerDesc);
                        Object containerValue = range.extensions.getField(containerDesc.fieldDescriptor);
                        if (containerValue == null) {
                            containerValue = containerDesc.defaultValue;
                        } else {
                            containerDesc.convertValue(containerValue);
                        }
                        CardContainer container = (CardContainer) containerValue;

                        TextFormatter formatter = reviewListener.formatter;
                        ContentRequest contentReq = container.header;
                        TextValue2 filter = (contentReq == null ? ContentRequest.defaultInstance : contentReq).filter;
                        // A missing filter is formatted as the default TextValue2 rather than
                        // being skipped.
                        String formattedText = formatter.format(filter == null ? TextValue2.DEFAULT_INSTANCE : filter);

                        Events.send(
                            new ModerateMemberActionsEvent(formattedText, options, reviewListener.memberId),
                            reviewListener.callback
                        );
                        break;
                    }

                    default: {
                        String errorMsg = "Invalid Moderate Member Action ".concat(ModerationActionNames.nameOf(memberAction.getType()));
                        throw new IllegalArgumentException(errorMsg);
                    }
                }
                return EventResult.HANDLED;
            }

            case 13: {
                TextChoice choice = (TextChoice) event;
                ReviewListener reviewListener2 = (ReviewListener) this.target;

                // Enabling adds the listener's member id and the choice's text to the refresher's
                // two sets, and disabling removes them. The checkState guards require the pair to
                // be absent before an add and present before a remove. A repeated enable, or a
                // disable with no earlier enable, therefore throws IllegalStateException.
                if (choice.isEnabled()) {
                    Refresher refresher2 = reviewListener2.refresher;
                    String choiceText = reviewListener2.memberId;
                    String choiceLabel = choice.getText();

                    Preconditions.checkState(!refresher2.selectedCardIds.contains(choiceText));
                    Preconditions.checkState(!refresher2.wrapperCardIds.contains(choiceLabel));

                    refresher2.selectedCardIds.add(choiceText);
                    refresher2.wrapperCardIds.add(choiceLabel);

                    // In both branches a fresh selection event goes to the refresher's activity
                    // after the sets change.
                    Events.send(SelectionEvent.create(), refresher2.activity);
                } else {
                    Refresher refresher4 = reviewListener2.refresher;
                    String availableText = reviewListener2.memberId;
                    String availableLabel = choice.getText();

                    Preconditions.checkState(refresher4.selectedCardIds.contains(availableText));
                    Preconditions.checkState(refresher4.wrapperCardIds.contains(availableLabel));

                    refresher4.selectedCardIds.remove(availableText);
                    refresher4.wrapperCardIds.remove(availableLabel);

                    Events.send(SelectionEvent.create(), refresher4.activity);
                }
                return EventResult.HANDLED;
            }

            case 14: {
                KeyedItem item = (KeyedItem) event;
                SquareStreamFragmentPeer peer = (SquareStreamFragmentPeer) this.target;
                String headerLabel = item.getLabel();

                // Work is done only when the header title does not match the item's label, so
                // choosing the current label again changes nothing.
                if (!peer.headerTitle.matches(headerLabel)) {
                    peer.headerTitle.value = item.getLabel();
                    StreamProvider stream = (StreamProvider) peer.streamProvider.get();
                    PullRefreshController pullState = peer.pullRefresh;
                    // The pull-refresh controller is pointed at the new stream id and reset before
                    // the list controller switches to the new provider.
                    pullState.streamId = stream.getStreamId();
                    pullState.reset();
                    peer.listController.setProvider(stream);
                }
                return EventResult.HANDLED;
            }

            case 15: {
                SquareEventAction action = (SquareEventAction) event;
                ((SquareStreamFragmentPeer) this.target).listController.resetStream();
                return EventResult.HANDLED;
            }

            case 16: {
                SquareOptionEvent dialogAction = (SquareOptionEvent) event;
                SquareStreamFragmentPeer streamPeer = (SquareStreamFragmentPeer) this.target;
                // Subscribes the navigator with the stream loader helper and the header callback,
                // the same call case 18 makes after reloading.
                streamPeer.navigator.subscribe(streamPeer.streamLoaderHelper, streamPeer.headerCallback);
                return EventResult.HANDLED;
            }

            case 17: {
                ChooserIntentFactory chooser = (ChooserIntentFactory) event;
                ((SquareStreamFragmentPeer) this.target).listController.clearStreamCache();
                return EventResult.HANDLED;
            }

            case 18: {
                SquareLeaveEvent resetEvent = (SquareLeaveEvent) event;
                SquareStreamFragmentPeer resetPeer = (SquareStreamFragmentPeer) this.target;

                StreamViewManager listController = resetPeer.listController;
                // Before loadFromServer the list state is reset: the forward position returns to
                // 1, the extra stream view ids are cleared, refreshing is turned off and resumed
                // is set.
                listController.moveToPositionForward = 1;
                listController.additionalStreamViewIds.clear();
                listController.setRefreshing(false);
                listController.resumed = true;

                listController.loadFromServer();

                // The change listener is optional. When it is null the reload still runs, just
                // without a change notification.
                StreamChangeListener changeListener = listController.changeListener;
                if (changeListener != null) {
                    changeListener.notifyChanged();
                }

                resetPeer.navigator.subscribe(resetPeer.streamLoaderHelper, resetPeer.headerCallback);
                return EventResult.HANDLED;
            }

            case 19: {
                DialogNegativeClickEvent cancelEvent = (DialogNegativeClickEvent) event;
                SquarePeer squarePeer = (SquarePeer) this.target;
                MediaHelper.openUrl(
                    squarePeer.host.getContext(),
                    squarePeer.resources.accountId,
                    squarePeer.tracker.icon
                );
                return EventResult.HANDLED;
            }

            default: {
                CountEvent countEvent = (CountEvent) event;
                int countValue = countEvent.getCount();
                boolean shouldMute;

                // Only two specific counts are acted on: the first mutes the post and the second
                // unmutes it. Any other count returns CONTINUE instead of HANDLED.
                if (countValue == 2131428578 || countEvent.getCount() == 2131429559) {
                    if (countEvent.getCount() == 2131428578) {
                        shouldMute = true;
                    } else {
                        shouldMute = false;
                    }
                    ((MutePostMixin) this.target).setPostMuted(shouldMute);
                    return EventResult.HANDLED;
                }
                return EventResult.CONTINUE;
            }
        }
    }

    /**
     * Every constructor stores its target as Object together with the case id that handle
     * dispatches on. The target type only constrains which peer can be passed in; it does not
     * check the case id.
     */
    public ActionHandler(SquareMembershipMixin target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public ActionHandler(CardPeer target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public ActionHandler(DialogPeer3 target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public ActionHandler(ModerationDialogPeer target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public ActionHandler(MemberModerationDialogPeer target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public ActionHandler(SquareReviewEmptyViewController target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public ActionHandler(DialogPeer4 target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public ActionHandler(ReviewListener target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public ActionHandler(SquareStreamFragmentPeer target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public ActionHandler(SquarePeer target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public ActionHandler(MutePostMixin target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
