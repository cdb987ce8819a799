/*
 * Fetches people-sheet data and turns it into models. requestData resolves the viewer account,
 * runs a profile fetch through the executor stub and maps the result asynchronously, handing
 * Exception failures to a fallback mapper. toCardConfig and toButtonConfig convert fetched
 * messages into a card list and a button config, reading default instances wherever a sub-message
 * is null. withRequestSource copies the stored config with the request's application value written
 * into its bounds, and createIdentifier wraps a string as a typed identifier message.
 */
package unnamed;

import android.content.Context;

public final class PeopleSheetDataSource implements ContactLookupService {
  private final BoundsHolderMessage config;
  public final ProfileStubProvider executor;
  public final Context context;

  /**
   * Builds exactly one contact card; each section is copied only when its bit in version is set (4
   * for the profile), so with no bits set the card holds only builder defaults.
   */
  public static ContactLookupResult toCardConfig(RootSettings rootsettings) {
    ContactBuilder builder = new ContactBuilder();
    if ((rootsettings.version & 4) != 0) {
      // A null profile falls back to the default instance, so every field below reads its default
      // value and never throws. The profile's fields fill the sheet header: the shown name,
      // subtitle, verified badge, default entry, job title, department, photo, location, gaia id,
      // profile name and hidden header.
      builder.setDisplayName(((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).title);
      builder.setSubtitle(((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).subtitle);
      builder.setVerified(((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).enabled);
      builder.setDefault(((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).visible);
      builder.setJobTitle(((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).label);
      builder.setDepartment(((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).hint);
      builder.setPhotoUri(((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).icon);
      builder.setLocation(((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).tooltip);
      // The gaia id sits one level deeper, in the profile's frame, which also falls back to its
      // default instance when null.
      builder.setGaiaId(((((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE)).frame != null ? ((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).frame : NamedOption.DEFAULT_INSTANCE).key);
      ViewHolderSettings extra = ((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).extra;
      // The name is two levels down, in extra and then header, and each null level is replaced by
      // its default instance before it is read.
      NameHolder header = (extra != null ? extra : ViewHolderSettings.DEFAULT_INSTANCE).header;
      builder.setName((header != null ? header : NameHolder.DEFAULT_INSTANCE).name);
      // hideHeader comes from the enabled flag of the margin sub-message, with the same default
      // fallback.
      builder.setHideHeader((((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).margin != null ? ((rootsettings.profile != null) ? rootsettings.profile : ViewOptions.DEFAULT_INSTANCE).margin : FlagHolder.DEFAULT_INSTANCE).enabled);
    }
    // Bit 2 of version marks the settings section; its label (the account id) and both pair lists
    // (emails and phone numbers, value then label) are copied only when it is set.
    if ((rootsettings.version & 0x2) != 0) {
      builder.setAccountId((rootsettings.settings != null ? rootsettings.settings : KeyValueMessage.DEFAULT_INSTANCE).label);
      for(DetailContent keyvaluepair : (Iterable<DetailContent>) (rootsettings.settings != null ? rootsettings.settings : KeyValueMessage.DEFAULT_INSTANCE).keyBytes) {
        builder.addEmail(keyvaluepair.key, keyvaluepair.value);
      }
      for(TextPair textpair2 : (Iterable<TextPair>) (rootsettings.settings != null ? rootsettings.settings : KeyValueMessage.DEFAULT_INSTANCE).valueBytes) {
        builder.addPhoneNumber(textpair2.first, textpair2.second);
      }
    }
    // The single card is wrapped in a one-element list before it becomes the lookup result.
    return ActivityUtil.newLookupKeyList(ImmutableList.of(builder.build()));
  }

  /**
   * Starts from createDefault, so every part that the session doesn't supply keeps its default; a
   * null window or layout reads the default instance.
   */
  public static QuickActionButtonConfig toButtonConfig(SessionConfig sessionconfig) {
    QuickActionButtonConfigBuilder builder = QuickActionButtonConfig.createDefault();
    DataMessage window = sessionconfig.window != null ? sessionconfig.window : DataMessage.DEFAULT_INSTANCE;
    // Only the first detail entry configures the chat button: its url, email and obfuscated gaia id.
    if (window.data.size() > 0) {
      DetailMessage data = (DetailMessage) window.data.get(0);
      int n = StringUtils.toEnumValue(data.count);
      // A count that maps to 0 is treated as 1, which lands in the default branch and keeps chat
      // off; the chat url, email and id below are still set.
      if (n == 0) {
        n = 1;
      }
      builder.setChatUrl((data.detail != null ? data.detail : DetailContent.DEFAULT_INSTANCE).key);
      builder.setChatEmail(data.subtitle);
      builder.setChatObfuscatedGaiaId(data.title);
      // Shifted by one: n of 3 gives chat kind 2 and n of 4 gives chat kind 1; any other n
      // leaves the chat button disabled.
      switch(n - 1) {
        case 2:
          builder.setChatButtonEnabled(true);
          builder.chatButtonKind = 2;
          break;
        case 3:
          builder.setChatButtonEnabled(true);
          builder.chatButtonKind = 1;
          break;
        default:
          break;
      }
    }
    ItemList layout = sessionconfig.layout != null ? sessionconfig.layout : ItemList.DEFAULT_INSTANCE;
    // Only the first layout item supplies the meet button's id; an empty list leaves it off.
    if (layout.items.size() > 0) {
      builder.setMeetButtonEnabled(true);
      builder.setMeetObfuscatedGaiaId(((LabelHolder) layout.items.get(0)).label);
    }
    return builder.build();
  }

  /**
   * Wraps s in a new identifier message whose kind depends on i: 1 gives kind 4, 2 gives kind 3,
   * and any other nonzero i gives kind 1; an i of 0 throws NullPointerException.
   */
  public static ValueHolder createIdentifier(String s, int i) {
    ValueHolder valueholder;
    MessageBuilder builder;
    if (i == 0) {
      throw null;
    }
    switch(i - 1) {
      default:
        builder = ValueHolder.DEFAULT_INSTANCE.t();
        if (!builder.b.I()) {
          builder.u();
        }
        valueholder = (ValueHolder) builder.b;
        // Dereferences s, so a null string fails with NullPointerException before it is stored.
        s.getClass();
        valueholder.kind = 1;
        valueholder.value = s;
        return (ValueHolder)builder.q();
      case 1:
        builder = ValueHolder.DEFAULT_INSTANCE.t();
        if (!builder.b.I()) {
          builder.u();
        }
        valueholder = (ValueHolder) builder.b;
        s.getClass();
        valueholder.kind = 3;
        valueholder.value = s;
        return (ValueHolder)builder.q();
      case 0:
        builder = ValueHolder.DEFAULT_INSTANCE.t();
        if (!builder.b.I()) {
          builder.u();
        }
        valueholder = (ValueHolder) builder.b;
        s.getClass();
        valueholder.kind = 4;
        valueholder.value = s;
        return (ValueHolder)builder.q();
    }
  }

  @Override
  public final ListenableFuture requestData(String s, String gaiaId, int swite, int i2) {
    Optional2 optional = getAccount(s);
    if (optional.isPresent() && swite != 4) {
        return Futures2.catching(Futures2.transform(Futures2.transformAsync(ChainedFuture.from(executor.get().fetch(optional)), new ProfileRequestFactory(this, i2, gaiaId, swite, 2), DirectExecutor.INSTANCE), MapperFunction.transform5, DirectExecutor.INSTANCE), Exception.class, MapperFunction.transform6, DirectExecutor.INSTANCE);
    }
    // With no account, or with swite 4, the default settings are converted and returned without a
    // fetch, so the caller still gets a card list.
    return FutureUtils2.immediateFuture(toCardConfig(RootSettings.DEFAULT_INSTANCE));
  }

  public final Optional2 getAccount(String viewerAccountName) {
    return AccountUtils.getViewerAccount(context, viewerAccountName);
  }

  /**
   * Rebuilds the stored config's bounds, or their default instance: bottom is set to the
   * application value for requestSource and 8 is set in left. The result goes into a copy of the
   * config with 1 set in revision.
   */
  public final BoundsHolderMessage withRequestSource(int requestSource) {
    Application2 application = ActivityUtil.getApplicationType(requestSource);
    MessageBuilder builder = (MessageBuilder) this.config.J(5);
    builder.x(this.config);
    MessageBuilder builder2 = (MessageBuilder) (this.config.bounds != null ? this.config.bounds : RectMessage.DEFAULT_INSTANCE).J(5);
    GeneratedMessage generatedmessagelite1 = (this.config.bounds != null ? this.config.bounds : RectMessage.DEFAULT_INSTANCE);
    builder2.x(generatedmessagelite1);
    if (!builder2.b.I()) {
      builder2.u();
    }
    RectMessage rectmessage1 = (RectMessage) builder2.b;
    rectmessage1.bottom = application.value;
    rectmessage1.left |= 8;
    RectMessage generatedmessagelite = (RectMessage) builder2.q();
    if (!builder.b.I()) {
      builder.u();
    }
    BoundsHolderMessage boundsholdermessage = (BoundsHolderMessage) builder.b;
    generatedmessagelite.getClass();
    boundsholdermessage.bounds = generatedmessagelite;
    boundsholdermessage.revision |= 1;
    return (BoundsHolderMessage)builder.q();
  }

  public PeopleSheetDataSource(Context context, BoundsHolderMessage boundsholdermessage, ProfileStubProvider sds) {
    this.context = context;
    this.config = boundsholdermessage;
    executor = sds;
  }
}
