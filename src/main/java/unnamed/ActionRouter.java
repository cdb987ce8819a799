/*
 * Routes one kind of UI event to the action that answers it, with the kind chosen by the operation
 * number fixed at construction. The actions are: showing a dialog or a containerless fragment with
 * proto arguments, sending a report-abuse request, storing a comment's hidden flag, or refreshing
 * a stream. onViewCreated subscribes the instance to the event class for its operation, and handle
 * then casts each incoming event to that same class, so the two switches must stay in step. The
 * constructor used decides whether target holds a Fragment, its child FragmentManager, a
 * StreamDataManager or a StreamViewManager, and each handle branch casts target to the type it
 * expects.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

/**
 * Every branch of handle returns EventResult.CONTINUE. Each branch that shows or adds a fragment
 * opens a thread trace scope and closes it after the work. If the work throws, the branch closes
 * the scope, adds any close failure to the original as suppressed, and rethrows.
 */
public final class ActionRouter implements Attachable, ActivityAware, EventHandler {
   /**
    * Selects the branch in both handle and onViewCreated; 0 to 8 are distinct cases and every
    * other value, negative ones included, falls to the menu case.
    */
   private final int operation;
   /**
    * Branches 0, 1, 2, 4 and the default cast this to Fragment, 5, 6 and 7 to FragmentManager, 3
    * to StreamDataManager and 8 to StreamViewManager, so a constructor that stored the wrong kind
    * fails with ClassCastException on the first event.
    */
   private final Object target;


