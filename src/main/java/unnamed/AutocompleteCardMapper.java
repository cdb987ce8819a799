/*
 * Turns one autocomplete response into a single client-side card request, or null when the
 * response matches no card kind. The response flags pick the branch: bit 0x04 builds a "square"
 * card from page details, otherwise bit 0x10 builds a "person" card from profile settings. Both
 * branches fill an EntityCardMessage builder in the same order: entity content, title, optional
 * subtitle, click action, card action. The result is then wrapped under a URI made of a fixed
 * prefix plus an identifier. All strings, icons and helper calls come from the provider's
 * cardFactory fields: primary as a Context, clickHandler as a StringResolver, and host and target
 * as helpers.
 */
package unnamed;

import android.content.Context;

public final class AutocompleteCardMapper implements Function2 {
  /**
   * Source of cardFactory and nothing else here; set once in the constructor and read on every
   * apply call.
   */
  public final AutocompleteStreamProvider provider;

  @Override
  public final Object apply(Object input) {
    AutocompleteStreamProvider provider = this.provider;
    AutocompleteRequest result = (AutocompleteRequest) input;

    // Stays null unless one of the two flag branches runs, so a response with neither bit 0x04 nor
    // bit 0x10 set maps to null.
    PageRequest request = null;
    DomainRestrictionPeer cardFactory = provider.cardFactory;
        String query = result.query;
                int flags = result.flags;
                // Bit 0x04 is tested first, so when both bits are set only the square card is
                // built; for example flags 0x14 yields a square card and the profile is ignored.
                if ((flags & 0x04) != 0) {
                    // An absent entity is read as the default instance, so the field reads below
                    // never see a null message.
                    PageDetails details =
                            result.entity == null ? PageDetails.DEFAULT_INSTANCE : result.entity;
                    String title = details.title;
                    MessageBuilder card = EntityCardMessage.DEFAULT_INSTANCE.newBuilder();
                    ContentRequest converted = ContentConverter.toContentRequest(details);
                    // Missing nested source and size messages also fall back to default instances;
                    // these defaults are only read, and the write path below copies them first.
                    ThumbnailSpec source =
                            converted.source == null
                                    ? ThumbnailSpec.DEFAULT_INSTANCE
                                    : converted.source;
                    Preferences2 preferences =
                            source.size == null
                                    ? Preferences2.DEFAULT_INSTANCE
                                    : source.size;
                    // An empty thumbnail title is replaced with an icon resource URI. The messages
                    // are immutable, so each nesting level (content, spec, prefs) is copied into
                    // its own builder, the innermost one is patched, and the levels are rebuilt
                    // from the inside out.
                    if (preferences.title.isEmpty()) {
                        String fallbackLabel =
                                ((StringResolver) cardFactory.clickHandler).getResourceUri(2131231900);
                        ThumbnailSpec fSource =
                                converted.source == null
                                        ? ThumbnailSpec.DEFAULT_INSTANCE
                                        : converted.source;
                        Preferences2 fInner =
                                fSource.size == null
                                        ? Preferences2.DEFAULT_INSTANCE
                                        : fSource.size;
                        MessageBuilder contentBase = converted.createBuilder(5);
                        contentBase.mergeFrom(converted);
                        MessageBuilder2 contentBuilder = (MessageBuilder2) contentBase;
                        MessageBuilder specBase = fSource.createBuilder(5);
                        specBase.mergeFrom(fSource);
                        MessageBuilder2 specBuilder = (MessageBuilder2) specBase;
                        MessageBuilder prefsBuilder = fInner.createBuilder(5);
                        prefsBuilder.mergeFrom(fInner);
                        // Copy-on-write: the builder's message is copied before the first write,
                        // so the merged source message is left unchanged.
                        if (!prefsBuilder.message.isMutable()) {
                            prefsBuilder.makeMutableCopy();
                        }
                        Preferences2 patchedPrefs = (Preferences2) prefsBuilder.message;
                        // getClass on a null reference throws NullPointerException, so a null
                        // label stops the build before it is stored.
                        fallbackLabel.getClass();
                        // The presence bit is set together with the field, so the title counts as
                        // set on the built message.
                        patchedPrefs.bitField0 |= 0x01;
                        patchedPrefs.title = fallbackLabel;
                        if (!specBuilder.message.isMutable()) {
                            specBuilder.makeMutableCopy();
                        }
                        ThumbnailSpec patchedSpec = (ThumbnailSpec) specBuilder.message;
                        // The patched prefs are built before they are put into the spec, and the
                        // spec is built before it is put into the content; reversing this would
                        // nest builders instead of messages.
                        Preferences2 builtPrefs = (Preferences2) prefsBuilder.build();
                        builtPrefs.getClass();
                        patchedSpec.size = builtPrefs;
                        patchedSpec.bitField0 |= 0x04;
                        if (!contentBuilder.message.isMutable()) {
                            contentBuilder.makeMutableCopy();
                        }
                        ContentRequest patchedContent = (ContentRequest) contentBuilder.message;
                        ThumbnailSpec builtSpec = (ThumbnailSpec) specBuilder.build();
                        patchedContent.source = builtSpec;
                        patchedContent.bitField0 |= 0x01;
                        // From here on, converted is the rebuilt copy that carries the fallback
                        // title; the original response message is left untouched.
                        converted = (ContentRequest) contentBuilder.build();
                    }
                    // The content gets a restriction name from a string resource; the person
                    // branch uses a different resource for the same step.
                    String restrictionName = ((Context) cardFactory.primary).getString(2132019752);
                    converted = DomainRestrictionPeer.withRestrictionName(converted, restrictionName);
                    if (!card.message.isMutable()) {
                        card.makeMutableCopy();
                    }
                    // Each field write re-fetches card.message after the mutability check, because
                    // makeMutableCopy can replace the builder's message object.
                    EntityCardMessage cardRecord = (EntityCardMessage) card.message;
                    converted.getClass();
                    cardRecord.entity = converted;
                    cardRecord.bitField0 |= 0x01;
                    TextBinding nameBinding = Utils.toTextBinding(details.name);
                    if (!card.message.isMutable()) {
                        card.makeMutableCopy();
                    }
                    cardRecord = (EntityCardMessage) card.message;
                    nameBinding.getClass();
                    cardRecord.title = nameBinding;
                    cardRecord.bitField0 |= 0x02;
                    Object helper = cardFactory.host;
                    int postCount = details.postCount;
                    int followerCount = details.followerCount;
                    AccountHelper accountHelper = (AccountHelper) helper;
                    // A null count label selects the plain string resource; any other label is
                    // formatted into a second resource as its argument.
                    String followerLabel = accountHelper.formatCounts(postCount, followerCount);
                    TextBinding followerBinding = Utils.toTextBinding(
                            followerLabel == null
                                    ? ((Context) cardFactory.primary).getResources().getString(
                                            2132017421)
                                    : ((Context) cardFactory.primary).getResources().getString(
                                            2132017420, followerLabel));
                    // A non-empty description adds an icon and a description-formatted string to
                    // the subtitle through buildPollRequest with argument 2; an empty description
                    // leaves the plain count text.
                    if (!details.description.isEmpty()) {
                        followerBinding = DomainRestrictionPeer.buildPollRequest(
                                followerBinding,
                                ((StringResolver) cardFactory.clickHandler).getResourceUri(
                                        2131231913),
                                2,
                                ((Context) cardFactory.primary).getString(
                                        2132019680,
                                        details.description));
                    }
                    if (!card.message.isMutable()) {
                        card.makeMutableCopy();
                    }
                    cardRecord = (EntityCardMessage) card.message;
                    followerBinding.getClass();
                    cardRecord.subtitle = followerBinding;
                    cardRecord.bitField0 |= 0x04;
                    // The click action is built from the page title alone; the query is used only
                    // by the card action below.
                    EntryList clickData = ContentConverter.toEntryList(title);
                    if (!card.message.isMutable()) {
                        card.makeMutableCopy();
                    }
                    cardRecord = (EntityCardMessage) card.message;
                    clickData.getClass();
                    cardRecord.clickAction = clickData;
                    cardRecord.bitField0 |= 0x08;
                    // The card action pairs the fixed ENTITY_STYLE value with the query text that
                    // was typed.
                    ReportMessage2 actionRef = DomainRestrictionPeer.buildSearchRequest(
                            ConstantsGroupR.ENTITY_STYLE.value, query);
                    if (!card.message.isMutable()) {
                        card.makeMutableCopy();
                    }
                    cardRecord = (EntityCardMessage) card.message;
                    actionRef.getClass();
                    cardRecord.cardAction = actionRef;
                    cardRecord.bitField0 |= 0x10;
                    // String.valueOf turns a null title into "null", so the URI is always
                    // non-null; for example title "abc" gives
                    // "client_side_card:search_autocomplete:plus_autocomplete_card:square:abc".
                    String contentHash = String.valueOf(title);
                    EntityCardMessage finalPayload = (EntityCardMessage) card.build();
                    String cardUri = "client_side_card:search_autocomplete:plus_autocomplete_card:square:"
                            .concat(contentHash);
                    request = DomainRestrictionPeer.buildAutocompleteCard(cardUri, finalPayload);
                } else if ((flags & 0x10) != 0) {
                    // An absent profile is read as the default instance; its id becomes both the
                    // click target and the URI suffix.
                    ProfileSettings profile =
                            result.profile == null ? ProfileSettings.DEFAULT_INSTANCE : result.profile;
                    String profileName = profile.id;
                    MessageBuilder card = EntityCardMessage.DEFAULT_INSTANCE.newBuilder();
                    ContentRequest contentReq = DomainRestrictionPeer.withRestrictionName(
                            ProfileConverter.toContentRequest(profile),
                            ((Context) cardFactory.primary).getString(2132019751));
                    if (!card.message.isMutable()) {
                        card.makeMutableCopy();
                    }
                    EntityCardMessage cardRecord = (EntityCardMessage) card.message;
                    contentReq.getClass();
                    cardRecord.entity = contentReq;
                    cardRecord.bitField0 |= 0x01;
                    TextBinding primaryLabel = Utils.toTextBinding(profile.name);
                    // A badged profile gets an icon and a label string added to its title through
                    // buildPollRequest with argument 3.
                    if (profile.hasBadge) {
                        String resolved = ((StringResolver) cardFactory.clickHandler).getResourceUri(
                                2131232066);
                        String appLabel = ((Context) cardFactory.primary).getString(
                                2132019569);
                        primaryLabel = DomainRestrictionPeer.buildPollRequest(
                                primaryLabel, resolved, 3, appLabel);
                    }
                    if (!card.message.isMutable()) {
                        card.makeMutableCopy();
                    }
                    cardRecord = (EntityCardMessage) card.message;
                    primaryLabel.getClass();
                    cardRecord.title = primaryLabel;
                    cardRecord.bitField0 |= 0x02;
                    // The subtitle is set only when showDomain is true; otherwise bit 0x04 stays
                    // clear and the person card has no subtitle. The text is the account's
                    // "domain_name" value with an icon and no extra label.
                    if (profile.showDomain) {
                        TextBinding systemLabel = Utils.toTextBinding(
                                ((AccountDataReader) cardFactory.target).getString2("domain_name"));
                        systemLabel = DomainRestrictionPeer.buildPollRequest(
                                systemLabel,
                                ((StringResolver) cardFactory.clickHandler).getResourceUri(
                                        2131231913),
                                2,
                                null);
                        if (!card.message.isMutable()) {
                            card.makeMutableCopy();
                        }
                        cardRecord = (EntityCardMessage) card.message;
                        systemLabel.getClass();
                        cardRecord.subtitle = systemLabel;
                        cardRecord.bitField0 |= 0x04;
                    }
                    EntryList clickData = StatsProtoUtil.buildQueryRequest(profileName);
                    if (!card.message.isMutable()) {
                        card.makeMutableCopy();
                    }
                    cardRecord = (EntityCardMessage) card.message;
                    clickData.getClass();
                    cardRecord.clickAction = clickData;
                    cardRecord.bitField0 |= 0x08;
                    // Active profiles use ACTIVE_STYLE and all others use DEFAULT_STYLE for the
                    // card action.
                    int styleNum =
                            profile.isActive
                                    ? ConstantsGroupR.ACTIVE_STYLE.value
                                    : ConstantsGroupR.DEFAULT_STYLE.value;
                    ReportMessage2 actionRef = DomainRestrictionPeer.buildSearchRequest(styleNum, query);
                    if (!card.message.isMutable()) {
                        card.makeMutableCopy();
                    }
                    cardRecord = (EntityCardMessage) card.message;
                    actionRef.getClass();
                    cardRecord.cardAction = actionRef;
                    cardRecord.bitField0 |= 0x10;
                    // As in the square branch, a null id becomes "null", so the URI ends in
                    // ":person:null".
                    String contentHash = String.valueOf(profileName);
                    EntityCardMessage finalPayload = (EntityCardMessage) card.build();
                    String cardUri = "client_side_card:search_autocomplete:plus_autocomplete_card:person:"
                            .concat(contentHash);
                    request = DomainRestrictionPeer.buildAutocompleteCard(cardUri, finalPayload);
                }
    return request;
  }

  /**
   * The provider is kept as given; apply reads its cardFactory on each call, not once at
   * construction.
   */
  public AutocompleteCardMapper(AutocompleteStreamProvider provider) {
    this.provider = provider;
  }
}
