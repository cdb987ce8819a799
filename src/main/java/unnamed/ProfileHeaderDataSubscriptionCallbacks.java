/*
 * Binds the profile header view from streamed profile data and then pushes a batch of related
 * profile stream keys to summaryAdapter. onNewData takes the first card of the incoming stream
 * data, reads its LayoutMessage2 extension, and lets the anchor's type case choose the style,
 * title, background, click handler and action for the header peer. Every path starts with
 * headerBinder.bindHeader, and type cases without their own branch stop there. After binding,
 * eight keys built from the card's title are each dispatched with the same future. The other
 * callbacks only log errors at severe level or do nothing.
 */
package unnamed;

import com.google.android.apps.plus.entity.header.EntityHeaderView;

import java.util.List;

final class ProfileHeaderDataSubscriptionCallbacks implements ResultObserver, RefreshCallbacks {
  /**
   * Severe-level logger shared by both error callbacks.
   */
  private static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/profile/stream/ProfileHeaderDataSubscriptionCallbacks");
  private final ProfileHeaderController headerBinder;
  private final ActionableToast summaryAdapter;
  private final EntityHeaderView headerView;

  @Override
  public final void onNewData(Object raw) {
    Optional2 dim = (Optional2) raw;
    dim.getClass();
    // Absent data, a null card list and an empty card list all end the call before anything is
    // bound or dispatched.
    if (!dim.isPresent() || ((RelationalStreamData) dim.get()).cards == null
        || ((RelationalStreamData) dim.get()).cards.isEmpty()) {
      return;
    }
    List cardContext = ((RelationalStreamData) dim.get()).cards;
    // Only the first card is read; any further cards are ignored.
    PageRequest cards = (PageRequest) cardContext.get(0);
    Descriptor headerExtension = LayoutMessage2.extension;
    cards.verifyExtension(headerExtension);
    Object headerValue = cards.extensions.getField(headerExtension.descriptor);
    // An unset header extension yields the extension's default value, so the branches below still
    // run against default fields.
    if (headerValue == null) {
      headerValue = headerExtension.defaultValue;
    } else {
      headerExtension.convertValue(headerValue);
    }
    LayoutMessage2 profileHeader = (LayoutMessage2) headerValue;
    ManyTypeMessage anchorData = profileHeader.anchor;
    // A missing anchor becomes ManyTypeMessage.DEFAULT_INSTANCE, and that instance's type case
    // then decides the branch.
    ManyTypeMessage anchor = anchorData == null ? ManyTypeMessage.DEFAULT_INSTANCE : anchorData;
    // The peer is fetched once here and every setter below writes to it.
    EntityHeaderViewPeer headerHolder = headerView.getPeer();
    // The anchor's type case selects which kind of header is shown.
    int typeCase = anchor.bitField0;
    // Each branch re-reads the anchor and unwraps its value only when the type case matches,
    // otherwise it uses DisplayOptions2.DEFAULT_INSTANCE.
    if (typeCase == 2) {
      // Case 2: default background, a fixed color resource, and an EditProfileEvent built from the
      // margin's query, with ContentRequest.defaultInstance used when margin is unset.
      headerBinder.bindHeader(headerHolder, profileHeader);
      ManyTypeMessage current = profileHeader.anchor;
      if (current == null) {
        current = ManyTypeMessage.DEFAULT_INSTANCE;
      }
      DisplayOptions2 member;
      if (current.bitField0 == 2) {
        member = (DisplayOptions2) current.value;
      } else {
        member = DisplayOptions2.DEFAULT_INSTANCE;
      }
      headerHolder.setStyle(headerBinder.createDefaultBackground());
      TextValue2 origin = member.origin;
      headerHolder.setTitle(NetworkTypeResolver.toText(origin == null ? TextValue2.DEFAULT_INSTANCE : origin));
      headerHolder.setBackgroundColor(ColorResolver.getColor(headerBinder.context, 2131100939));
      ReportMessage2 details = member.details;
      // The click handler comes from the member's details, or from ReportMessage2.DEFAULT_INSTANCE
      // when they are missing; cases 2, 5, 3, 4 and 8 all set it this way.
      headerHolder.setClickHandler(headerBinder.imageLoader.create(details == null ? ReportMessage2.DEFAULT_INSTANCE : details));
      ContentRequest margin = profileHeader.margin;
      String query = (margin == null ? ContentRequest.defaultInstance : margin).query;
      headerHolder.setAction(new EditProfileEvent(query));
    } else if (typeCase == 5) {
      headerBinder.bindHeader(headerHolder, profileHeader);
      ManyTypeMessage current = profileHeader.anchor;
      if (current == null) {
        current = ManyTypeMessage.DEFAULT_INSTANCE;
      }
      DisplayOptions2 member;
      if (current.bitField0 == 5) {
        member = (DisplayOptions2) current.value;
      } else {
        member = DisplayOptions2.DEFAULT_INSTANCE;
      }
      // A missing primary action becomes PrimaryAction.defaultInstance before the brand-page test.
      PrimaryAction profilePrimaryAction = member.primaryAction;
      if (profilePrimaryAction == null) {
        profilePrimaryAction = PrimaryAction.defaultInstance;
      }
      // Case 5 uses the state background instead of the default one.
      headerHolder.setStyle(headerBinder.createStateBackground());
      TextValue2 origin = member.origin;
      headerHolder.setTitle(NetworkTypeResolver.toText(origin == null ? TextValue2.DEFAULT_INSTANCE : origin));
      headerHolder.setBackgroundColor(-1);
      ReportMessage2 details = member.details;
      headerHolder.setClickHandler(headerBinder.imageLoader.create(details == null ? ReportMessage2.DEFAULT_INSTANCE : details));
      Event action;
      // Case 5 picks the header action from the primary action: a brand page gives
      // ManageBrandPageEvent with the URL taken from it, anything else a ProfileAppLinkEvent.
      if (ProfileKeys.isBrandPage(profilePrimaryAction)) {
        CoreUtils.checkState(ProfileKeys.isBrandPage(profilePrimaryAction));
        String url = ProfileKeys.extractPersonFromResponse(profilePrimaryAction).url;
        action = new ManageBrandPageEvent(url);
      } else {
        action = new ProfileAppLinkEvent();
      }
      headerHolder.setAction(action);
    } else if (typeCase == 3) {
      // Case 3: state background and the member's click handler, followed by two independent
      // extension checks on the member, one for the items row and one for the notice.
      headerBinder.bindHeader(headerHolder, profileHeader);
      ManyTypeMessage current = profileHeader.anchor;
      if (current == null) {
        current = ManyTypeMessage.DEFAULT_INSTANCE;
      }
      DisplayOptions2 member;
      if (current.bitField0 == 3) {
        member = (DisplayOptions2) current.value;
      } else {
        member = DisplayOptions2.DEFAULT_INSTANCE;
      }
      headerHolder.setStyle(headerBinder.createStateBackground());
      TextValue2 origin = member.origin;
      headerHolder.setTitle(NetworkTypeResolver.toText(origin == null ? TextValue2.DEFAULT_INSTANCE : origin));
      headerHolder.setBackgroundColor(-1);
      ReportMessage2 details = member.details;
      headerHolder.setClickHandler(headerBinder.imageLoader.create(details == null ? ReportMessage2.DEFAULT_INSTANCE : details));

      Descriptor textExtension = TextBlock.descriptor;
      member.verifyExtension(textExtension);
      // With a TextBlock extension its text is bound as entity items against the margin; without
      // it the action button is bound with false as the last argument, where cases 4 and 8 pass
      // true.
      if (member.extensions.hasField(textExtension.descriptor)) {
        ContentRequest margin = profileHeader.margin;
        if (margin == null) {
          margin = ContentRequest.defaultInstance;
        }
        Descriptor itemsExtension = TextBlock.descriptor;
        member.verifyExtension(itemsExtension);
        Object value = member.extensions.getField(itemsExtension.descriptor);
        if (value == null) {
          value = itemsExtension.defaultValue;
        } else {
          itemsExtension.convertValue(value);
        }
        ProfileHeaderController.bindEntityItems(headerHolder, margin, ((TextBlock) value).text);
      } else {
        ContentRequest margin = profileHeader.margin;
        headerBinder.bindActionButton(headerHolder, margin == null ? ContentRequest.defaultInstance : margin, false);
      }

      Descriptor noticeExtension = Notice.DESCRIPTOR;
      member.verifyExtension(noticeExtension);
      if (member.extensions.hasField(noticeExtension.descriptor)) {
        Descriptor noticeValueExtension = Notice.DESCRIPTOR;
        member.verifyExtension(noticeValueExtension);
        Object value = member.extensions.getField(noticeValueExtension.descriptor);
        if (value == null) {
          value = noticeValueExtension.defaultValue;
        } else {
          noticeValueExtension.convertValue(value);
        }
        Notice notice = (Notice) value;
        // An urgent notice hides the action and a non-urgent one shows it.
        headerHolder.setActionVisible(!notice.urgent);
        Document3 document = notice.document;
        if (document == null) {
          document = Document3.DEFAULT_INSTANCE;
        }
        // The info button is bound only for a published document; an unpublished or missing
        // document (Document3.DEFAULT_INSTANCE) hides it.
        if (document.published) {
          headerBinder.actionHandler.bindInfoButton(headerHolder.actionButton, document);
        } else {
          DomainRestrictionPeer.hideButton(headerHolder.actionButton);
        }
      } else {
        // Without a notice the action stays visible while the info button is hidden.
        headerHolder.setActionVisible(true);
        DomainRestrictionPeer.hideButton(headerHolder.actionButton);
      }
    } else if (typeCase == 4) {
      // Case 4: same items-or-button choice as case 3, but with a description line, the default
      // background and true passed to bindActionButton; there is no notice handling.
      headerBinder.bindHeader(headerHolder, profileHeader);
      ManyTypeMessage current = profileHeader.anchor;
      if (current == null) {
        current = ManyTypeMessage.DEFAULT_INSTANCE;
      }
      DisplayOptions2 member;
      if (current.bitField0 == 4) {
        member = (DisplayOptions2) current.value;
      } else {
        member = DisplayOptions2.DEFAULT_INSTANCE;
      }
      headerHolder.setStyle(headerBinder.createDefaultBackground());
      TextValue2 origin = member.origin;
      headerHolder.setTitle(NetworkTypeResolver.toText(origin == null ? TextValue2.DEFAULT_INSTANCE : origin));
      headerHolder.setDescription(member.description);
      headerHolder.setBackgroundColor(ColorResolver.getColor(headerBinder.context, 2131100939));
      ReportMessage2 details = member.details;
      headerHolder.setClickHandler(headerBinder.imageLoader.create(details == null ? ReportMessage2.DEFAULT_INSTANCE : details));
      Descriptor textExtension = TextBlock.descriptor;
      member.verifyExtension(textExtension);
      if (member.extensions.hasField(textExtension.descriptor)) {
        ContentRequest margin = profileHeader.margin;
        if (margin == null) {
          margin = ContentRequest.defaultInstance;
        }
        Descriptor itemsExtension = TextBlock.descriptor;
        member.verifyExtension(itemsExtension);
        Object value = member.extensions.getField(itemsExtension.descriptor);
        if (value == null) {
          value = itemsExtension.defaultValue;
        } else {
          itemsExtension.convertValue(value);
        }
        ProfileHeaderController.bindEntityItems(headerHolder, margin, ((TextBlock) value).text);
      } else {
        ContentRequest margin = profileHeader.margin;
        headerBinder.bindActionButton(headerHolder, margin == null ? ContentRequest.defaultInstance : margin, true);
      }
    } else if (typeCase == 8) {
      // Case 8: description and default background, and the action button is bound with true
      // whether or not any extension is set.
      headerBinder.bindHeader(headerHolder, profileHeader);
      ManyTypeMessage current = profileHeader.anchor;
      if (current == null) {
        current = ManyTypeMessage.DEFAULT_INSTANCE;
      }
      DisplayOptions2 member;
      if (current.bitField0 == 8) {
        member = (DisplayOptions2) current.value;
      } else {
        member = DisplayOptions2.DEFAULT_INSTANCE;
      }
      headerHolder.setStyle(headerBinder.createDefaultBackground());
      TextValue2 origin = member.origin;
      headerHolder.setTitle(NetworkTypeResolver.toText(origin == null ? TextValue2.DEFAULT_INSTANCE : origin));
      headerHolder.setDescription(member.description);
      headerHolder.setBackgroundColor(ColorResolver.getColor(headerBinder.context, 2131100939));
      ReportMessage2 details = member.details;
      headerHolder.setClickHandler(headerBinder.imageLoader.create(details == null ? ReportMessage2.DEFAULT_INSTANCE : details));
      ContentRequest margin = profileHeader.margin;
      headerBinder.bindActionButton(headerHolder, margin == null ? ContentRequest.defaultInstance : margin, true);
    } else if (typeCase == 7) {
      // Cases 7 and 6 bind identically: outlined background, a second color resource, no click
      // handler and the action hidden.
      headerBinder.bindHeader(headerHolder, profileHeader);
      ManyTypeMessage current = profileHeader.anchor;
      if (current == null) {
        current = ManyTypeMessage.DEFAULT_INSTANCE;
      }
      DisplayOptions2 member = current.bitField0 == 7 ? (DisplayOptions2) current.value : DisplayOptions2.DEFAULT_INSTANCE;
      headerHolder.setStyle(headerBinder.createOutlinedBackground());
      TextValue2 origin = member.origin;
      headerHolder.setTitle(NetworkTypeResolver.toText(origin == null ? TextValue2.DEFAULT_INSTANCE : origin));
      headerHolder.setBackgroundColor(ColorResolver.getColor(headerBinder.context, 2131102466));
      headerHolder.setActionVisible(false);
    } else if (typeCase == 6) {
      headerBinder.bindHeader(headerHolder, profileHeader);
      ManyTypeMessage current = profileHeader.anchor;
      if (current == null) {
        current = ManyTypeMessage.DEFAULT_INSTANCE;
      }
      DisplayOptions2 member = current.bitField0 == 6 ? (DisplayOptions2) current.value : DisplayOptions2.DEFAULT_INSTANCE;
      headerHolder.setStyle(headerBinder.createOutlinedBackground());
      TextValue2 origin = member.origin;
      headerHolder.setTitle(NetworkTypeResolver.toText(origin == null ? TextValue2.DEFAULT_INSTANCE : origin));
      headerHolder.setBackgroundColor(ColorResolver.getColor(headerBinder.context, 2131102466));
      headerHolder.setActionVisible(false);
    } else {
      // Any other type case gets only the base binding from bindHeader.
      headerBinder.bindHeader(headerHolder, profileHeader);
    }

    // One future from FutureUtils2.immediateFuture(null) is shared by all eight dispatches below.
    ListenableFuture wait = FutureUtils2.immediateFuture(null);
    // The card title after stripTagPrefix is the id every key below is built from, so an unchanged
    // title gives the same eight keys again.
    String id = ProfileHeaderPeer.stripTagPrefix(cards.title);
    // The list includes the about, block and copy-link keys that PeopleSheetMenu,
    // BlockProfileMenuMixin and ProfileSnackbarMenu turn into their own data streams.
    String[] idKeys = new String[]{
      SocialIntentHelper.getProfileAboutKey(id),
      SocialIntentHelper.getStreamV2Key(id),
      SocialIntentHelper.getProfileBlockKey(id),
      SocialIntentHelper.getProfileCopyLinkKey(id),
      SocialIntentHelper.getProfileReportAbuseKey(id),
      SocialIntentHelper.getUserEntityKey(id),
      SocialIntentHelper.getProfileGenderStateKey(id),
      SocialIntentHelper.getProfilePrimaryActionKey(id)
    };

    for (String key : idKeys) {
      // Keys go out in array order, one dispatch per key, on every call that gets past the
      // empty-data check.
      summaryAdapter.dispatch(wait, key);
    }
  }