   @Override
   public final EventResult handle(Event event) {
      int operation = this.operation;
      // Stays false unless the card's options say enabled; it is written into the menu arguments
      // either way.
      boolean enabled = false;
      switch (operation) {
      // Reads the card's ViewState extension, falling back to the extension's default when the
      // card has none, then reads CommentActionOptions from that state the same way, so a card
      // lacking either still yields a value to cast.
      case 0: {
         PageRequest comment = ((CommentClickedEvent2) event).getCard();
         Descriptor metadataExtension = ViewState.descriptor;
         comment.verifyExtension(metadataExtension);
         Object metadataValue = comment.extensions.getField(metadataExtension.descriptor);
         if (metadataValue == null) {
            metadataValue = metadataExtension.defaultValue;
         } else {
            metadataExtension.convertValue(metadataValue);
         }
         AbstractProto metadata = (ViewState) metadataValue;
         Descriptor optionsExtension = CommentActionOptions.EXTENSION;
         metadata.verifyExtension(optionsExtension);
         Object optionsValue = metadata.extensions.getField(optionsExtension.descriptor);
         if (optionsValue == null) {
            optionsValue = optionsExtension.defaultValue;
         } else {
            optionsExtension.convertValue(optionsValue);
         }
         CommentActionOptions options = (CommentActionOptions) optionsValue;
         TraceScope scope = FragmentTracer.beginThreadScope();
         try {
            MessageBuilder builder = CommentActionMenuArgs.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite gives the builder a private mutable instance before a field is assigned;
            // the same check precedes every later mutation in this method.
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            CommentActionMenuArgs args = (CommentActionMenuArgs) builder.instance;
            args.comment = comment;
            // Bit 1 marks comment as set; bit 2 below marks enabled.
            args.bitField0 |= 1;
            // A null options object and a false flag both leave the menu disabled.
            if (options != null && options.enabled) {
               enabled = true;
            }
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            CommentActionMenuArgs flagArgs = (CommentActionMenuArgs) builder.instance;
            flagArgs.bitField0 |= 2;
            flagArgs.enabled = enabled;
            CommentActionMenuArgs menuArgs = (CommentActionMenuArgs) builder.build();
            PeerFragment fragment = new PeerFragment();
            ContextUnwrapper.initializeArguments(fragment);
            ContextUnwrapper.putArgument(fragment, menuArgs);
            // Shown on the target fragment's child manager under a fixed tag, with no check for an
            // existing menu, unlike branches 1 and 4.
            fragment.show(((Fragment) this.target).getChildFragmentManager(), "comment_action_menu");
         } catch (Throwable e) {
            try {
               scope.close();
            } catch (Throwable e1) {
               Utils.addSuppressed(e, e1);
            }
            throw e;
         }
         scope.close();
         return EventResult.CONTINUE;
      }
      // Copies the event's options into items, adds the setting as header only when its state
      // number is neither 0 nor 1, then shows the dialog unless one is already present.
      case 1: {
         SubscriptionOptionsEvent optionsEvent = (SubscriptionOptionsEvent) event;
         MessageBuilder builder = SubscriptionOptionsFragmentArgs.DEFAULT_INSTANCE.createBuilder();
         List options = optionsEvent.getOptions();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }
         SubscriptionOptionsFragmentArgs args = (SubscriptionOptionsFragmentArgs) builder.instance;
         ProtoList optionList = args.items;
         // A list taken from the default instance is not modifiable, so it is replaced by a
         // mutable copy before addAll appends to it.
         if (!optionList.isModifiable()) {
            args.items = GeneratedMessage.mutableCopy(optionList);
         }
         GeneratedMessage.addAll(options, args.items);
         int state = SubscriptionStates.forNumber(optionsEvent.getSetting().state);
         // For example a setting whose state maps to 2 is stored as header with bit 1 set, while
         // states 0 and 1 leave the header unset.
         if (state != 0 && state != 1) {
            ReportMessage2 setting = optionsEvent.getSetting();
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            SubscriptionOptionsFragmentArgs settingArgs = (SubscriptionOptionsFragmentArgs) builder.instance;
            settingArgs.header = setting;
            settingArgs.bitField0 |= 1;
         }
         FragmentManager fragmentManager = ((Fragment) this.target).getChildFragmentManager();
         // When a fragment with this tag already exists nothing is shown, so repeated events do
         // not stack dialogs and the arguments built above go unused.
         if (fragmentManager.findFragmentByTag("clx_subscription_options") == null) {
            TraceScope scope = FragmentTracer.beginThreadScope();
            try {
               SubscriptionOptionsFragmentArgs dialogArgs = (SubscriptionOptionsFragmentArgs) builder.build();
               SubscriptionOptionsFragment fragment = new SubscriptionOptionsFragment();
               ContextUnwrapper.initializeArguments(fragment);
               ContextUnwrapper.putArgument(fragment, dialogArgs);
               fragment.show(fragmentManager, "clx_subscription_options");
            } catch (Throwable e) {
               try {
                  scope.close();
               } catch (Throwable e1) {
                  Utils.addSuppressed(e, e1);
               }
               throw e;
            }
            scope.close();
         }
         return EventResult.CONTINUE;
      }
      // Puts the card and activity ids in the extras and builds a report-abuse request for the
      // comment id, then dispatches it through Events from the target fragment's view.
      case 2: {
         CommentReportAbuseEventBase reportEvent = (CommentReportAbuseEventBase) event;
         // Capacity 2 matches the two keys put below.
         Bundle bundle = new Bundle(2);
         bundle.putString("card_id", reportEvent.getCardId());
         bundle.putString("activity_id", reportEvent.getActivityId());
         ReportAbuseRequestBuilder requestBuilder = ReportAbuseRequest.newBuilder();
         requestBuilder.setConfigName(4);
         requestBuilder.setReportedItemId(reportEvent.getCommentId());
         requestBuilder.withExtraData(bundle);
         Events.send(requestBuilder.build(), ((Fragment) this.target).getView());
         return EventResult.CONTINUE;
      }
      case 3: {
         // Writes the comment's new hidden state under a key derived from its id; the value is the
         // negation of isCurrentlyHidden, so a hidden comment is stored as not hidden and a shown
         // one as hidden.
         CommentRevealStateEventBase revealEvent = (CommentRevealStateEventBase) event;
         String key = SquareUtils2.commentCardHiddenKey(revealEvent.getCommentId());
         Object dataManager = this.target;
         byte[] hiddenFlag = SquareUtils2.booleanToBytes(!revealEvent.isCurrentlyHidden());
         // The result of storeBytes goes to logOnFailure rather than being awaited, so a failed
         // write is only logged with the comment id and the branch returns CONTINUE regardless.
         FutureUtils2.logOnFailure(((StreamDataManager) dataManager).storeBytes(key, hiddenFlag), "Could not update isHidden bit for comment: %s", revealEvent.getCommentId());
         return EventResult.CONTINUE;
      }
      // Unlike branch 1, the existing-dialog check comes first, so no arguments are built when the
      // dialog is already present.
      case 4: {
         SubscriptionSettingsValue settingsValue = (SubscriptionSettingsValue) event;
         if (((Fragment) this.target).getChildFragmentManager().findFragmentByTag("Square_subscription_options") == null) {
            MessageBuilder builder = SquareSubscriptionOptionsArgs.DEFAULT_INSTANCE.createBuilder();
            List options = settingsValue.getOptions();
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            SquareSubscriptionOptionsArgs args = (SquareSubscriptionOptionsArgs) builder.instance;
            ProtoList optionList = args.options;
            if (!optionList.isModifiable()) {
               args.options = GeneratedMessage.mutableCopy(optionList);
            }
            GeneratedMessage.addAll(options, args.options);
            int state = SubscriptionStates.forNumber(settingsValue.getSetting().state);
            if (state != 0 && state != 1) {
               ReportMessage2 setting = settingsValue.getSetting();
               if (!builder.instance.isMutable()) {
                  builder.copyOnWrite();
               }
               SquareSubscriptionOptionsArgs settingArgs = (SquareSubscriptionOptionsArgs) builder.instance;
               // getClass throws NullPointerException when setting is null, so a null setting
               // fails here before it is stored.
               setting.getClass();
               settingArgs.setting = setting;
               settingArgs.bitField0 |= 1;
            }
            TraceScope scope = FragmentTracer.beginThreadScope();
            try {
               SquareSubscriptionOptionsArgs dialogArgs = (SquareSubscriptionOptionsArgs) builder.build();
               SquareSubscriptionOptionsFragment fragment = new SquareSubscriptionOptionsFragment();
               ContextUnwrapper.initializeArguments(fragment);
               ContextUnwrapper.putArgument(fragment, dialogArgs);
               fragment.show(((Fragment) this.target).getChildFragmentManager(), "Square_subscription_options");
            } catch (Throwable e) {
               try {
                  scope.close();
               } catch (Throwable e1) {
                  Utils.addSuppressed(e, e1);
               }
               throw e;
            }
            scope.close();
         }
         return EventResult.CONTINUE;
      }
      // Builds squareId, the member id list and viewerId into the arguments, then adds the actions
      // fragment without a container through a transaction on the FragmentManager target.
      case 5: {
         MemberRequestModerationEvent request = (MemberRequestModerationEvent) event;
         MessageBuilder builder = MemberRequestModerationArgs.DEFAULT_INSTANCE.createBuilder();
         String squareId = request.getSquareId();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }
         MemberRequestModerationArgs args = (MemberRequestModerationArgs) builder.instance;
         // Bit 1 marks squareId and bit 2 below marks viewerId; the repeated memberIds field uses
         // no bit.
         args.bitField0 = 1 | args.bitField0;
         args.squareId = squareId;
         List memberIds = request.getMemberIds();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }
         MemberRequestModerationArgs listArgs = (MemberRequestModerationArgs) builder.instance;
         ProtoList idList = listArgs.memberIds;
         if (!idList.isModifiable()) {
            listArgs.memberIds = GeneratedMessage.mutableCopy(idList);
         }
         GeneratedMessage.addAll(memberIds, listArgs.memberIds);
         String viewerId = request.getViewerId();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }
         MemberRequestModerationArgs viewerArgs = (MemberRequestModerationArgs) builder.instance;
         viewerArgs.bitField0 |= 2;
         viewerArgs.viewerId = viewerId;
         MemberRequestModerationArgs moderationArgs = (MemberRequestModerationArgs) builder.build();
         // The fragment is created and given its arguments outside the trace scope; only the
         // transaction runs inside it.
         MemberRequestModerationActionsFragment fragment = new MemberRequestModerationActionsFragment();
         ContextUnwrapper.initializeArguments(fragment);
         ContextUnwrapper.putArgument(fragment, moderationArgs);
         TraceScope scope = FragmentTracer.beginThreadScope();
         try {
            FragmentTransaction transaction = ((FragmentManager) this.target).beginTransaction();
            transaction.add(fragment, "show_member_request_moderation_actions_fragment_tag");
            // commit schedules the add rather than running it at once, and there is no
            // existing-tag check, so each event adds another fragment.
            transaction.commit();
         } catch (Throwable e) {
            try {
               scope.close();
            } catch (Throwable e1) {
               Utils.addSuppressed(e, e1);
            }
            throw e;
         }
         scope.close();
         return EventResult.CONTINUE;
      }
      // Sets five string fields with bits 1, 2, 4, 8 and 0x10, then requires each to be non-empty
      // before the dialog is shown on the FragmentManager target.
      case 6: {
         ApproveAndPromoteMemberEvent approveEvent = (ApproveAndPromoteMemberEvent) event;
         TraceScope scope = FragmentTracer.beginThreadScope();
         try {
            MessageBuilder builder = ApproveAndPromoteArgs.DEFAULT_INSTANCE.createBuilder();
            String squareId = approveEvent.getSquareId();
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            ApproveAndPromoteArgs squareArgs = (ApproveAndPromoteArgs) builder.instance;
            squareArgs.bitField0 |= 1;
            squareArgs.squareId = squareId;
            String memberId = approveEvent.getMemberId();
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            ApproveAndPromoteArgs memberArgs = (ApproveAndPromoteArgs) builder.instance;
            memberArgs.bitField0 = 2 | memberArgs.bitField0;
            memberArgs.memberId = memberId;
            String displayName = approveEvent.getDisplayName();
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            ApproveAndPromoteArgs nameArgs = (ApproveAndPromoteArgs) builder.instance;
            nameArgs.bitField0 = 4 | nameArgs.bitField0;
            nameArgs.displayName = displayName;
            String squareName = approveEvent.getSquareName();
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            ApproveAndPromoteArgs squareNameArgs = (ApproveAndPromoteArgs) builder.instance;
            squareNameArgs.bitField0 |= 8;
            squareNameArgs.squareName = squareName;
            String photoUrl = approveEvent.getPhotoUrl();
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            ApproveAndPromoteArgs photoArgs = (ApproveAndPromoteArgs) builder.instance;
            photoArgs.bitField0 |= 0x10;
            photoArgs.photoUrl = photoUrl;
            ApproveAndPromoteArgs approveArgs = (ApproveAndPromoteArgs) builder.build();
            // getClass throws if build returned null, before any field check runs.
            approveArgs.getClass();
            // Any empty field fails inside the scope, so the scope is closed and the failure
            // rethrown without showing the dialog.
            Preconditions.checkState(!approveArgs.squareId.isEmpty());
            Preconditions.checkState(!approveArgs.memberId.isEmpty());
            Preconditions.checkState(!approveArgs.displayName.isEmpty());
            Preconditions.checkState(!approveArgs.squareName.isEmpty());
            Preconditions.checkState(!approveArgs.photoUrl.isEmpty());
            ApproveAndPromoteDialogFragment fragment = new ApproveAndPromoteDialogFragment();
            ContextUnwrapper.initializeArguments(fragment);
            ContextUnwrapper.putArgument(fragment, approveArgs);
            fragment.show((FragmentManager) this.target, "approve_and_promote_dialog");
         } catch (Throwable e) {
            try {
               scope.close();
            } catch (Throwable e1) {
               Utils.addSuppressed(e, e1);
            }
            throw e;
         }
         scope.close();
         return EventResult.CONTINUE;
      }
      // Follows branch 5: squareId, memberId, displayName and membership go under bits 1, 2, 4 and
      // 8, then a containerless add under a fixed tag with no duplicate check.
      case 7: {
         OtherModerationActionsEvent actionsEvent = (OtherModerationActionsEvent) event;
         MessageBuilder builder = OtherModerationActionsArgs.DEFAULT_INSTANCE.createBuilder();
         String squareId = actionsEvent.getSquareId();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }
         OtherModerationActionsArgs squareArgs = (OtherModerationActionsArgs) builder.instance;
         squareArgs.bitField0 = 1 | squareArgs.bitField0;
         squareArgs.squareId = squareId;
         String memberId = actionsEvent.getMemberId();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }
         OtherModerationActionsArgs memberArgs = (OtherModerationActionsArgs) builder.instance;
         memberArgs.bitField0 = 2 | memberArgs.bitField0;
         memberArgs.memberId = memberId;
         String displayName = actionsEvent.getDisplayName();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }
         OtherModerationActionsArgs nameArgs = (OtherModerationActionsArgs) builder.instance;
         nameArgs.bitField0 = 4 | nameArgs.bitField0;
         nameArgs.displayName = displayName;
         SquareMembership membership = actionsEvent.getMembership();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }
         OtherModerationActionsArgs membershipArgs = (OtherModerationActionsArgs) builder.instance;
         membershipArgs.membership = membership;
         membershipArgs.bitField0 |= 8;
         OtherModerationActionsArgs actionsArgs = (OtherModerationActionsArgs) builder.build();
         OtherModerationActionsFragment fragment = new OtherModerationActionsFragment();
         ContextUnwrapper.initializeArguments(fragment);
         ContextUnwrapper.putArgument(fragment, actionsArgs);
         TraceScope scope = FragmentTracer.beginThreadScope();
         try {
            FragmentTransaction transaction = ((FragmentManager) this.target).beginTransaction();
            transaction.add(fragment, "show_other_moderation_actions_fragment_tag");
            transaction.commit();
         } catch (Throwable e) {
            try {
               scope.close();
            } catch (Throwable e1) {
               Utils.addSuppressed(e, e1);
            }
            throw e;
         }
         scope.close();
         return EventResult.CONTINUE;
      }
      // Refreshes only for result code -1, which is Activity.RESULT_OK, when the data intent is
      // non-null and its refresh extra is true. A missing extra counts as false, and a canceled
      // result or null data never refreshes.
      case 8: {
         ActivityResultEvent resultEvent = (ActivityResultEvent) event;
         int resultCode = resultEvent.getResultCode();
         Intent intent = resultEvent.getData();
         if (resultCode == -1 && intent != null
               && intent.getBooleanExtra("cardutils.refresh_stream_requested", false)) {
            ((StreamViewManager) this.target).refresh();
         }
         return EventResult.CONTINUE;
      }
      // Shows the accessibility menu for the event's card; the card is passed as the fragment's
      // argument without other data.
      default: {
         PageRequest comment = ((MenuEvent) event).getCard();
         TraceScope scope = FragmentTracer.beginThreadScope();
         try {
            MenuFragment fragment = new MenuFragment();
            ContextUnwrapper.initializeArguments(fragment);
            ContextUnwrapper.putArgument(fragment, comment);
            fragment.show(((Fragment) this.target).getChildFragmentManager(), "accessibility_menu");
         } catch (Throwable e) {
            try {
               scope.close();
            } catch (Throwable e1) {
               Utils.addSuppressed(e, e1);
            }
            throw e;
         }
         scope.close();
         return EventResult.CONTINUE;
      }
      }
   }

   /**
    * Registers this instance on the new view for exactly one event class; each case must name the
    * class the matching handle branch casts to, or handle throws ClassCastException.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      switch(this.operation) {
      case 0:
         Events.listen(view, CommentClickedEvent2.class, this);
         return;
      case 1:
         Events.listen(view, SubscriptionOptionsEvent.class, this);
         return;
      case 2:
         Events.listen(view, CommentReportAbuseEventBase.class, this);
         return;
      case 3:
         Events.listen(view, CommentRevealStateEventBase.class, this);
         return;
      case 4:
         Events.listen(view, SubscriptionSettingsValue.class, this);
         return;
      case 5:
         Events.listen(view, MemberRequestModerationEvent.class, this);
         return;
      case 6:
         Events.listen(view, ApproveAndPromoteMemberEvent.class, this);
         return;
      case 7:
         Events.listen(view, OtherModerationActionsEvent.class, this);
         return;
      case 8:
         Events.listen(view, ActivityResultEvent.class, this);
         return;
      default:
         Events.listen(view, MenuEvent.class, this);
         return;
      }
   }

   /**
    * Stores the fragment's child FragmentManager as target, the kind branches 5, 6 and 7 cast to.
    */
   public ActionRouter(Fragment fragment, ComponentRegistrar3 registrar, int operation, int[] marker) {
      this.operation = operation;
      this.target = fragment.getChildFragmentManager();
      registrar.register(this);
   }

   /**
    * Stores the fragment itself as target; here registration happens before target is assigned.
    */
   public ActionRouter(ComponentRegistrar3 registrar, Fragment fragment, int operation) {
      this.operation = operation;
      registrar.register(this);
      this.target = fragment;
   }

   /**
    * Like the int[] overload, target is the child FragmentManager.
    */
   public ActionRouter(Fragment fragment, ComponentRegistrar3 registrar, int operation, short[] marker) {
      this.operation = operation;
      this.target = fragment.getChildFragmentManager();
      registrar.register(this);
   }

   /**
    * Stores the fragment itself, for branches that cast target to Fragment.
    */
   public ActionRouter(Fragment fragment, ComponentRegistrar3 registrar, int operation, boolean[] marker) {
      this.operation = operation;
      this.target = fragment;
      registrar.register(this);
   }

   /**
    * Stores the fragment itself as target.
    */
   public ActionRouter(Fragment fragment, ComponentRegistrar3 registrar, int operation, byte[] marker) {
      this.operation = operation;
      this.target = fragment;
      registrar.register(this);
   }

   /**
    * Stores the fragment itself as target.
    */
   public ActionRouter(Fragment fragment, ComponentRegistrar3 registrar, int operation, char[] marker) {
      this.operation = operation;
      this.target = fragment;
      registrar.register(this);
   }

   /**
    * Stores the fragment itself as target.
    */
   public ActionRouter(Fragment fragment, ComponentRegistrar3 registrar, int operation) {
      this.operation = operation;
      this.target = fragment;
      registrar.register(this);
   }

   /**
    * Stores the data manager, which only branch 3 casts to; registration precedes the assignment.
    */
   public ActionRouter(ComponentRegistrar3 registrar, StreamDataManager dataManager, int operation) {
      this.operation = operation;
      registrar.register(this);
      this.target = dataManager;
   }

   /**
    * Stores the child FragmentManager, like the int[] and short[] overloads.
    */
   public ActionRouter(ComponentRegistrar3 registrar, Fragment fragment, int operation, byte[] marker) {
      this.operation = operation;
      this.target = fragment.getChildFragmentManager();
      registrar.register(this);
   }

   /**
    * Stores the view manager, which only branch 8 casts to.
    */
   public ActionRouter(StreamViewManager viewManager, ComponentRegistrar3 registrar, int operation) {
      this.operation = operation;
      this.target = viewManager;
      registrar.register(this);
   }
}
