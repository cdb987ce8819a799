/*
 * Holds four untyped slots whose meaning depends on which constructor filled them, and binds views
 * and builds messages from them. bindInfoButton reads the slots as the image factory, click
 * factory, icon loader and tracing context set by the second constructor. bindPoll reads them as
 * the Context, StreamKind, tracing context and InviteResult set by the first. The dialog fragment
 * uses the third constructor's layout. The static builders never touch the slots; each assembles
 * nested messages from the inside out, building an inner message before it is stored in its outer
 * one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.plus.polls.PollOptionBarView;
import com.google.android.libraries.toolkit.mediaview.MediaView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DomainRestrictionPeer {

  /**
   * Callers cast these slots to fixed types. A method called on an instance made by a different
   * constructor gets a ClassCastException or a mismatched object.
   */
  public final Object target;
  public final Object host;
  public final Object clickHandler;
  public final Object primary;

  /**
   * This is the slot layout that bindPoll expects.
   */
  public DomainRestrictionPeer(Context context, StreamKind streamKind,
      TracingContext tracingContext,
      InviteResult inviteResult) {
    this.primary = context;
    this.target = streamKind;
    this.host = tracingContext;
    this.clickHandler = inviteResult;
  }

  /**
   * This is the slot layout that bindInfoButton expects.
   */
  public DomainRestrictionPeer(ImageRequestFactory imageRequestFactory,
      ClickHandlerFactory clickHandlerFactory,
      MediaIconLoader mediaIconLoader,
      TracingContext tracingContext) {
    this.primary = imageRequestFactory;
    this.host = clickHandlerFactory;
    this.target = mediaIconLoader;
    this.clickHandler = tracingContext;
  }

  /**
   * Making the wrapper fragment non-cancelable is a side effect of constructing this peer.
   */
  public DomainRestrictionPeer(Context context, String classNames,
      DomainRestrictionDialogFragment wrapper, ConsentController dialogBuilder) {
    this.clickHandler = classNames;
    this.primary = dialogBuilder;
    wrapper.setCancelable(false);
    this.host = wrapper;
    this.target = context;
  }

  /**
   * The account is looked up once, at construction, from profileData.accountId, and stored in
   * target.
   */
  public DomainRestrictionPeer(Context context, ProfileData profileData,
      AccountStore accountStore,
      AccountHelper accountHelper, StringResolver stringResolver) {
    this.primary = context;
    this.target = accountStore.getAccount(profileData.accountId);
    this.host = accountHelper;
    this.clickHandler = stringResolver;
  }

  /**
   * Resets the view to an empty, hidden, unbound and non-clickable state, so a reused view carries
   * nothing from its previous binding.
   */
  public static final void hideButton(MediaView mediaView) {
    mediaView.clear();
    mediaView.setContentDescription(null);
    mediaView.setVisibility(View.GONE);
    ViewUtils2.clearBinding(mediaView);
    mediaView.setOnClickListener(null);
  }

  public final void bindInfoButton(MediaView mediaView, Document3 info) {
    // Fails through Checks.checkArgument when info.published is false, before any change is made
    // to the view.
    Checks.checkArgument(info.published, "Attempting to bind domain restriction info button but the proto says it's not enabled.");
    // The view is cleared first; each branch below only adds state on top of that clean reset.
    hideButton(mediaView);
    ThumbnailSpec thumbnailSpec = info.author;
    if (thumbnailSpec == null) {
      thumbnailSpec = ThumbnailSpec.DEFAULT_INSTANCE;
    }
    Preferences2 preferences2 = thumbnailSpec.size;
    String title = (preferences2 == null ? Preferences2.DEFAULT_INSTANCE : preferences2).title;
    // Only a non-empty title loads an icon and makes the view visible. With an empty title the
    // view stays GONE from hideButton, yet it still receives the title source, image binding and
    // listener set below.
    if (!TextUtils.isEmpty(title)) {
      ((MediaIconLoader) this.target).loadIcon(mediaView, title);
      mediaView.setVisibility(View.VISIBLE);
    }
    info.getClass();
    mediaView.titleSource = new TitleSource(info, 0);
    // Bit 0x1 of version decides whether an image request is bound; when the bit is clear, any
    // existing binding is removed.
    if ((thumbnailSpec.version & 0x1) != 0) {
      ReportMessage2 image = thumbnailSpec.image;
      ReportMessage2 reportMessage2 = image == null ? ReportMessage2.DEFAULT_INSTANCE : image;
      ViewUtils2.bind(mediaView, ((ImageRequestFactory) this.primary).create(reportMessage2));
    } else {
      ViewUtils2.clearBinding(mediaView);
    }
    // Bit 0x4 of revision decides whether a click opens the info dialog for the page metadata,
    // defaulting when the body is absent. The listener is wrapped by the tracing context with a
    // label; when the bit is clear, the listener is removed.
    if ((info.revision & 0x4) != 0) {
      PageMetadata body = info.body;
      PageMetadata pageMetadata = body == null ? PageMetadata.defaultInstance : body;
      AutoValue_InfoDialogEvent infoDialogEvent = new AutoValue_InfoDialogEvent(pageMetadata);
      View.OnClickListener listener = ((ClickHandlerFactory) this.host).create(infoDialogEvent);
      mediaView.setOnClickListener(((TracingContext) this.clickHandler).wrapClickListener(listener, "Domain Restriction Info Button clicked"));
      return;
    }
    mediaView.setOnClickListener(null);
  }

  /**
   * Rebuilds the whole poll card. It picks the summary label, decides whether results are shown,
   * then binds each option bar with its text, tag, click listener and result fraction.
   */
  public final void bindPoll(PollCardMessage pollMessage, PollBinder pollBinder) {
    pollBinder.clear();
    PollData pollData = pollMessage.pollData;
    if (pollData == null) {
      pollData = PollData.DEFAULT_INSTANCE;
    }
    PollOptionListMessage optionList = pollData.optionList;
    List options = (optionList == null ? PollOptionListMessage.DEFAULT_INSTANCE : optionList).options;
    PollMetadata metadata = pollData.metadata;
    if (metadata == null) {
      metadata = PollMetadata.DEFAULT_INSTANCE;
    }
    boolean multipleChoice = metadata.multipleChoice;
    boolean forceResults = metadata.forceResults;
    boolean canShowResults = metadata.canShowResults;
    long totalCount = metadata.totalCount;
    // Results are shown when forced, or when allowed and at least one vote exists.
    boolean showResults;
    if (!forceResults) {
      // Example: with forceResults false, canShowResults true and totalCount 0, results stay
      // hidden until the first vote is counted.
      if (canShowResults && totalCount > 0L) {
        showResults = true;
      } else {
        showResults = false;
      }
    } else {
      showResults = true;
    }
    int size = options.size();
    String pollId = metadata.pollId;
    String pollToken = metadata.pollToken;
    PollLabel label = metadata.selectedOption;
    String votedOptionId = (label == null ? PollLabel.DEFAULT_INSTANCE : label).optionId;
    List optionViews = pollBinder.prepareOptionBars(size);
    // A decoded 0 is treated as 1, and the value is decremented before the switch. Example: a
    // decoded 3 becomes 2, giving the count plus a visibility string from resources. A decoded 4
    // gives the count plus metadata.visibilityText. A decoded 0, 1 or 2 gives the count-only
    // format.
    int countStyle = Utils.decodeVisibility(metadata.countStyle);
    if (countStyle == 0) {
      countStyle = 1;
    }
    String summary;
    switch (--countStyle) {
      case 1:
        {
          Object context = this.primary;
          Object[] formatArgs = {"COUNT", (int) totalCount};
          summary = MessageFormatter.format((Context) context, 2132019378, formatArgs);
          break;
        }
      case 2:
        {
          Object context = this.primary;
          Object[] formatArgs = {"COUNT", (int) totalCount,
              "VISIBILITY", ((Context) this.primary).getString(2132019376)};
          summary = MessageFormatter.format((Context) context, 2132019377, formatArgs);
          break;
        }
      case 3:
        {
          String visibilityText = metadata.visibilityText;
          Object context = this.primary;
          Object[] formatArgs = {"COUNT", (int) totalCount, "VISIBILITY", visibilityText};
          summary = MessageFormatter.format((Context) context, 2132019377, formatArgs);
          break;
        }
      default:
        {
          Object context = this.primary;
          Object[] formatArgs = {"COUNT", (int) totalCount};
          summary = MessageFormatter.format((Context) context, 2132019378, formatArgs);
          break;
        }
    }
    pollBinder.setLabel(summary);
    // This is a reference comparison against the enum constant; the voter list is bound only for
    // that stream kind.
    if (this.target == StreamKind.ONE_UP_STREAM) {
      pollBinder.bindVoterList(pollId, totalCount, options);
    }
    pollBinder.setDividerVisible(showResults);
    // Filled for every option before any listener is created, so each listener receives the same
    // complete map and the same optionViews list.
    HashMap voteCounts = new HashMap<>();
    List optionDetails = new ArrayList<>();
    // This first pass only gathers vote counts and thumbnails, using the default thumbnail when an
    // option has none; the option bars are bound in the second pass.
    for (int i = 0; i < size; i++) {
      PollOptionMessage option = (PollOptionMessage) options.get(i);
      voteCounts.put(option.id, option.voteCount);
      ThumbnailSpec thumbnail = option.thumbnail;
      if (thumbnail == null) {
        thumbnail = ThumbnailSpec.DEFAULT_INSTANCE;
      }
      optionDetails.add(thumbnail);
    }
    pollBinder.bindImages(optionDetails);
    ThumbnailSpec header = pollMessage.header;
    pollBinder.setHeader(header == null ? ThumbnailSpec.DEFAULT_INSTANCE : header);
    for (int i = 0; i < size; i++) {
      PollOptionBarView view = (PollOptionBarView) optionViews.get(i);
      PollOptionBarViewPeer binder = view.getPeer();
      PollOptionMessage option = (PollOptionMessage) options.get(i);
      // When no option has been voted for, votedOptionId does not match any option id, so voted is
      // false for every option.
      boolean voted = option.id.equals(votedOptionId);
      TextValue2 text = option.text;
      if (text == null) {
        text = TextValue2.DEFAULT_INSTANCE;
      }
      binder.setText(StatsProtoUtil.spannableFromMessage(text));
      view.setTag(2131428739, option.id);
      boolean votable;
      // In a single-choice poll every option gets a click listener until a vote is cast, then only
      // the voted option does; in a multiple-choice poll every option does.
      if (!multipleChoice) {
        // Example: in a single-choice poll with a vote on option "b", only "b" stays votable; with
        // an empty votedOptionId, every option is votable.
        votable = TextUtils.isEmpty(votedOptionId) || voted;
      } else {
        votable = true;
      }
      if (votable) {
        Object tracingContext = this.host;
        InviteResult inviteResult = (InviteResult) this.clickHandler;
        PollOptionClickListener clickListener = new PollOptionClickListener(view, pollId, pollToken,
            multipleChoice, votedOptionId, totalCount, voteCounts, optionViews, pollBinder, inviteResult);
        View.OnClickListener listener = ((TracingContext) tracingContext).wrapClickListener(clickListener, "Poll option clicked");
        binder.clickView.setOnClickListener(listener);
        // Both click targets of a bar share one wrapped listener, so either of them triggers the
        // same vote handling.
        binder.secondaryClickView.setOnClickListener(listener);
      }
      if (showResults) {
        long voteCount = option.voteCount;
        double fraction;
        // A zero total would divide by zero, so the fraction is pinned to 0.0. Example: 3 votes
        // out of 12 gives 0.25.
        if (totalCount == 0L) {
          fraction = 0.0;
        } else {
          double votes = voteCount;
          double total = totalCount;
          fraction = votes / total;
        }
        binder.setFraction(fraction);
        if (votable) {
          if (voted) {
            binder.showSelected();
          } else {
            binder.showUnselected();
          }
        } else {
          // A non-votable bar that shows results is set to a fixed, disabled state: no controls,
          // the label shown, its colors applied, and a content description built from the label
          // text.
          binder.setControlsVisible(false);
          binder.selected = true;
          binder.setLabelVisible(true);
          binder.textPaint.setColor(binder.textColor);
          binder.barPaint.setColor(binder.barColor);
          binder.clickView.setEnabled(false);
          PollOptionBarView clickView = binder.clickView;
          clickView.setContentDescription(clickView.getResources().getString(2132019364, binder.label.getText()));
        }
      } else if (votable) {
        binder.showSelectedOnly();
      } else {
        binder.showUnselectedOnly();
      }
    }
  }

  /**
   * Produces a request with the given name as title, the card type's number as span, and the
   * entity card attached under its extension.
   */
  public static PageRequest buildAutocompleteCard(String str,
      EntityCardMessage
      entityCardMessage) {
    // Each field write below sets its presence bit together with the value: 0x1 for the name (the title) and
    // 0x2 for the layout id (the span).
    PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) PageRequest.defaultInstance.t();
    if (!pageRequestBuilder.b.I()) {
      pageRequestBuilder.u();
    }
    PageRequest pageRequest = (PageRequest) pageRequestBuilder.b;
    pageRequest.flags |= 0x1;
    pageRequest.title = str;
    CardType cardType = CardType.PLUS_AUTOCOMPLETE_CARD;
    if (!pageRequestBuilder.b.I()) {
      pageRequestBuilder.u();
    }
    PageRequest pageRequest2 = (PageRequest) pageRequestBuilder.b;
    pageRequest2.span = cardType.number;
    pageRequest2.flags |= 0x2;
    pageRequestBuilder.aY(EntityCardMessage.extension, entityCardMessage);
    return (PageRequest) pageRequestBuilder.q();
  }

  /**
   * Produces a message whose height is i (presence bit 1) and depth is 15 (bit 2). The message
   * also carries a secondary payload with one entry holding str.
   */
  public static ReportMessage2 buildSearchRequest(int i, String str) {
    MessageBuilder2 builder = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.t();
    if (!builder.b.I()) {
      builder.u();
    }
    ReportMessage2 reportMessage2 = (ReportMessage2) builder.b;
    reportMessage2.width |= 1;
    reportMessage2.height = i;
    if (!builder.b.I()) {
      builder.u();
    }
    ReportMessage2 reportMessage22 = (ReportMessage2) builder.b;
    reportMessage22.depth = 15;
    reportMessage22.width |= 2;
    Descriptor extension = ReportExtensions.secondaryExtension;
    MessageBuilder builderList = SecondaryReportPayload.DEFAULT_INSTANCE.t();
    MessageBuilder messageBuilder = ReportExtensionMessage.DEFAULT_INSTANCE.t();
    if (!messageBuilder.b.I()) {
      messageBuilder.u();
    }
    ReportExtensionMessage reportExtensionMessage = (ReportExtensionMessage) messageBuilder.b;
    // getClass() throws NullPointerException for a null str before anything is stored in the
    // message.
    str.getClass();
    reportExtensionMessage.flags |= 1;
    reportExtensionMessage.text = str;
    builderList.add(messageBuilder);
    builder.aY(extension, (SecondaryReportPayload) builderList.q());
    return (ReportMessage2) builder.q();
  }

  /**
   * Returns a copy of the request in which only the source spec's preferences summary is replaced
   * by str. A missing source or preferences starts from its default instance.
   */
  public static ContentRequest withRestrictionName(ContentRequest
      contentRequest, String str) {
    ThumbnailSpec thumbnailSpec = contentRequest.source;
    if (thumbnailSpec == null) {
      thumbnailSpec = ThumbnailSpec.DEFAULT_INSTANCE;
    }
    Preferences2 preferences2 = thumbnailSpec.size;
    if (preferences2 == null) {
      preferences2 = Preferences2.DEFAULT_INSTANCE;
    }
    // Builders for the request, its source spec and the spec's preferences are each made with J(5)
    // and then passed that same message through x.
    MessageBuilder requestBuilder = (MessageBuilder) contentRequest.J(5);
    requestBuilder.x(contentRequest);
    MessageBuilder2 contentRequestBuilder = (MessageBuilder2) requestBuilder;
    MessageBuilder specBuilder = (MessageBuilder) thumbnailSpec.J(5);
    specBuilder.x(thumbnailSpec);
    MessageBuilder2 thumbnailSpecBuilder = (MessageBuilder2) specBuilder;
    MessageBuilder preferencesBuilder = (MessageBuilder) preferences2.J(5);
    preferencesBuilder.x(preferences2);
    if (!preferencesBuilder.b.I()) {
      preferencesBuilder.u();
    }
    Preferences2 preferences = (Preferences2) preferencesBuilder.b;
    str.getClass();
    preferences.bitField0 |= 0x2;
    preferences.summary = str;
    if (!thumbnailSpecBuilder.b.I()) {
      thumbnailSpecBuilder.u();
    }
    ThumbnailSpec thumbnailSpec3 = (ThumbnailSpec) thumbnailSpecBuilder.b;
    // The preferences are built first, then stored into the spec with bit 0x4, and the spec is
    // built and stored into the request with bit 0x1. Each inner message is built before its outer
    // one.
    Preferences2 builtPreferences = (Preferences2) preferencesBuilder.q();
    builtPreferences.getClass();
    thumbnailSpec3.size = builtPreferences;
    thumbnailSpec3.version |= 0x4;
    if (!contentRequestBuilder.b.I()) {
      contentRequestBuilder.u();
    }
    ContentRequest contentRequest2 = (ContentRequest) contentRequestBuilder.b;
    ThumbnailSpec builtSpec = (ThumbnailSpec) thumbnailSpecBuilder.q();
    builtSpec.getClass();
    contentRequest2.source = builtSpec;
    contentRequest2.pageSize |= 0x1;
    return (ContentRequest) contentRequestBuilder.q();
  }

  /**
   * Produces a copy of textBinding whose spec is replaced by a new ImageTextSpec. That spec holds
   * preferences titled str, with width, height and level set to 1, plus a display mode and two
   * measures.
   */
  public static TextBinding buildPollRequest(TextBinding
      textBinding, String str, int i, String str2) {
    MessageBuilder preferencesBuilder = Preferences2.DEFAULT_INSTANCE.t();
    if (!preferencesBuilder.b.I()) {
      preferencesBuilder.u();
    }
    Preferences2 preferences = (Preferences2) preferencesBuilder.b;
    // A null str fails here with NullPointerException; str2, by contrast, may be null.
    str.getClass();
    preferences.bitField0 |= 0x1;
    preferences.title = str;
    if (!preferencesBuilder.b.I()) {
      preferencesBuilder.u();
    }
    Preferences2 preferences2 = (Preferences2) preferencesBuilder.b;
    preferences2.bitField0 |= 0x4;
    preferences2.width = 0x1;
    if (!preferencesBuilder.b.I()) {
      preferencesBuilder.u();
    }
    Preferences2 preferences3 = (Preferences2) preferencesBuilder.b;
    preferences3.bitField0 |= 0x8;
    preferences3.height = 0x1;
    if (!preferencesBuilder.b.I()) {
      preferencesBuilder.u();
    }
    Preferences2 preferences4 = (Preferences2) preferencesBuilder.b;
    preferences4.level = 0x1;
    preferences4.bitField0 |= 0x10;
    // The summary and its bit 0x2 are set only when str2 is non-null; otherwise both stay unset.
    if (str2 != null) {
      if (!preferencesBuilder.b.I()) {
        preferencesBuilder.u();
      }
      Preferences2 preferences5 = (Preferences2) preferencesBuilder.b;
      preferences5.bitField0 |= 0x2;
      preferences5.summary = str2;
    }
    MessageBuilder textBindingBuilder = (MessageBuilder) textBinding.J(5);
    textBindingBuilder.x(textBinding);
    MessageBuilder specBuilder = ImageTextSpec.DEFAULT_INSTANCE.t();
    if (!specBuilder.b.I()) {
      specBuilder.u();
    }
    ImageTextSpec spec = (ImageTextSpec) specBuilder.b;
    Preferences2 builtPreferences = (Preferences2) preferencesBuilder.q();
    builtPreferences.getClass();
    spec.metadata = builtPreferences;
    spec.flags |= 0x1;
    if (!specBuilder.b.I()) {
      specBuilder.u();
    }
    ImageTextSpec spec2 = (ImageTextSpec) specBuilder.b;
    // The mode is stored one below the argument, for example i = 3 stores mode 2.
    spec2.mode = i - 1;
    spec2.flags |= 0x2;
    MessageBuilder widthSpecBuilder = WidthSpec.DEFAULT_INSTANCE.t();
    Measure measure = Utils.createMeasure(12);
    if (!widthSpecBuilder.b.I()) {
      widthSpecBuilder.u();
    }
    WidthSpec widthSpec = (WidthSpec) widthSpecBuilder.b;
    measure.getClass();
    // The measure made from 12 becomes the width spec's second field (bit 0x2), and that spec is
    // then stored as location (bit 0x4). The measure made from 4 becomes sourceInfo (bit 0x8).
    widthSpec.second = measure;
    widthSpec.flags |= 0x2;
    if (!specBuilder.b.I()) {
      specBuilder.u();
    }
    ImageTextSpec spec3 = (ImageTextSpec) specBuilder.b;
    WidthSpec builtWidthSpec = (WidthSpec) widthSpecBuilder.q();
    builtWidthSpec.getClass();
    spec3.location = builtWidthSpec;
    spec3.flags |= 0x4;
    Measure measure2 = Utils.createMeasure(4);
    if (!specBuilder.b.I()) {
      specBuilder.u();
    }
    ImageTextSpec spec4 = (ImageTextSpec) specBuilder.b;
    measure2.getClass();
    spec4.sourceInfo = measure2;
    spec4.flags |= 0x8;
    if (!textBindingBuilder.b.I()) {
      textBindingBuilder.u();
    }
    TextBinding binding = (TextBinding) textBindingBuilder.b;
    ImageTextSpec builtSpec = (ImageTextSpec) specBuilder.q();
    TextBinding defaultBinding = TextBinding.DEFAULT_INSTANCE;
    builtSpec.getClass();
    // Setting the spec replaces any spec already on the copied binding and sets its presence bit
    // 0x2.
    binding.spec = builtSpec;
    binding.flags |= 0x2;
    return (TextBinding) textBindingBuilder.q();
  }
}
