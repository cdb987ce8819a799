/*
 * Resolves an extension descriptor from two keys: the exact runtime class name of a message and an
 * integer field number. The one lookup method switches first on the class name. Inside the block
 * for that name it switches on the field number and returns a static field read from whichever
 * holder class the pair maps to. Any pair not listed, whether the name or the number is unknown,
 * yields null. No state is kept between calls, so lookups can come in any order and the same pair
 * always resolves to the same static field.
 */
package unnamed;

/**
 * All mappings are fixed in the case labels of findExtension. This class declares no way to add or
 * remove entries, so changing what a pair resolves to means editing a case label and its return.
 */
final class FieldResolver extends ExtensionRegistry {
    /**
     * Takes no arguments and sets no fields, so every instance answers lookups the same way;
     * results depend only on the arguments passed to findExtension.
     */
    public FieldResolver() {
        // Passes null to the parent constructor. findExtension below reads no inherited state, so
        // its answers do not depend on this argument.
        super(null);
    }

    // Finds the extension registered for the containing message's class name and field number.
    @Override
    public final Descriptor findExtension(GeneratedMessage message, int fieldNumber) {
        // Class.getName gives the binary name of the runtime class, so matching is exact. A
        // subclass of a listed class has a different name and gets null, and since no label
        // contains a dot, only classes outside any package can match. A null message throws
        // NullPointerException here, before any table is consulted. Labels are compared with
        // String.equals, so their order has no effect.
        switch (message.getClass().getName()) {
            // Six field numbers resolve for this class, each to a field named extension. They are
            // listed in ascending order, though a switch does not need that order to match.
            case "ovd":
                // The raw fieldNumber is compared with int constants as it is, with no masking or
                // range check, so it must equal a label exactly.
                switch (fieldNumber) {
                    // For example, an "ovd" message with 106627163 returns BadgeProto.extension,
                    // while 106627164 matches nothing and reaches the default.
                    case 106627163:
                        return BadgeProto.extension;
                    case 173412678:
                        return BannerStyleProto.extension;
                    case 182135729:
                        return BookmarkProto.extension;
                    case 198889211:
                        return BrowseProto.extension;
                    case 202735639:
                        return BucketProto.extension;
                    case 203522521:
                        return BundleProto.extension;
                    // Every inner switch needs a return on its default path. Without it, an
                    // unmatched number would not leave the method but would fall through into the
                    // next outer case and run that class's table. An "ovd" message with 73150710
                    // would then come back with CaptionProto.extension from the "mcx" block.
                    default:
                        return null;
                }
            // 33558957 here and 33558956 under "lvi" resolve to two different Header2 fields,
            // primaryExtension and secondaryExtension. The numbers differ by one, and the class
            // name alone decides which field the caller receives, since each block accepts only
            // its own number.
            case "mcx":
                switch (fieldNumber) {
                    case 33558957:
                        return Header2.primaryExtension;
                    case 73150710:
                        return CaptionProto.extension;
                    // This entry reads a DESCRIPTOR field while the two above read extension
                    // fields. The return type only requires the value to be a Descriptor, so
                    // holders need not share one field name.
                    case 78722239:
                        return ShareSettings.DESCRIPTOR;
                    default:
                        return null;
                }
            // Only one number resolves here. 33558957, which "mcx" accepts, returns null for this
            // class because tables are never shared between class names.
            case "lvi":
                switch (fieldNumber) {
                    case 33558956:
                        return Header2.secondaryExtension;
                    default:
                        return null;
                }
            // Many labels here sit close together, such as 39639815 and 39640066, only 251 apart,
            // which return SyncSettings2.extension and Account3.DESCRIPTOR. Matching is exact and
            // never rounds to the nearest label, so a slightly wrong number yields another holder
            // or null rather than an error.
            case "orr":
                switch (fieldNumber) {
                    // 26807950 is the smallest number this class accepts; anything lower,
                    // including zero and negative values, reaches the default.
                    case 26807950:
                        return LinkEntry.extension;
                    case 35825640:
                        return Profile3.DESCRIPTOR;
                    case 36003298:
                        return Label2.DESCRIPTOR;
                    case 36736749:
                        return Coordinates.DESCRIPTOR;
                    case 39639815:
                        return SyncSettings2.extension;
                    case 39640066:
                        return Account3.DESCRIPTOR;
                    case 39748951:
                        return ContactDetails.extension;
                    case 40154698:
                        return UserPreferences.extension;
                    case 40227715:
                        return Label.DESCRIPTOR;
                    case 40265033:
                        return Address.DESCRIPTOR;
                    case 40655821:
                        return Profile4.DESCRIPTOR;
                    case 40842909:
                        return Response.DESCRIPTOR;
                    case 41007156:
                        return DeviceInfo.DESCRIPTOR;
                    case 41186541:
                        return LocationUpdate.extension;
                    case 41207185:
                        return Account2.DESCRIPTOR;
                    case 41235583:
                        return ErrorInfo.DESCRIPTOR;
                    case 41262320:
                        return ConfigBundle.extension;
                    case 41309790:
                        return AccountInfo2.extension;
                    case 41354106:
                        return CategoryProto.extension;
                    case 41359510:
                        return CellProto.extension;
                    case 41533888:
                        return Payload2.extension;
                    case 41561070:
                        return Report.extension;
                    case 41604835:
                        return ChipProto.extension;
                    case 42057085:
                        return Contact.DESCRIPTOR;
                    case 42104668:
                        return ReceiptBatch.extension;
                    case 42171193:
                        return ClientInfo2.DESCRIPTOR;
                    case 42290770:
                        return Notification2.DESCRIPTOR;
                    case 42397230:
                        return Envelope2.extension;
                    case 42498102:
                        return Order.DESCRIPTOR;
                    case 42663142:
                        return Photo.DESCRIPTOR;
                    case 42861421:
                        return ClusterProto.extension;
                    case 42917299:
                        return Request4.DESCRIPTOR;
                    case 43203644:
                        return Config.DESCRIPTOR;
                    case 43302207:
                        return Timestamp.DESCRIPTOR;
                    case 47285145:
                        return Event2.DESCRIPTOR;
                    case 47485445:
                        return Collection2.DESCRIPTOR;
                    case 49462817:
                        return Product.DESCRIPTOR;
                    // 51977022 is the largest label for this class, so every greater number
                    // returns null here.
                    case 51977022:
                        return CollexionState.extension;
                    default:
                        return null;
                }
            // Three entries; 42236261 and 42239900 are 3639 apart and resolve independently. The
            // middle one reads a field spelled descriptor in lower case, so the returned field's
            // name varies by holder and must match the holder exactly when entries are added.
            case "mam":
                switch (fieldNumber) {
                    case 42236261:
                        return ColorProto.extension;
                    case 42239900:
                        return Metadata.descriptor;
                    case 42375628:
                        return ProfileDataProto.extension;
                    default:
                        return null;
                }
            // All three entries read DESCRIPTOR fields. Reading a static field for the first time
            // initialises its declaring class, so a call initialises only the holder whose label
            // matched, and holders for unmatched entries stay untouched.
            case "pny":
                switch (fieldNumber) {
                    case 99577023:
                        return SquareAvatarInfo.DESCRIPTOR;
                    case 100714290:
                        return GroupNameMessage.DESCRIPTOR;
                    case 101365709:
                        return GroupLimitMessage.DESCRIPTOR;
                    default:
                        return null;
                }
            // This table and the "lvb" table share many numbers but map them to different holders,
            // so only the class name separates them. For example, 71214021 gives
            // EngagementRecord.extension here and CommentExtension.extension for "lvb". Some
            // numbers exist only here: 74155747 returns Avatar2.extension for "lva" and null for
            // "lvb".
            case "lva":
                switch (fieldNumber) {
                    case 71214021:
                        return EngagementRecord.extension;
                    case 72674573:
                        return QueryOptions.descriptor;
                    case 72761899:
                        return FlaggedRecord.descriptor;
                    case 74155747:
                        return Avatar2.extension;
                    case 74321057:
                        return DownloadRequest.descriptor;
                    case 74884381:
                        return LocaleFlagRecord.descriptor;
                    case 75224808:
                        return BatchRequest.descriptor;
                    case 75676944:
                        return Profile5.extension;
                    case 75678626:
                        return AccountInfo3.descriptor;
                    case 76448220:
                        return Album.extension;
                    case 76791172:
                        return Photo2.extension;
                    case 77440429:
                        return ItemRecord3.descriptor;
                    case 78200264:
                        return TaskMessage.descriptor;
                    case 79255737:
                        return CommentThreadProto.extension;
                    case 79290807:
                        return GroupInfoMessage.DESCRIPTOR;
                    case 82977297:
                        return PageDetail.descriptor;
                    case 83381414:
                        return LinkRecord.descriptor;
                    case 83641679:
                        return ItemList5.descriptor;
                    case 88238325:
                        return DisplayOptions.DESCRIPTOR;
                    case 89617057:
                        return ProtoCounterRecord.descriptor;
                    case 89650216:
                        return ProtoCountRecord.descriptor;
                    case 90763931:
                        return ProtoSessionInfo.descriptor;
                    case 91833088:
                        return ComposeProto.extension;
                    case 92860097:
                        return ConsentProto.extension;
                    case 93759668:
                        return ContextProto.extension;
                    case 93768415:
                        return CountdownProto.extension;
                    case 95058257:
                        return CoverProto.extension;
                    case 95757255:
                        return TrackRequest.DESCRIPTOR;
                    case 95796954:
                        return CropProto.extension;
                    // 96126286, 96126305 and 96126318 lie 19 and 13 apart yet return three
                    // unrelated holders, so a field number off by a few silently resolves to a
                    // different descriptor instead of failing.
                    case 96126286:
                        return AccountMessage.DESCRIPTOR;
                    case 96126305:
                        return ServerInfo.DESCRIPTOR;
                    case 96126318:
                        return CursorProto.extension;
                    case 96260600:
                        return DeepLinkProto.extension;
                    case 96599592:
                        return AccountMessage2.DESCRIPTOR;
                    case 98257895:
                        return DialogProto.extension;
                    case 100178360:
                        return SettingsMessage4.DESCRIPTOR;
                    case 100841436:
                        return Counter3.extension;
                    case 100987250:
                        return PageInfo4.DESCRIPTOR;
                    case 101044456:
                        return MembershipRequest.extension;
                    case 101485418:
                        return DigestProto.extension;
                    case 102820276:
                        return DividerProto.extension;
                    case 102852212:
                        return PageLayout.descriptor;
                    case 103020212:
                        return PageFeedback.descriptor;
                    case 106070912:
                        return PageStats.descriptor;
                    case 106412704:
                        return SequencedMessage.extension;
                    case 106505175:
                        return ItemListMessage.extension;
                    case 108652967:
                        return DraftProto.extension;
                    case 109127508:
                        return ActivityRef.extension;
                    case 109251852:
                        return KeyCountEntry.descriptor;
                    case 109463557:
                        return ServerConfig.descriptor;
                    case 111620771:
                        return EditorProto.extension;
                    case 111806706:
                        return Subscription.extension;
                    case 115400191:
                        return EmbedProto.extension;
                    case 116796013:
                        return PageResponse.descriptor;
                    case 116876308:
                        return EmojiProto.extension;
                    case 119966653:
                        return EndpointProto.extension;
                    case 122292240:
                        return ProfileUpdateRequest.descriptor;
                    case 123470275:
                        return ProtoMessageWithPayload.DESCRIPTOR;
                    case 128375367:
                        return ProtoMessageWithEntries.DESCRIPTOR;
                    case 144872345:
                        return LinkMessage.DESCRIPTOR;
                    case 145587693:
                        return MediaMessage.DESCRIPTOR;
                    case 157053043:
                        return EntryPointProto.extension;
                    case 167917501:
                        return ContactMessage2.DESCRIPTOR;
                    case 173684073:
                        return UriComponents.descriptor;
                    // 234670981 is the largest number this class accepts; the default below covers
                    // everything else.
                    case 234670981:
                        return ExperimentProto.extension;
                    default:
                        return null;
                }
            // Each number in this table also appears under "lva", but the reverse does not hold:
            // 96126305 returns ServerInfo.DESCRIPTOR for "lva" and null here. The two tables are
            // separate switches, so adding a number to one leaves the other unchanged.
            case "lvb":
                switch (fieldNumber) {
                    case 71214021:
                        return CommentExtension.extension;
                    case 72674573:
                        return QueryRegistry.descriptor;
                    case 72761899:
                        return RecordRegistry.descriptor;
                    case 74321057:
                        return DownloadResponse.descriptor;
                    case 74884381:
                        return AttributeHolder.descriptor;
                    case 75224808:
                        return BatchSettings.descriptor;
                    case 75678626:
                        return EmptyMessage6.descriptor;
                    case 77440429:
                        return ItemRegistry.descriptor;
                    case 78200264:
                        return ChunkHeader.descriptor;
                    case 79290807:
                        return ReviewSettingsMessage.DESCRIPTOR;
                    case 82977297:
                        return PageSettings.descriptor;
                    case 83381414:
                        return ThumbnailHolder.descriptor;
                    case 83641679:
                        return EmptyMarker.descriptor;
                    case 88238325:
                        return FilterMessage2.DESCRIPTOR;
                    case 89617057:
                        return ProtoStatusRecord.descriptor;
                    case 89650216:
                        return ProtoNullAck.descriptor;
                    case 90763931:
                        return ProtoEmptyAck.descriptor;
                    case 91833088:
                        return ComposeResultProto.extension;
                    case 92860097:
                        return ConsentResultProto.extension;
                    case 93759668:
                        return ContextResultProto.extension;
                    case 93768415:
                        return CountdownResultProto.extension;
                    case 95757255:
                        return BaseResponse.DESCRIPTOR;
                    case 95796954:
                        return CropResultProto.extension;
                    // Of the three adjacent "lva" numbers 96126286, 96126305 and 96126318, only
                    // the first is accepted for this class.
                    case 96126286:
                        return ConfigMessage4.DESCRIPTOR;
                    case 96260600:
                        return DeepLinkResultProto.extension;
                    case 98257895:
                        return DialogResultProto.extension;
                    case 100178360:
                        return StatusMessage3.DESCRIPTOR;
                    case 100987250:
                        return StatusMessage2.DESCRIPTOR;
                    case 101044456:
                        return MembershipResultProto.extension;
                    case 101485418:
                        return DigestResultProto.extension;
                    case 102820276:
                        return DividerResultProto.extension;
                    case 103020212:
                        return EmptyRequest5.descriptor;
                    case 106070912:
                        return EmptyResponse4.descriptor;
                    case 106412704:
                        return ConfigMessage.extension;
                    case 108652967:
                        return DraftResultProto.extension;
                    case 109127508:
                        return PlusOneExtension.extension;
                    case 109251852:
                        return VoidMessage.descriptor;
                    case 109463557:
                        return ProbeMessage.descriptor;
                    case 115400191:
                        return EmbedResultProto.extension;
                    case 119966653:
                        return EndpointResultProto.extension;
                    case 122292240:
                        return BaseRequest.DESCRIPTOR;
                    case 128375367:
                        return EmptyMessage4.DESCRIPTOR;
                    case 144872345:
                        return NoteMessage.DESCRIPTOR;
                    case 145587693:
                        return HeaderMessage2.DESCRIPTOR;
                    case 157053043:
                        return EntryPointResultProto.extension;
                    case 173684073:
                        return TaggedRankMessage.descriptor;
                    case 234670981:
                        return ExperimentResultProto.extension;
                    default:
                        return null;
                }
            // Both numbers here are also accepted under "lva", so 101044456 resolves three ways by
            // class. It gives MembershipRequest.extension for "lva",
            // MembershipResultProto.extension for "lvb" and MembershipSummaryProto.extension for
            // this class.
            case "luu":
                switch (fieldNumber) {
                    case 79255737:
                        return CommentThreadSummaryProto.extension;
                    case 101044456:
                        return MembershipSummaryProto.extension;
                    default:
                        return null;
                }
            // This table pairs with "lux" below much as "lva" pairs with "lvb": most numbers are
            // shared but return different holders. For example, 50929367 gives
            // ProfileNameRequest.descriptor here and ProfileNameResponse.descriptor for "lux". A
            // few numbers, such as 73332144 and 84541229, are accepted only here.
            case "luy":
                switch (fieldNumber) {
                    case 50929367:
                        return ProfileNameRequest.descriptor;
                    case 62714531:
                        return FeedbackProto.extension;
                    case 72080230:
                        return LogoutRequest.descriptor;
                    case 72267536:
                        return AudienceExtension.extension;
                    case 73332144:
                        return FilterChipProto.extension;
                    case 73344614:
                        return FollowProto.extension;
                    case 73844581:
                        return Contact2.extension;
                    case 74333095:
                        return ChannelSetting.descriptor;
                    case 76361095:
                        return TimedFlagMessage.DESCRIPTOR;
                    case 76556849:
                        return Activity3.extension;
                    case 76813347:
                        return ReactionRecord.extension;
                    case 76990537:
                        return ProtoMessageWithBytes.DESCRIPTOR;
                    case 77703834:
                        return SquareMediaTag.DESCRIPTOR;
                    case 77894468:
                        return TokenHolder2.descriptor;
                    case 78132503:
                        return GroupMemberMessage.DESCRIPTOR;
                    case 79380020:
                        return SessionStatus.descriptor;
                    case 79988855:
                        return ReportMessage.DESCRIPTOR;
                    case 81625963:
                        return MetaRecord.descriptor;
                    case 82685829:
                        return ForwardProto.extension;
                    case 83806933:
                        return GalleryProto.extension;
                    case 83864219:
                        return CursorPage.descriptor;
                    case 84541229:
                        return StringMessage.descriptor;
                    case 84829862:
                        return Audience.extension;
                    case 85008757:
                        return Reference2.extension;
                    case 85564192:
                        return GreetingProto.extension;
                    case 85573332:
                        return ServiceRequest.descriptor;
                    case 85909436:
                        return HashtagProto.extension;
                    case 86218167:
                        return CircleSettingsData.descriptor;
                    case 86298100:
                        return HighlightProto.extension;
                    case 86321795:
                        return BooleanFlagsMessage.descriptor;
                    case 86987185:
                        return HintProto.extension;
                    case 87073932:
                        return SearchQuery.descriptor;
                    case 87562383:
                        return ItemListMessage2.descriptor;
                    case 87716964:
                        return ActivityGroupHolder.extension;
                    case 87743998:
                        return AttachmentMessage.DESCRIPTOR;
                    case 87982462:
                        return ProfileMessage.DESCRIPTOR;
                    case 88167897:
                        return RoomSettings.DESCRIPTOR;
                    case 89042260:
                        return HoverProto.extension;
                    case 89329912:
                        return HandshakeRequest.descriptor;
                    case 89644200:
                        return IconProto.extension;
                    case 89736180:
                        return ProtoDeltaRecord.descriptor;
                    case 90754267:
                        return ImportProto.extension;
                    case 92266094:
                        return InboxProto.extension;
                    case 92371866:
                        return ResponseMessage.DESCRIPTOR;
                    case 92870326:
                        return KeywordProto.extension;
                    case 93421532:
                        return SquareMemberState.DESCRIPTOR;
                    case 93434307:
                        return ProtoTaskState.descriptor;
                    case 93563427:
                        return ItemRequest.descriptor;
                    case 93664590:
                        return LikeProto.extension;
                    case 94098474:
                        return ChatMessage.DESCRIPTOR;
                    case 94521227:
                        return MentionProto.extension;
                    case 95239697:
                        return MuteProto.extension;
                    case 95797733:
                        return NicknameProto.extension;
                    case 96128224:
                        return ActivityMessage.descriptor;
                    case 96150302:
                        return InviteStatusMessage.DESCRIPTOR;
                    case 96156851:
                        return JoinRequestMessage.DESCRIPTOR;
                    case 96623437:
                        return OnboardingProto.extension;
                    case 96716682:
                        return StyledMessage.extension;
                    case 96996515:
                        return ProfileItemList.descriptor;
                    case 97900700:
                        return CollexionsExploreStreamResponse.descriptor;
                    case 98150226:
                        return PinProto.extension;
                    case 98850950:
                        return StyleMessage.extension;
                    case 100537260:
                        return ConfigPayload.descriptor;
                    case 100711766:
                        return PollProto.extension;
                    case 101523773:
                        return FlagEntry.descriptor;
                    case 101612650:
                        return PreviewProto.extension;
                    case 101721850:
                        return RangeQuery.descriptor;
                    case 101872874:
                        return PromoProto.extension;
                    case 104141132:
                        return ConfigMessage2.descriptor;
                    case 104719816:
                        return PayloadMessage.extension;
                    // This entry reads StatusEvent.statusExtension rather than a field named
                    // extension. Under "lux" the same number reads SocialSummary.socialExtension,
                    // so the two holders differ in both class and field name.
                    case 104808687:
                        return StatusEvent.statusExtension;
                    case 105224707:
                        return PageList.descriptor;
                    case 105633782:
                        return ProtoMessageWithFlag.DESCRIPTOR;
                    case 105777143:
                        return QuoteProto.extension;
                    case 106441341:
                        return PageLink.descriptor;
                    case 106953300:
                        return CircleIdData.descriptor;
                    case 108996510:
                        return RatingProto.extension;
                    case 109636070:
                        return ReshareProto.extension;
                    case 110577879:
                        return ListPair.DESCRIPTOR;
                    case 111867321:
                        return RsvpProto.extension;
                    case 114908310:
                        return SquareReadState.DESCRIPTOR;
                    case 114935728:
                        return PageAddressList.descriptor;
                    case 116787829:
                        return LinkDetail.linkExtension;
                    case 120769498:
                        return SquareMemberRole.DESCRIPTOR;
                    case 122766568:
                        return CountMessage.DESCRIPTOR;
                    case 123664310:
                        return DeviceState.descriptor;
                    case 126141751:
                        return LocationMessage.DESCRIPTOR;
                    case 136881445:
                        return ShortcutProto.extension;
                    case 144502429:
                        return MediaMessage2.DESCRIPTOR;
                    case 151261162:
                        return PagerState.descriptor;
                    case 164147926:
                        return SyncRequest2.descriptor;
                    case 174734307:
                        return NestedMessage2.descriptor;
                    case 189963231:
                        return ResultSet.descriptor;
                    case 191815116:
                        return ConfigUpdate.descriptor;
                    default:
                        return null;
                }
            // Every number in this table is also accepted under "luy", so a lookup here never
            // succeeds for a number "luy" rejects. The converse fails for numbers like 76361095,
            // which returns TimedFlagMessage.DESCRIPTOR for "luy" and null for this class.
            case "lux":
                switch (fieldNumber) {
                    case 50929367:
                        return ProfileNameResponse.descriptor;
                    case 62714531:
                        return FeedbackStatusProto.extension;
                    case 72080230:
                        return StatusReport.descriptor;
                    case 72267536:
                        return ProfileRef.extension;
                    case 73844581:
                        return Notification3.extension;
                    case 74333095:
                        return ContactInfo2.descriptor;
                    case 76556849:
                        return Post.extension;
                    case 76813347:
                        return ActivityDetails.extension;
                    case 76990537:
                        return ProtoMessageWithFlagAndText.DESCRIPTOR;
                    case 77703834:
                        return SquareReportAction.DESCRIPTOR;
                    case 77894468:
                        return UserRecord.descriptor;
                    case 78132503:
                        return GroupSettingsMessage.DESCRIPTOR;
                    case 79380020:
                        return PageRequest3.descriptor;
                    case 79988855:
                        return TagMessage.DESCRIPTOR;
                    case 81625963:
                        return UserTag.descriptor;
                    case 82685829:
                        return ForwardStatusProto.extension;
                    case 83806933:
                        return GalleryStatusProto.extension;
                    case 83864219:
                        return PageTotal.descriptor;
                    case 84829862:
                        return SummaryCount.extension;
                    case 85008757:
                        return Session3.extension;
                    case 85564192:
                        return GreetingStatusProto.extension;
                    case 85573332:
                        return PairRecord.descriptor;
                    case 85909436:
                        return HashtagStatusProto.extension;
                    case 86298100:
                        return HighlightStatusProto.extension;
                    case 86321795:
                        return FlagStatusProto.extension;
                    case 86987185:
                        return HintStatusProto.extension;
                    case 87073932:
                        return FilterMessage.descriptor;
                    case 87562383:
                        return ValueWrapper.descriptor;
                    case 87716964:
                        return ActivityCount.extension;
                    case 87743998:
                        return ImageMessage.DESCRIPTOR;
                    case 87982462:
                        return FileInfo.DESCRIPTOR;
                    case 88167897:
                        return RoomStatusProto.extension;
                    case 89042260:
                        return HoverStatusProto.extension;
                    case 89329912:
                        return ErrorReport.descriptor;
                    case 89644200:
                        return IconStatusProto.extension;
                    case 89736180:
                        return ProtoPageRecord.descriptor;
                    case 90754267:
                        return ImportStatusProto.extension;
                    case 92266094:
                        return InboxStatusProto.extension;
                    case 92371866:
                        return RequestMessage.DESCRIPTOR;
                    case 92870326:
                        return KeywordStatusProto.extension;
                    case 93421532:
                        return SquareBlockPolicy.DESCRIPTOR;
                    case 93434307:
                        return ProtoLogEntry.descriptor;
                    case 93563427:
                        return TaggedItem.descriptor;
                    case 93664590:
                        return LikeStatusProto.extension;
                    case 94098474:
                        return GroupMessage.DESCRIPTOR;
                    case 94521227:
                        return MentionStatusProto.extension;
                    case 95239697:
                        return MuteStatusProto.extension;
                    case 95797733:
                        return NicknameStatusProto.extension;
                    case 96128224:
                        return LocationMessage2.descriptor;
                    case 96150302:
                        return InviteMessage.DESCRIPTOR;
                    case 96156851:
                        return GroupRefMessage.DESCRIPTOR;
                    case 96623437:
                        return OnboardingStatusProto.extension;
                    case 96716682:
                        return IndexedMessage.extension;
                    case 96996515:
                        return ProfileRecord.descriptor;
                    case 97900700:
                        return HeartbeatMessage.descriptor;
                    case 98150226:
                        return PinStatusProto.extension;
                    case 98850950:
                        return ScheduleMessage.extension;
                    case 100537260:
                        return ProfileSummary2.descriptor;
                    case 100711766:
                        return PollStatusProto.extension;
                    case 101523773:
                        return TextEntry2.descriptor;
                    case 101612650:
                        return PreviewStatusProto.extension;
                    // 101721850 is accepted by three classes: "luy" returns RangeQuery.descriptor,
                    // this class returns TextItem.descriptor and "pbr" returns
                    // ClientSettings.descriptor. Only the class name tells the three results
                    // apart.
                    case 101721850:
                        return TextItem.descriptor;
                    case 101872874:
                        return PromoStatusProto.extension;
                    case 104141132:
                        return IndexEntry.descriptor;
                    case 104719816:
                        return ExtendableMessage.extension;
                    case 104808687:
                        return SocialSummary.socialExtension;
                    case 105224707:
                        return PageDetails.descriptor;
                    case 105633782:
                        return ProtoMessageWithText.DESCRIPTOR;
                    case 105777143:
                        return QuoteStatusProto.extension;
                    case 106441341:
                        return PageEntry.descriptor;
                    case 106953300:
                        return CircleListData.descriptor;
                    case 108996510:
                        return RatingStatusProto.extension;
                    case 109636070:
                        return ReshareStatusProto.extension;
                    case 110577879:
                        return ImageInfo.DESCRIPTOR;
                    case 111867321:
                        return RsvpStatusProto.extension;
                    case 114908310:
                        return SquareLeaveNotice.DESCRIPTOR;
                    case 114935728:
                        return EmptyMessage3.descriptor;
                    case 116787829:
                        return ErrorDetail2.errorExtension;
                    case 120769498:
                        return SquareNotificationSetting.DESCRIPTOR;
                    case 122766568:
                        return ProfileMessage2.DESCRIPTOR;
                    case 123664310:
                        return AccountInfo4.descriptor;
                    case 126141751:
                        return VideoMessage.DESCRIPTOR;
                    case 136881445:
                        return ShortcutStatusProto.extension;
                    case 144502429:
                        return ThreadMessage.DESCRIPTOR;
                    case 151261162:
                        return ErrorResponse.descriptor;
                    case 164147926:
                        return TextEvent.descriptor;
                    case 174734307:
                        return NumericMessage.descriptor;
                    case 189963231:
                        return AddressInfo.descriptor;
                    case 191815116:
                        return ProductRecord.descriptor;
                    default:
                        return null;
                }
            // The single entry reads a field named description rather than descriptor; any other
            // number for this class returns null.
            case "lvs":
                switch (fieldNumber) {
                    case 81303186:
                        return Payload.description;
                    default:
                        return null;
                }
            // One-entry blocks still end with their own default return, for the same fall-through
            // reason as the larger tables. Without it, an unknown number here would drop into the
            // "ozj" block below.
            case "owb":
                switch (fieldNumber) {
                    case 86728078:
                        return SnippetProto.extension;
                    default:
                        return null;
                }
            // The two entries come from unrelated holders and read differently named fields;
            // nothing ties adjacent labels to the same holder class.
            case "ozj":
                switch (fieldNumber) {
                    case 103502346:
                        return CardExtensions.cardExtension;
                    case 103985984:
                        return ProfileSettings.descriptor;
                    default:
                        return null;
                }
            // 334728578 is the second-largest label in the method, below only 508674538 under
            // "rcs". Every label fits well within a positive int, so none depends on sign or
            // overflow.
            case "hdu":
                switch (fieldNumber) {
                    case 334728578:
                        return SparklineProto.extension;
                    default:
                        return null;
                }
            // The two labels span the widest gap of any block, from 14 to 508674538. Both are
            // plain exact matches, and any other value, including 0 and negatives, returns null
            // for this class.
            case "rcs":
                switch (fieldNumber) {
                    case 14:
                        return StickerProto.extension;
                    case 508674538:
                        return SurveyProto.extension;
                    default:
                        return null;
                }
            // The returned fields in this table carry many names, such as extension, EXTENSION,
            // descriptor, DESCRIPTOR, responseField and messageInfo. All they share is that each
            // value is returned as a Descriptor.
            case "pph":
                switch (fieldNumber) {
                    // 73046798, 73046859 and 73046960 sit 61 and 101 apart, with 73047122 next,
                    // and map to four different holders. A number off by a small amount lands on
                    // another holder or on the default.
                    case 73046798:
                        return HomeFeed.descriptor;
                    case 73046859:
                        return ScreenConfig.descriptor;
                    case 73046960:
                        return ViewState.descriptor;
                    case 73047122:
                        return RepeatedMessage.repeatedExtension;
                    case 77630322:
                        return TabProto.descriptor;
                    case 78631618:
                        return CardContainer.descriptor;
                    case 89449585:
                        return ThumbnailProto.extension;
                    case 91688171:
                        return ListItemModel2.descriptor;
                    case 101530918:
                        return ReportRecord.DESCRIPTOR;
                    case 104316901:
                        return ReportEntry2.DESCRIPTOR;
                    case 105911961:
                        return MediaPickerRequest.extension;
                    case 106431989:
                        return MediaPickerOptions.extension;
                    case 106613276:
                        return MediaPickerCardState.extension;
                    case 106799177:
                        return ErrorDetail.DESCRIPTOR;
                    case 107078998:
                        return ReportHeader.DESCRIPTOR;
                    case 112373167:
                        return PostActivitiesState.responseField;
                    case 116265594:
                        return MediaPickerContent.extension;
                    case 121638809:
                        return FeedResponse.descriptor;
                    case 124567150:
                        return CardLayout2.descriptor;
                    case 128908771:
                        return CardMessage.messageInfo;
                    case 129142312:
                        return TickerProto.extension;
                    case 130784933:
                        return TooltipProto.extension;
                    case 131734394:
                        return TopicProto.extension;
                    case 134186281:
                        return ActivityEntry.descriptor;
                    case 134451488:
                        return PositionMessage3.extension;
                    // 136222728, 136223099 and 136223509 cluster within 781 of each other and
                    // return SearchRequest, LayoutMessage2 and ScreenMessage fields; each still
                    // needs its own exact label.
                    case 136222728:
                        return SearchRequest.requestExtension;
                    case 136223099:
                        return LayoutMessage2.extension;
                    case 136223509:
                        return ScreenMessage.extension;
                    case 138819979:
                        return SessionMessage2.sessionExtension;
                    case 138935585:
                        return FetchRequest.extension;
                    case 139845336:
                        return ListPage.descriptor;
                    case 139924731:
                        return SyncRequest.descriptor;
                    case 140536345:
                        return TimedRecord.recordExtension;
                    case 140642499:
                        return ThemeMessage.extension;
                    case 143197620:
                        return Folder.EXTENSION;
                    case 143197648:
                        return TrendProto.extension;
                    case 143210823:
                        return Item2.EXTENSION;
                    case 143211957:
                        return Attribution.descriptor;
                    case 146055688:
                        return RoutePlan.routeExtension;
                    case 147391576:
                        return UpsellProto.extension;
                    case 147667058:
                        return ContentPage.descriptor;
                    case 153501534:
                        return PlusOneInfo.plusOneExtension;
                    case 155004634:
                        return VisibilityOptions.DESCRIPTOR;
                    case 161239805:
                        return Request6.EXTENSION;
                    case 162292959:
                        return EntityCardMessage.extension;
                    case 163749517:
                        return SpanSpec.descriptor;
                    case 166907922:
                        return SearchHistoryMessage.extension;
                    case 169423629:
                        return CardDetails.descriptor;
                    case 169567866:
                        return PositionMessage2.positionExtension;
                    case 169583378:
                        return RequestHeader2.descriptor;
                    case 173413668:
                        return PostRef.descriptor;
                    case 181562846:
                        return RowMessage.extension;
                    case 181863411:
                        return ReportEntry3.extension;
                    case 188415369:
                        return RangeFilter.DESCRIPTOR;
                    case 188421043:
                        return SuggestionBundle.DESCRIPTOR;
                    case 188506095:
                        return ProfileRequest.DESCRIPTOR;
                    case 190666484:
                        return AvatarInfo.DESCRIPTOR;
                    case 195676346:
                        return Request5.DESCRIPTOR;
                    case 224235536:
                        return Timeout.EXTENSION;
                    case 226049687:
                        return Banner.descriptor;
                    default:
                        return null;
                }
            // The first five entries, 143351053 to 143381230, all read DESCRIPTOR fields, while
            // later ones mix EXTENSION, descriptor and DESCRIPTOR. Each case fixes both the holder
            // and which of its fields is read.
            case "pte":
                switch (fieldNumber) {
                    case 143351053:
                        return StringPairRefMessage.DESCRIPTOR;
                    case 143351074:
                        return ObjectRefMessage.DESCRIPTOR;
                    case 143379635:
                        return StringMessage2.DESCRIPTOR;
                    case 143379931:
                        return TwoStringMessage.DESCRIPTOR;
                    case 143381230:
                        return StringPairMessage2.DESCRIPTOR;
                    case 144785215:
                        return Account4.EXTENSION;
                    case 144851014:
                        return UserProfile.descriptor;
                    case 145695847:
                        return Reminder.EXTENSION;
                    case 151071454:
                        return Notification4.EXTENSION;
                    case 167924340:
                        return Notice.DESCRIPTOR;
                    case 169440233:
                        return IndexedEntry.descriptor;
                    case 186657149:
                        return MediaItem.DESCRIPTOR;
                    case 236393240:
                        return TextBlock.descriptor;
                    default:
                        return null;
                }
            // Only 104059802 resolves here; the same number under any other class name returns
            // null, as it appears in no other table.
            case "ptm":
                switch (fieldNumber) {
                    case 104059802:
                        return ChannelEvent.channelExtension;
                    default:
                        return null;
                }
            // Both entries read static fields at call time, so repeated lookups of the same pair
            // return whatever object that field holds when the call runs.
            case "ptq":
                switch (fieldNumber) {
                    case 121206359:
                        return ChannelInfo2.infoExtension;
                    case 122211760:
                        return GeometryMessage.extension;
                    default:
                        return null;
                }
            // "pqr" and "pqe" below are distinct keys. String.equals compares every character, so
            // similar short names never share a table, and 91443633 returns null for a "pqe"
            // message.
            case "pqr":
                switch (fieldNumber) {
                    case 91443633:
                        return ThreadSummary.descriptor;
                    default:
                        return null;
                }
            // All eight entries read from ReportExtensions, but the field chosen does not follow
            // numeric order. The lowest number, 87777562, gives secondaryExtension and the next,
            // 87976786, gives primaryExtension. Each mapping must be read from its own label
            // rather than inferred from position.
            case "psf":
                switch (fieldNumber) {
                    case 87777562:
                        return ReportExtensions.secondaryExtension;
                    case 87976786:
                        return ReportExtensions.primaryExtension;
                    case 87979998:
                        return ReportExtensions.senaryExtension;
                    case 87980163:
                        return ReportExtensions.septenaryExtension;
                    // The four numbers from 107626232 to 107626985 lie within 753 of one another
                    // and yield tertiary, octonary, quinary and quaternary extensions in that
                    // order.
                    case 107626232:
                        return ReportExtensions.tertiaryExtension;
                    case 107626429:
                        return ReportExtensions.octonaryExtension;
                    case 107626845:
                        return ReportExtensions.quinaryExtension;
                    case 107626985:
                        return ReportExtensions.quaternaryExtension;
                    default:
                        return null;
                }
            // 116272536 is the sole label for this class, so a neighbour such as 116272537 falls
            // straight to the default.
            case "owd":
                switch (fieldNumber) {
                    case 116272536:
                        return ContentEntityProto.extension;
                    default:
                        return null;
                }
            // Four entries, each from a different holder and each reading a differently cased or
            // named field, so a holder's field must be named exactly as returned here.
            case "pwh":
                switch (fieldNumber) {
                    case 100292420:
                        return Vault.EXTENSION;
                    case 101949922:
                        return ChannelInfo.descriptor;
                    case 102246470:
                        return RefPairMessage.DESCRIPTOR;
                    case 152968713:
                        return VoteProto.extension;
                    default:
                        return null;
                }
            // Within one inner switch every label must be distinct, since duplicate case constants
            // do not compile. That is why a number maps to at most one holder per class.
            case "pqe":
                switch (fieldNumber) {
                    case 141501327:
                        return PriorityHandler.descriptor;
                    case 149700222:
                        return ScreenLayout.descriptor;
                    default:
                        return null;
                }
            // One entry only; as with every block, the field number is checked only after the
            // class name has matched "prl".
            case "prl":
                switch (fieldNumber) {
                    case 81902205:
                        return ImageBlock.descriptor;
                    default:
                        return null;
                }
            // The outer switch may not repeat a label string, since duplicate case constants do
            // not compile. Each class name therefore owns exactly one table, and all its numbers
            // must be kept inside it.
            case "owp":
                switch (fieldNumber) {
                    case 114570213:
                        return WatchlistProto.extension;
                    default:
                        return null;
                }
            // "lvy" is a separate key from "lva", "lvb", "lvi" and "lvs" despite the shared
            // prefix, so none of their numbers are accepted here; only 68808454 resolves.
            case "lvy":
                switch (fieldNumber) {
                    case 68808454:
                        return WidgetProto.extension;
                    default:
                        return null;
                }
            // Both entries read DESCRIPTOR fields. 105537503 and 105913524 are 376021 apart, and
            // no other class accepts either number.
            case "pgt":
                switch (fieldNumber) {
                    case 105537503:
                        return ProtoMessageWithName.DESCRIPTOR;
                    case 105913524:
                        return ProtoMessageWithCountAndTimestamp.DESCRIPTOR;
                    default:
                        return null;
                }
            // Six entries, all reading fields named extension and listed in ascending order from
            // 94316911 to 108007106; any other number returns null.
            case "peq":
                switch (fieldNumber) {
                    case 94316911:
                        return AnswerProto.extension;
                    case 94515327:
                        return ArticleProto.extension;
                    case 94945130:
                        return AttendeeProto.extension;
                    case 98517538:
                        return AwardProto.extension;
                    case 98526990:
                        return BoardProto.extension;
                    case 108007106:
                        return BreadcrumbProto.extension;
                    default:
                        return null;
                }
            // 102868711 sits 887 below 102869598, which only "pbr" accepts; passing either number
            // with the other class's message returns null.
            case "pbs":
                switch (fieldNumber) {
                    case 102868711:
                        return PageInfo2.descriptor;
                    default:
                        return null;
                }
            // The two labels differ by 1147748. 101721850 is shared with "luy" and "lux", while
            // 102869598 is accepted by this class alone.
            case "pbr":
                switch (fieldNumber) {
                    case 101721850:
                        return ClientSettings.descriptor;
                    case 102869598:
                        return HeaderMessage.descriptor;
                    default:
                        return null;
                }
            // Reached for any class name with no table, including one that differs only in letter
            // case, since String.equals is case-sensitive. It returns null just as an unknown
            // number for a known class does, so a caller cannot tell the two kinds of miss apart
            // from the result.
            default:
                return null;
        }
    }
}