  @Override
  public final void onRefreshStart() {
    return;
  }

  @Override
  public final void onRefreshError(Throwable error) {
    // Refresh failures are only logged; the header keeps whatever was last bound to it.
    Utils.logWithCause(logger.atSevere(), "Profile Header onRefreshError",
        "com/google/android/apps/plus/profile/stream/ProfileHeaderDataSubscriptionCallbacks", "onRefreshError", 'M', "ProfileHeaderDataSubscriptionCallbacks.java", error);
  }

  @Override
  public final void onError(Throwable error) {
    // Subscription errors are logged the same way and leave the header unchanged.
    Utils.logWithCause(logger.atSevere(), "Profile Header onError",
        "com/google/android/apps/plus/profile/stream/ProfileHeaderDataSubscriptionCallbacks", "onError", '>', "ProfileHeaderDataSubscriptionCallbacks.java", error);
  }

  @Override
  public final void onPending() {
    return;
  }

  @Override
  public final void onRefreshComplete() {
    return;
  }

  public ProfileHeaderDataSubscriptionCallbacks(ProfileHeaderController headerBinder, ActionableToast summaryAdapter,
        EntityHeaderView headerView) {
    this.headerBinder = headerBinder;
    this.summaryAdapter = summaryAdapter;
    this.headerView = headerView;
  }
}
