/*
 * Receives the one-card result of the square header stream and applies it to the square screen. It
 * reads the screen message from the first card's extension and copies the square's title and name
 * into the peer and its presenter peers. It then configures the entity header's primary button,
 * secondary button, menu and media view by the wrapper kind. Afterwards it may swap the empty-view
 * title, dispatches one future from immediateFuture(null) under eighteen keys built from the card
 * title, and invalidates the peer's content view. Errors from delivery or refresh are only logged,
 * and the other callbacks do nothing. Besides the four references set at construction it holds no
 * state, but it writes fields of the peer it was given.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.View;

import com.google.android.apps.plus.entity.header.EntityHeaderView;
import com.google.android.libraries.toolkit.mediaview.MediaView;

/**
 * Implements both observer interfaces so a single object can be subscribed for the header stream;
 * the peer's reload passes it to the navigator's subscribe call.
 */
final class SquareHeaderCallbacks
  implements ResultObserver, RefreshCallbacks
{
  /**
   * Binds the header and builds button drawables; its view field is cast to Context for colours,
   * resources and drawables, and its executor, position, rects and context fields are cast to the
   * factory and peer types used in onNewData.
   */
  private final CardBinder headerBinder;
  /**
   * Receives one dispatch per key at the end of each onNewData.
   */
  private final ActionableToast dataSink;
  /**
   * Its peer holds the primary button, secondary button, menu visibility and media view that each
   * update configures.
   */
  private final EntityHeaderView headerView;
  /**
   * Package-visible; onNewData writes the title and presenter fields into it and reads its
   * context, emptyView and contentView.
   */
  final SquareStreamFragmentPeer peer;

  /**
   * Stores the four references without checks; onNewData is the only method that uses them, so a
   * null here shows up only there.
   */
  public SquareHeaderCallbacks(SquareStreamFragmentPeer paramSquareStreamFragmentPeer, CardBinder paramCardBinder, ActionableToast paramActionableToast, EntityHeaderView paramEntityHeaderView)
  {
    this.peer = paramSquareStreamFragmentPeer;
    this.headerBinder = paramCardBinder;
    this.dataSink = paramActionableToast;
    this.headerView = paramEntityHeaderView;
  }

  @Override
  public final void onError(Throwable paramThrowable)
  {
    // Only logs, with the throwable as cause; no field or view is touched, so the header keeps its
    // last bound state.
    Utils.logWithCause(SquareStreamFragmentPeer.LOGGER.atSevere(), "Square Header onError", "com/google/android/apps/plus/squares/stream/SquareStreamFragmentPeer$SquareHeaderDataSubscriptionCallbacks", "onError", '\u01fb', "SquareStreamFragmentPeer.java", paramThrowable);
  }

  /**
   * Runs the whole update in a fixed order: extract the screen message, write titles into the
   * peer, bind the header by wrapper kind, then flag the empty view, dispatch keys and invalidate,
   * so every step after the title block sees this update's peer title.
   */
  @Override
  public final void onNewData(Object paramObject)
  {
    // The delivered object must be an Optional2; any other type fails here with
    // ClassCastException.
    Optional2 localOptional2 = (Optional2)paramObject;

    // A null delivery throws, unlike an absent Optional, which returns quietly on the next check.
    if (localOptional2 == null)
      throw new NullPointerException();

    // Returns with nothing changed when the optional is empty or the card list is null or empty,
    // so an empty result leaves the previous header as it was; only cards.get(0) is read, matching
    // the one card the peer's stream requests.
    if ((!localOptional2.isPresent()) || (((RelationalStreamData)localOptional2.get()).cards == null) || (((RelationalStreamData)localOptional2.get()).cards.isEmpty()))
      return;

    // The first card's title later supplies the base of the dispatched keys, and its extensions
    // supply the screen message.
    PageRequest localPageRequest = (PageRequest)((RelationalStreamData)localOptional2.get()).cards.get(0);
    Descriptor localDescriptor = ScreenMessage.extension;
    localPageRequest.verifyExtension(localDescriptor);
    Object localObject = localPageRequest.extensions.getField(localDescriptor.fieldKey);
    ScreenMessage localScreenMessage;
    // When the card carries no such extension, the descriptor's defaultValue is used for the cast
    // below.
    if (localObject == null)
      localObject = localDescriptor.defaultValue;
    else
      localDescriptor.convert(localObject);

    localScreenMessage = (ScreenMessage)localObject;

    // Each nested message read from here on is replaced by its DEFAULT_INSTANCE or defaultInstance
    // when null, so missing fields give default values instead of a NullPointerException.
    ContentRequest localContentRequest = localScreenMessage.request;
    if (localContentRequest == null)
      localContentRequest = ContentRequest.defaultInstance;

    SquareStreamFragmentPeer localSquareStreamFragmentPeer1 = this.peer;
    TextValue2 localTextValue2;
    if ((localTextValue2 = localContentRequest.filter) == null)
      localTextValue2 = TextValue2.DEFAULT_INSTANCE;

    // The peer title must be written before the block below, which copies it into the presenter
    // peers.
    localSquareStreamFragmentPeer1.title = StatsProtoUtil.spannableFromMessage(localTextValue2).toString();
    ThumbnailSpec localThumbnailSpec;
    if ((localThumbnailSpec = localContentRequest.source) == null)
      localThumbnailSpec = ThumbnailSpec.DEFAULT_INSTANCE;

    Preferences2 localPreferences2;
    if ((localPreferences2 = localThumbnailSpec.size) == null)
      localPreferences2 = Preferences2.DEFAULT_INSTANCE;

    // str is the title of the source's size preferences; it becomes the reshare menu's squareName
    // and the invite peer's squareDescription.
    String str = localPreferences2.title;
    SquareStreamFragmentPeer localSquareStreamFragmentPeer2 = this.peer;
    // Copies the title just written into the header presenter, the footer and state presenters and
    // the reshare-menu peer, so all of them hold the same value from this update.
    localSquareStreamFragmentPeer2.headerPresenter.title = localSquareStreamFragmentPeer2.title;
    localSquareStreamFragmentPeer2.footerPresenter.squareId = localSquareStreamFragmentPeer2.title;
    localSquareStreamFragmentPeer2.statePresenter.squareId = localSquareStreamFragmentPeer2.title;
    SquareReshareMenuPeer localSquareReshareMenuPeer = localSquareStreamFragmentPeer2.headerModel;
    localSquareReshareMenuPeer.squareId = localSquareStreamFragmentPeer2.title;
    localSquareReshareMenuPeer.squareName = str;
    Context localContext = localSquareStreamFragmentPeer2.context;
    MediaItemDetail localMediaItemDetail2;
    if ((localMediaItemDetail2 = localScreenMessage.detail) == null)
      localMediaItemDetail2 = MediaItemDetail.DEFAULT_INSTANCE;

    TextValue2 localTextValue21;
    if ((localTextValue21 = localMediaItemDetail2.thumbnail) == null)
      localTextValue21 = TextValue2.DEFAULT_INSTANCE;

    // isReshareAllowed is true only when the detail's thumbnail text equals that string resource
    // exactly; a missing detail yields the default text, which is compared the same way.
    localSquareReshareMenuPeer.isReshareAllowed = localContext.getString(2132020094).equals(StatsProtoUtil.spannableFromMessage(localTextValue21).toString());
    SquareStreamFragmentPeer localSquareStreamFragmentPeer3 = this.peer;
    // The invite-by-link peer receives the same title as name and the preference title as
    // description.
    SquareInviteByLinkFragmentPeer localSquareInviteByLinkFragmentPeer = localSquareStreamFragmentPeer3.metaModel;
    localSquareInviteByLinkFragmentPeer.squareName = localSquareStreamFragmentPeer3.title;
    localSquareInviteByLinkFragmentPeer.squareDescription = str;
    CardBinder localCardBinder = this.headerBinder;
    EntityHeaderView localEntityHeaderView = this.headerView;
    Wrapper3 localWrapper3 = localScreenMessage.wrapper;
    if (localWrapper3 == null)
      localWrapper3 = Wrapper3.DEFAULT_INSTANCE;

    // i is the wrapper kind; every branch re-reads the payload and uses it only when the kind
    // matches, otherwise falling back to default display options.
    EntityHeaderViewPeer localHeaderPeer = localEntityHeaderView.getPeer();
    int i = localWrapper3.kind;

    // The header button is configured according to the kind of display options the square carries.
    if ((i == 2) && (((DisplayOptions2)localWrapper3.payload).enabled))
    {
      // Each recognised branch starts with the same bind call that the final else makes alone,
      // then applies its button settings after it.
      localCardBinder.bind(localHeaderPeer, localScreenMessage);
      Wrapper3 localWrapper31 = localScreenMessage.wrapper;
      if (localWrapper31 == null)
        localWrapper31 = Wrapper3.DEFAULT_INSTANCE;

      DisplayOptions2 localDisplayOptions23;
      if (localWrapper31.kind == 2)
        localDisplayOptions23 = (DisplayOptions2)localWrapper31.payload;
      else
        localDisplayOptions23 = DisplayOptions2.DEFAULT_INSTANCE;

      if (localDisplayOptions23.enabled)
      {
        Descriptor localReminderSpec = Reminder.EXTENSION;
        localDisplayOptions23.verifyExtension(localReminderSpec);
        Object localObject6 = localDisplayOptions23.extensions.getField(localReminderSpec.fieldKey);
        if (localObject6 == null)
          localObject6 = localReminderSpec.defaultValue;
        else
          localReminderSpec.convert(localObject6);

        // A null Reminder throws before the button background is set, leaving only the bind above
        // applied.
        Reminder localReminder = (Reminder)localObject6;
        if (localReminder == null)
          throw new NullPointerException();

        // Kind 2 builds its own background: two specific states map to the filled drawable and the
        // wildcard entry gives the outline to every other state; StateListDrawable picks the first
        // matching entry, so the wildcard must stay last.
        StateListDrawable localStateListDrawable = new StateListDrawable();
        localStateListDrawable.addState(new int[] { 16842919 }, localCardBinder.createFilledDrawable());
        localStateListDrawable.addState(new int[] { 16842908 }, localCardBinder.createFilledDrawable());
        localStateListDrawable.addState(StateSet.WILD_CARD, localCardBinder.createOutlineDrawable());
        // The state list is wrapped in a ripple whose colour is resolved from a resource, with the
        // same state list passed again as the third argument.
        localHeaderPeer.setButtonBackground(DrawableUtils.withRipple(localStateListDrawable, ColorStateList.valueOf(ColorResolver.getColor((Context)localCardBinder.view, 2131100949)), localStateListDrawable));
        TextValue2 localTextValue22;
        if ((localTextValue22 = localDisplayOptions23.origin) == null)
          localTextValue22 = TextValue2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonText(StatsProtoUtil.spannableFromMessage(localTextValue22));
        // The Reminder's repeating flag decides whether the button's icon is shown.
        boolean bool = localReminder.repeating;
        localHeaderPeer.buttonView.getPeer().setIconShown(bool);
        localHeaderPeer.setButtonContentDescription(localDisplayOptions23.description);
        localHeaderPeer.setButtonTextColor(ColorResolver.getColor((Context)localCardBinder.view, 2131100939));
        Object localObject8 = localCardBinder.executor;
        ReportMessage2 localClickActionProto5;
        if ((localClickActionProto5 = localDisplayOptions23.details) == null)
          localClickActionProto5 = ReportMessage2.DEFAULT_INSTANCE;

        // The executor builds the click action from the details message, or from its default
        // instance when details is absent.
        localHeaderPeer.setButtonAction(((ImageRequestFactory)localObject8).create(localClickActionProto5));
        ContentRequest localContentRequest2;
        String str2 = ((localContentRequest2 = localScreenMessage.request) == null ? ContentRequest.defaultInstance : localContentRequest2).query;
        // k is the data code: the reminder offset converted by toEnumValue, with 0 replaced by 1;
        // for example a result of 0 gives 1, while 3 stays 3.
        int j = StringUtils.toEnumValue(localReminder.offset);
        int k = j == 0 ? 1 : j;
        ContentRequest localContentRequest3;
        if ((localContentRequest3 = localScreenMessage.request) == null)
          localContentRequest3 = ContentRequest.defaultInstance;

        TextValue2 localTextValue23;
        if ((localTextValue23 = localContentRequest3.filter) == null)
          localTextValue23 = TextValue2.DEFAULT_INSTANCE;

        String str1 = StatsProtoUtil.spannableFromMessage(localTextValue23).toString();
        // Button data carries the request query, that code and the filter text, which is the same
        // text stored as the peer title.
        localHeaderPeer.setButtonData(new SquareActionData(str2, k, str1));
        localHeaderPeer.updateButton();

        // With a Notice extension, the menu shows unless the notice is urgent and the info button
        // depends on the document's published flag; without one, the menu shows and the info
        // button is hidden. Kinds 3, 5 and 6 repeat this block.
        localDisplayOptions23.verifyExtension(Notice.DESCRIPTOR);
        if (localDisplayOptions23.extensions.hasField(Notice.DESCRIPTOR.fieldKey))
        {
          Descriptor localNoticeSpec = Notice.DESCRIPTOR;
          localDisplayOptions23.verifyExtension(localNoticeSpec);
          Object localObject9 = localDisplayOptions23.extensions.getField(localNoticeSpec.fieldKey);
          if (localObject9 == null)
            localObject9 = localNoticeSpec.defaultValue;
          else
            localNoticeSpec.convert(localObject9);

          Notice localNotice = (Notice)localObject9;
          localHeaderPeer.setMenuVisible(!localNotice.urgent);
          Document3 localDocument3;
          if ((localDocument3 = localNotice.document) == null)
            localDocument3 = Document3.DEFAULT_INSTANCE;

          if (localDocument3.published)
          {
            // The binder's position field is cast to DomainRestrictionPeer to bind the info button
            // on the header's media view with the document.
            DomainRestrictionPeer localDomainRestrictionPeer = (DomainRestrictionPeer)localCardBinder.position;
            MediaView localMediaView1 = localHeaderPeer.mediaView;
            localDomainRestrictionPeer.bindInfoButton(localMediaView1, localDocument3);
          }
          else
          {
            DomainRestrictionPeer.hideButton(localHeaderPeer.mediaView);
          }
        }
        else
        {
          localHeaderPeer.setMenuVisible(true);
          DomainRestrictionPeer.hideButton(localHeaderPeer.mediaView);
        }
      }
    }
    else if (i == 3)
    {
      // Kind 3: background from createButtonBackground, a literal text colour, an action from
      // details and RoleSpec data with code 2, then the shared Notice handling.
      localCardBinder.bind(localHeaderPeer, localScreenMessage);
      Wrapper3 localWrapper31 = localScreenMessage.wrapper;
      if (localWrapper31 == null)
        localWrapper31 = Wrapper3.DEFAULT_INSTANCE;

      DisplayOptions2 localDisplayOptions28;
      if (localWrapper31.kind == 3)
        localDisplayOptions28 = (DisplayOptions2)localWrapper31.payload;
      else
        localDisplayOptions28 = DisplayOptions2.DEFAULT_INSTANCE;

      if (localDisplayOptions28.enabled)
      {
        localHeaderPeer.setButtonBackground(localCardBinder.createButtonBackground());
        TextValue2 localTextValue24;
        if ((localTextValue24 = localDisplayOptions28.origin) == null)
          localTextValue24 = TextValue2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonText(StatsProtoUtil.spannableFromMessage(localTextValue24));
        localHeaderPeer.setButtonContentDescription(localDisplayOptions28.description);
        // The literal -1 is passed as the text colour here, whereas kinds 2 and 8 resolve theirs
        // from a colour resource.
        localHeaderPeer.setButtonTextColor(-1);
        Object localObject8 = localCardBinder.executor;
        ReportMessage2 localClickActionProto7;
        if ((localClickActionProto7 = localDisplayOptions28.details) == null)
          localClickActionProto7 = ReportMessage2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonAction(((ImageRequestFactory)localObject8).create(localClickActionProto7));
        ContentRequest localContentRequest11;
        if ((localContentRequest11 = localScreenMessage.request) == null)
          localContentRequest11 = ContentRequest.defaultInstance;

        // Data code 2 for kind 3; kinds 7 and 6 use 4 and 3, and kind 5 builds codes 5 and 6 with
        // the builder.
        localHeaderPeer.setButtonData(RoleSpec.createWithCode(localContentRequest11.query, 2));
        localHeaderPeer.updateButton();
        localDisplayOptions28.verifyExtension(Notice.DESCRIPTOR);
        if (localDisplayOptions28.extensions.hasField(Notice.DESCRIPTOR.fieldKey))
        {
          Descriptor localNoticeSpec = Notice.DESCRIPTOR;
          localDisplayOptions28.verifyExtension(localNoticeSpec);
          Object localObject9 = localDisplayOptions28.extensions.getField(localNoticeSpec.fieldKey);
          if (localObject9 == null)
            localObject9 = localNoticeSpec.defaultValue;
          else
            localNoticeSpec.convert(localObject9);

          Notice localNotice3 = (Notice)localObject9;
          localHeaderPeer.setMenuVisible(!localNotice3.urgent);
          Document3 localDocument5;
          if ((localDocument5 = localNotice3.document) == null)
            localDocument5 = Document3.DEFAULT_INSTANCE;

          if (localDocument5.published)
          {
            DomainRestrictionPeer localDomainRestrictionPeer7 = (DomainRestrictionPeer)localCardBinder.position;
            MediaView localMediaView7 = localHeaderPeer.mediaView;
            localDomainRestrictionPeer7.bindInfoButton(localMediaView7, localDocument5);
          }
          else
          {
            DomainRestrictionPeer.hideButton(localHeaderPeer.mediaView);
          }
        }
        else
        {
          localHeaderPeer.setMenuVisible(true);
          DomainRestrictionPeer.hideButton(localHeaderPeer.mediaView);
        }
      }
    }
    else if (i == 4)
    {
      // Kind 4 sets text and description even when the options are disabled; everything else
      // depends on which extension is present.
      localCardBinder.bind(localHeaderPeer, localScreenMessage);
      Wrapper3 localWrapper31 = localScreenMessage.wrapper;
      if (localWrapper31 == null)
        localWrapper31 = Wrapper3.DEFAULT_INSTANCE;

      DisplayOptions2 localDisplayOptions210;
      if (localWrapper31.kind == 4)
        localDisplayOptions210 = (DisplayOptions2)localWrapper31.payload;
      else
        localDisplayOptions210 = DisplayOptions2.DEFAULT_INSTANCE;

      TextValue2 localTextValue27;
      if ((localTextValue27 = localDisplayOptions210.origin) == null)
        localTextValue27 = TextValue2.DEFAULT_INSTANCE;

      localHeaderPeer.setButtonText(StatsProtoUtil.spannableFromMessage(localTextValue27));
      localHeaderPeer.setButtonContentDescription(localDisplayOptions210.description);

      localDisplayOptions210.verifyExtension(Notification4.EXTENSION);
      // With a Notification4 extension the button is configured only when enabled; otherwise a
      // MediaItem extension gives a link-style button and an optional media icon, whatever the
      // enabled flag; with neither, only text and description are set.
      if (localDisplayOptions210.extensions.hasField(Notification4.EXTENSION.fieldKey))
      {
        if (localDisplayOptions210.enabled)
        {
          Descriptor localNotificationSpec = Notification4.EXTENSION;
          localDisplayOptions210.verifyExtension(localNotificationSpec);
          Object localObject11 = localDisplayOptions210.extensions.getField(localNotificationSpec.fieldKey);
          if (localObject11 == null)
            localObject11 = localNotificationSpec.defaultValue;
          else
            localNotificationSpec.convert(localObject11);

          Notification4 localNotification4 = (Notification4)localObject11;
          // Passes false to createStateBackground; the MediaItem path below passes true.
          localHeaderPeer.setButtonBackground(localCardBinder.createStateBackground(false));
          localHeaderPeer.setButtonTextColor(ColorResolver.getColor((Context)localCardBinder.view, 2131100939));
          Object localObject13 = localCardBinder.executor;
          ReportMessage2 localClickActionProto4;
          if ((localClickActionProto4 = localDisplayOptions210.details) == null)
            localClickActionProto4 = ReportMessage2.DEFAULT_INSTANCE;

          localHeaderPeer.setButtonAction(((ImageRequestFactory)localObject13).create(localClickActionProto4));
          ContentRequest localContentRequest5;
          if ((localContentRequest5 = localScreenMessage.request) == null)
            localContentRequest5 = ContentRequest.defaultInstance;

          // Data pairs the request query with the notification's message.
          localHeaderPeer.setButtonData(RoleSpec.createWithDescription(localContentRequest5.query, localNotification4.message_));
          localHeaderPeer.updateButton();
        }
      }
      else
      {
        localDisplayOptions210.verifyExtension(MediaItem.DESCRIPTOR);
        if (localDisplayOptions210.extensions.hasField(MediaItem.DESCRIPTOR.fieldKey))
        {
          Descriptor localMediaItemSpec = MediaItem.DESCRIPTOR;
          localDisplayOptions210.verifyExtension(localMediaItemSpec);
          Object localObject14 = localDisplayOptions210.extensions.getField(localMediaItemSpec.fieldKey);
          if (localObject14 == null)
            localObject14 = localMediaItemSpec.defaultValue;
          else
            localMediaItemSpec.convert(localObject14);

          MediaItem localMediaItem = (MediaItem)localObject14;
          // This path uses a fixed action label rather than one built from details, and link data
          // made from the query.
          localHeaderPeer.setButtonBackground(localCardBinder.createStateBackground(true));
          localHeaderPeer.setButtonAction(new ActionSpec(SquareLabels.HEADER_ACTION_BUTTON));
          ContentRequest localContentRequest6;
          if ((localContentRequest6 = localScreenMessage.request) == null)
            localContentRequest6 = ContentRequest.defaultInstance;

          localHeaderPeer.setButtonData(SquareLinkSpec.of(localContentRequest6.query));
          ColorStateList localColorStateList = ColorStateList.valueOf(ColorResolver.getColor((Context)localCardBinder.view, 2131101857));
          // The text colour is set directly on the button label as a single-colour ColorStateList.
          localHeaderPeer.buttonView.getPeer().label.setTextColor(localColorStateList);
          MediaView localMediaView3 = localHeaderPeer.mediaView;

          ThumbnailSpec localThumbnailSpec2;
          if ((localThumbnailSpec2 = localMediaItem.payload) == null)
            localThumbnailSpec2 = ThumbnailSpec.DEFAULT_INSTANCE;

          Preferences2 localPreferences23;
          if ((localPreferences23 = localThumbnailSpec2.size) == null)
            localPreferences23 = Preferences2.DEFAULT_INSTANCE;

          String str3 = localPreferences23.title;
          // The media view is configured only for a non-empty preference title; TextUtils.isEmpty
          // treats null and empty alike, and in that case the media view is not touched here.
          if (!TextUtils.isEmpty(str3))
          {
            ((MediaIconLoader)localCardBinder.rects).loadIcon(localMediaView3, str3);
            // The background is a tinted ripple over one drawable, with another drawable as its
            // third argument; the view is then shown, given a logged action, and a click listener
            // built from the same link spec as the button data.
            Drawable localDrawable = DrawableLoader.getDrawable((Context)localCardBinder.view, 2131232349);
            localMediaView3.setBackground(DrawableUtils.withTintedRipple(DrawableLoader.getDrawable((Context)localCardBinder.view, 2131232350), ColorResolver.getColor((Context)localCardBinder.view, 2131102385), localDrawable));
            localMediaView3.setVisibility(View.VISIBLE);
            ViewUtils2.bindAction(localMediaView3, new ActionSpec(SquareLabels.HEADER_MEDIA_BUTTON));
            Object localObject17 = localCardBinder.context;
            ContentRequest localContentRequest8;
            if ((localContentRequest8 = localScreenMessage.request) == null)
              localContentRequest8 = ContentRequest.defaultInstance;

            SquareLinkSpec localLinkSpec2 = SquareLinkSpec.of(localContentRequest8.query);
            localMediaView3.setOnClickListener(((ClickHandlerFactory)localObject17).create(localLinkSpec2));
          }
        }
      }
    }
    else if (i == 5)
    {
      // Kind 5 handles two independent option sets: the wrapper payload drives the primary button
      // and secondary drives the second button, and either may be enabled without the other.
      localCardBinder.bind(localHeaderPeer, localScreenMessage);
      Wrapper3 localWrapper31 = localScreenMessage.wrapper;
      if (localWrapper31 == null)
        localWrapper31 = Wrapper3.DEFAULT_INSTANCE;

      DisplayOptions2 localDisplayOptions212;
      if (localWrapper31.kind == 5)
        localDisplayOptions212 = (DisplayOptions2)localWrapper31.payload;
      else
        localDisplayOptions212 = DisplayOptions2.DEFAULT_INSTANCE;

      DisplayOptions2 localDisplayOptions213 = localScreenMessage.secondary;
      if (localDisplayOptions213 == null)
        localDisplayOptions213 = DisplayOptions2.DEFAULT_INSTANCE;

      if (localDisplayOptions212.enabled)
      {
        localHeaderPeer.setButtonBackground(localCardBinder.createButtonBackground());
        TextValue2 localTextValue28;
        if ((localTextValue28 = localDisplayOptions212.origin) == null)
          localTextValue28 = TextValue2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonText(StatsProtoUtil.spannableFromMessage(localTextValue28));
        localHeaderPeer.setButtonContentDescription(localDisplayOptions212.description);
        localHeaderPeer.setButtonTextColor(-1);
        Object localObject18 = localCardBinder.executor;
        ReportMessage2 localClickActionProto8;
        if ((localClickActionProto8 = localDisplayOptions212.details) == null)
          localClickActionProto8 = ReportMessage2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonAction(((ImageRequestFactory)localObject18).create(localClickActionProto8));
        RoleSpecBuilder localBuilder = RoleSpec.builder();
        ContentRequest localContentRequest12;
        if ((localContentRequest12 = localScreenMessage.request) == null)
          localContentRequest12 = ContentRequest.defaultInstance;

        // The builder sets the query as key and code 5; the secondary button below uses code 6.
        localBuilder.setKey(localContentRequest12.query);
        localBuilder.setCode(5);
        localHeaderPeer.setButtonData(localBuilder.build());
        localHeaderPeer.updateButton();

        localDisplayOptions212.verifyExtension(Notice.DESCRIPTOR);
        if (localDisplayOptions212.extensions.hasField(Notice.DESCRIPTOR.fieldKey))
        {
          Descriptor localNoticeSpec = Notice.DESCRIPTOR;
          localDisplayOptions212.verifyExtension(localNoticeSpec);
          Object localObject20 = localDisplayOptions212.extensions.getField(localNoticeSpec.fieldKey);
          if (localObject20 == null)
            localObject20 = localNoticeSpec.defaultValue;
          else
            localNoticeSpec.convert(localObject20);

          Notice localNotice6 = (Notice)localObject20;
          localHeaderPeer.setMenuVisible(!localNotice6.urgent);
          Document3 localDocument6;
          if ((localDocument6 = localNotice6.document) == null)
            localDocument6 = Document3.DEFAULT_INSTANCE;

          if (localDocument6.published)
          {
            DomainRestrictionPeer localDomainRestrictionPeer8 = (DomainRestrictionPeer)localCardBinder.position;
            MediaView localMediaView8 = localHeaderPeer.mediaView;
            localDomainRestrictionPeer8.bindInfoButton(localMediaView8, localDocument6);
          }
          else
          {
            DomainRestrictionPeer.hideButton(localHeaderPeer.mediaView);
          }
        }
        else
        {
          localHeaderPeer.setMenuVisible(true);
          DomainRestrictionPeer.hideButton(localHeaderPeer.mediaView);
        }
      }

      // The secondary button's background is a GradientDrawable with a resource corner radius,
      // added for two specific states and wrapped in a ripple; with no wildcard entry, other
      // states draw nothing from this list.
      if (localDisplayOptions213.enabled)
      {
        GradientDrawable localGradientDrawable = new GradientDrawable();
        localGradientDrawable.setColor(-1);
        localGradientDrawable.setShape(0);
        localGradientDrawable.setCornerRadius(((Context)localCardBinder.view).getResources().getDimensionPixelOffset(2131166603));
        StateListDrawable localStateListDrawable1 = new StateListDrawable();
        localStateListDrawable1.addState(new int[] { 16842919 }, localGradientDrawable);
        localStateListDrawable1.addState(new int[] { 16842908 }, localGradientDrawable);
        Drawable localDrawable1 = DrawableUtils.withRipple(localStateListDrawable1, ColorStateList.valueOf(ColorResolver.getColor((Context)localCardBinder.view, 2131100947)), localStateListDrawable1);
        localHeaderPeer.secondaryButton.getPeer().setBackground(localDrawable1);
        TextValue2 localTextValue29;
        if ((localTextValue29 = localDisplayOptions213.origin) == null)
          localTextValue29 = TextValue2.DEFAULT_INSTANCE;

        CharSequence localCharSequence1 = StatsProtoUtil.spannableFromMessage(localTextValue29);
        localHeaderPeer.secondaryButton.getPeer().setText(localCharSequence1);
        // Picks between two visibility values by whether the resolved label is empty; an absent
        // origin gives the default text, which is tested the same way.
        int byte1 = TextUtils.isEmpty(localCharSequence1) ? 8 : 0;
        localHeaderPeer.secondaryButton.setVisibility(byte1);
        localHeaderPeer.secondaryButton.setContentDescription(localDisplayOptions213.description);
        int i7 = ColorResolver.getColor((Context)localCardBinder.view, 2131101152);
        localHeaderPeer.secondaryButton.getPeer().setTextColor(i7);
        Object localObject22 = localCardBinder.executor;
        ReportMessage2 localClickActionProto14;
        if ((localClickActionProto14 = localDisplayOptions213.details) == null)
          localClickActionProto14 = ReportMessage2.DEFAULT_INSTANCE;

        ActionSpec localDialogResult = ((ImageRequestFactory)localObject22).create(localClickActionProto14);
        localHeaderPeer.secondaryButton.getPeer().setAction(localDialogResult);
        RoleSpecBuilder localBuilder1 = RoleSpec.builder();
        ContentRequest localContentRequest13;
        if ((localContentRequest13 = localScreenMessage.request) == null)
          localContentRequest13 = ContentRequest.defaultInstance;

        localBuilder1.setKey(localContentRequest13.query);
        localBuilder1.setCode(6);
        RoleSpec localRoleSpec1 = localBuilder1.build();
        localHeaderPeer.secondaryButton.getPeer().setData(localRoleSpec1);
        localHeaderPeer.updateButton();
      }
    }
    else if (i == 7)
    {
      // Kind 7 sets background, literal text colour, action from details and code 4, with no
      // Notice handling, so menu and info button are not changed.
      localCardBinder.bind(localHeaderPeer, localScreenMessage);
      Wrapper3 localWrapper31 = localScreenMessage.wrapper;
      if (localWrapper31 == null)
        localWrapper31 = Wrapper3.DEFAULT_INSTANCE;

      DisplayOptions2 localDisplayOptions27;
      if (localWrapper31.kind == 7)
        localDisplayOptions27 = (DisplayOptions2)localWrapper31.payload;
      else
        localDisplayOptions27 = DisplayOptions2.DEFAULT_INSTANCE;

      if (localDisplayOptions27.enabled)
      {
        localHeaderPeer.setButtonBackground(localCardBinder.createButtonBackground());
        TextValue2 localTextValue25;
        if ((localTextValue25 = localDisplayOptions27.origin) == null)
          localTextValue25 = TextValue2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonText(StatsProtoUtil.spannableFromMessage(localTextValue25));
        localHeaderPeer.setButtonContentDescription(localDisplayOptions27.description);
        localHeaderPeer.setButtonTextColor(-1);
        Object localObject10 = localCardBinder.executor;
        ReportMessage2 localClickActionProto6;
        if ((localClickActionProto6 = localDisplayOptions27.details) == null)
          localClickActionProto6 = ReportMessage2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonAction(((ImageRequestFactory)localObject10).create(localClickActionProto6));
        ContentRequest localContentRequest9;
        if ((localContentRequest9 = localScreenMessage.request) == null)
          localContentRequest9 = ContentRequest.defaultInstance;

        localHeaderPeer.setButtonData(RoleSpec.createWithCode(localContentRequest9.query, 4));
        localHeaderPeer.updateButton();
      }
    }
    else if (i == 6)
    {
      // Kind 6 matches kind 3 except that the data code is 3.
      localCardBinder.bind(localHeaderPeer, localScreenMessage);
      Wrapper3 localWrapper31 = localScreenMessage.wrapper;
      if (localWrapper31 == null)
        localWrapper31 = Wrapper3.DEFAULT_INSTANCE;

      DisplayOptions2 localDisplayOptions26;
      if (localWrapper31.kind == 6)
        localDisplayOptions26 = (DisplayOptions2)localWrapper31.payload;
      else
        localDisplayOptions26 = DisplayOptions2.DEFAULT_INSTANCE;

      if (localDisplayOptions26.enabled)
      {
        localHeaderPeer.setButtonBackground(localCardBinder.createButtonBackground());
        TextValue2 localTextValue210;
        if ((localTextValue210 = localDisplayOptions26.origin) == null)
          localTextValue210 = TextValue2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonText(StatsProtoUtil.spannableFromMessage(localTextValue210));
        localHeaderPeer.setButtonContentDescription(localDisplayOptions26.description);
        localHeaderPeer.setButtonTextColor(-1);
        Object localObject20 = localCardBinder.executor;
        ReportMessage2 localClickActionProto9;
        if ((localClickActionProto9 = localDisplayOptions26.details) == null)
          localClickActionProto9 = ReportMessage2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonAction(((ImageRequestFactory)localObject20).create(localClickActionProto9));
        ContentRequest localContentRequest14;
        if ((localContentRequest14 = localScreenMessage.request) == null)
          localContentRequest14 = ContentRequest.defaultInstance;

        localHeaderPeer.setButtonData(RoleSpec.createWithCode(localContentRequest14.query, 3));
        localHeaderPeer.updateButton();

        localDisplayOptions26.verifyExtension(Notice.DESCRIPTOR);
        if (localDisplayOptions26.extensions.hasField(Notice.DESCRIPTOR.fieldKey))
        {
          Descriptor localNoticeSpec = Notice.DESCRIPTOR;
          localDisplayOptions26.verifyExtension(localNoticeSpec);
          Object localObject23 = localDisplayOptions26.extensions.getField(localNoticeSpec.fieldKey);
          if (localObject23 == null)
            localObject23 = localNoticeSpec.defaultValue;
          else
            localNoticeSpec.convert(localObject23);

          Notice localNotice7 = (Notice)localObject23;
          localHeaderPeer.setMenuVisible(!localNotice7.urgent);
          Document3 localDocument8;
          if ((localDocument8 = localNotice7.document) == null)
            localDocument8 = Document3.DEFAULT_INSTANCE;

          if (localDocument8.published)
          {
            DomainRestrictionPeer localDomainRestrictionPeer10 = (DomainRestrictionPeer)localCardBinder.position;
            MediaView localMediaView10 = localHeaderPeer.mediaView;
            localDomainRestrictionPeer10.bindInfoButton(localMediaView10, localDocument8);
          }
          else
          {
            DomainRestrictionPeer.hideButton(localHeaderPeer.mediaView);
          }
        }
        else
        {
          localHeaderPeer.setMenuVisible(true);
          DomainRestrictionPeer.hideButton(localHeaderPeer.mediaView);
        }
      }
    }
    else if (i == 8)
    {
      // Kind 8 sets a state background, a resolved text colour and an action but no button data,
      // and skips Notice handling.
      localCardBinder.bind(localHeaderPeer, localScreenMessage);
      Wrapper3 localWrapper31 = localScreenMessage.wrapper;
      if (localWrapper31 == null)
        localWrapper31 = Wrapper3.DEFAULT_INSTANCE;

      DisplayOptions2 localDisplayOptions25;
      if (localWrapper31.kind == 8)
        localDisplayOptions25 = (DisplayOptions2)localWrapper31.payload;
      else
        localDisplayOptions25 = DisplayOptions2.DEFAULT_INSTANCE;

      if (localDisplayOptions25.enabled)
      {
        localHeaderPeer.setButtonBackground(localCardBinder.createStateBackground(false));
        TextValue2 localTextValue211;
        if ((localTextValue211 = localDisplayOptions25.origin) == null)
          localTextValue211 = TextValue2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonText(StatsProtoUtil.spannableFromMessage(localTextValue211));
        localHeaderPeer.setButtonContentDescription(localDisplayOptions25.description);
        localHeaderPeer.setButtonTextColor(ColorResolver.getColor((Context)localCardBinder.view, 2131100939));
        Object localObject23 = localCardBinder.executor;
        ReportMessage2 localClickActionProto10;
        if ((localClickActionProto10 = localDisplayOptions25.details) == null)
          localClickActionProto10 = ReportMessage2.DEFAULT_INSTANCE;

        localHeaderPeer.setButtonAction(((ImageRequestFactory)localObject23).create(localClickActionProto10));
        localHeaderPeer.updateButton();
      }
    }
    else
    {
      // Any other kind, including kind 2 with disabled options, only binds; no button setters run.
      localCardBinder.bind(localHeaderPeer, localScreenMessage);
    }

    // Bit 0x200000 of the flags swaps the empty-view title; for example flags 0x200001 sets it and
    // 0x1 does not. There is no else, so a later message without the bit leaves the swapped title
    // in place.
    if ((0x200000 & localScreenMessage.flags) != 0)
      this.peer.emptyView.setTitle(2132019965);
    // One future is created and shared by all eighteen dispatches.
    ListenableFuture localFutureResult = FutureUtils2.immediateFuture(null);
    // The key base is the first card's title after stripPrefix; all eighteen keys are derived from
    // it.
    String str4 = SquareActionBuilder.stripPrefix(localPageRequest.title);
    // Seventeen keys come from SquareUtils and the last is an entity key; the loop bound of 18
    // must match this array length.
    String[] keys = new String[18];
    keys[0] = SquareUtils.getSquareShareKey(str4);
    keys[1] = SquareUtils.getSquarePrimaryActionKey(str4);
    keys[2] = SquareUtils.getSquareCopyLinkKey(str4);
    keys[3] = SquareUtils.getSquareReportAbuseKey(str4);
    keys[4] = SquareUtils.getSquarePreferencesKey(str4);
    keys[5] = SquareUtils.getSquareEditKey(str4);
    keys[6] = SquareUtils.getSquareDeleteKey(str4);
    keys[7] = SquareUtils.getSquareSubscribeKey(str4);
    keys[8] = SquareUtils.getSquareSubElementKey(str4);
    keys[9] = SquareUtils.getSquareInviteKey(str4);
    keys[10] = SquareUtils.getSquareLeaveKey(str4);
    keys[11] = SquareUtils.getCanPostKey(str4);
    keys[12] = SquareUtils.getDomainRestrictedKey(str4);
    keys[13] = SquareUtils.getSquareTaglineKey(str4);
    keys[14] = SquareUtils.getSquareSyncLeaveWarningKey(str4);
    keys[15] = SquareUtils.getSquareSettingsKey(str4);
    keys[16] = SquareUtils.getSquareWarningKey(str4);
    keys[17] = CommonUtils.buildEntityKey(str4, EntityType.SQUARE_ENTITY);
    for (int m = 0; m < 18; ++m)
    {
      String str5 = keys[m];
      // Dispatches in array order, one call per key with the shared future.
      this.dataSink.dispatch(localFutureResult, str5);
    }

    // Invalidated last, after every peer and header change of this update.
    this.peer.contentView.invalidate();
  }

  /**
   * Nothing is done while data is pending.
   */
  @Override
  public final void onPending()
  {
  }

  @Override
  public final void onRefreshStart()
  {
  }

  @Override
  public final void onRefreshError(Throwable paramThrowable)
  {
    // Refresh failures are only logged, like delivery errors, under a different message.
    Utils.logWithCause(SquareStreamFragmentPeer.LOGGER.atSevere(), "Square Header onRefreshError", "com/google/android/apps/plus/squares/stream/SquareStreamFragmentPeer$SquareHeaderDataSubscriptionCallbacks", "onRefreshError", '\u020a', "SquareStreamFragmentPeer.java", paramThrowable);
  }

  /**
   * Completion does nothing here; header changes happen only in onNewData.
   */
  @Override
  public final void onRefreshComplete()
  {
  }
}
