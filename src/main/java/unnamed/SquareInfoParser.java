/*
 * Builds a PostSettingsResolver from the responses of one batched operation, finding each response
 * by its method id through getResponseIndex. The header, reports, member state, membership
 * capabilities, read state, review type and location responses are required, read in that order,
 * and the first one that is absent or null makes the whole parse return null. Once the location
 * response is read, the media tag, room, member list and flag responses are optional and only fill
 * fields when present. toMemberArray separately wraps each item of a member list in its own
 * resolver.
 */
package unnamed;

/**
 * Reads a square's settings and members from a GetSquare operation's responses (PostSettingsResolver).
 * Split off GroupRoleUtils.
 */
public final class SquareInfoParser {
    private SquareInfoParser() {
    }

    /**
     * The array has exactly members.items.size() entries, in list order; an empty list gives an
     * empty array.
     */
    public static PostSettingsResolver[] toMemberArray(ItemList3 members) {
        int length = members.items.size();
        PostSettingsResolver[] list = new PostSettingsResolver[length];
        for (int index = 0; index < length; index++) {
            // The cast assumes each item is a SquareAudioState; any other type throws
            // ClassCastException.
            list[index] = new PostSettingsResolver((SquareAudioState) members.items.get(index));
        }

        return list;
    }

    /**
     * Parses the GetSquare response into a PostSettingsResolver, or returns null if a
     * required part is missing.
     */
    public static final PostSettingsResolver parseMemberInfo(OperationResult result) {
        // Verify we have a header at minimum:
        ProfileMessage header = GroupRoleUtils.getMemberHeader(result);
        // Without a header there is nothing to build on, so the parse stops before any other
        // response is looked up.
        if (header == null) {
            return null;
        }

        SettingsMessage channelSettings = header.settings;
        if (channelSettings == null) {
            channelSettings = SettingsMessage.DEFAULT_INSTANCE;
        }
        // A missing settings message falls back to its default instance.
        PostSettingsResolver square = PostSettingsResolver.create(channelSettings);

        // Extract the required data segments:
        int binding = -1;
        // The code treats an index of -1 as no response for this method id; the assignment keeps
        // the found index in binding for the getResponse call below.
        if ((binding = result.getResponseIndex(79988855)) != -1) {
            ReportMessage read = (ReportMessage) result.getResponse(binding,
                    ReportMessage.DEFAULT_INSTANCE);
            if (read != null) {
                // The reports are copied into an array sized to the list, so setReports receives
                // them in list order.
                ReportEntryMessage[] reports2 = new ReportEntryMessage[read.reports.size()];
                read.reports.toArray(reports2);
                square.setReports(reports2);
            } else {
                return null;
            }
        } else {
            return null;
        }

        // The member state is required as well; without it no mode fields can be filled and the
        // parse fails.
        if ((binding = result.getResponseIndex(93421532)) != -1) {
            SquareMemberState settings = (SquareMemberState) result.getResponse(binding,
                    SquareMemberState.DEFAULT_INSTANCE);
            if (settings != null) {
                square.memberMuted = settings.muted;

                int lock = Utils.toModeNumber(settings.count);
                // Mapped values are one-based; 0 is treated as 1, so both give mode 0.
                square.countMode = (lock != 0 ? lock : 1) - 1;

                // Same mapping as countMode: a mapped 2 gives scoreMode 1, while 0 and 1 both give
                // 0.
                lock = Utils.toScoreMode(settings.score);
                square.scoreMode = (lock != 0 ? lock : 1) - 1;
            } else {
                return null;
            }
        } else {
            return null;
        }

        if ((binding = result.getResponseIndex(82685829)) != -1) {
            MembershipCapabilitiesResponse review = (MembershipCapabilitiesResponse) result.getResponse(binding,
                    MembershipCapabilitiesResponse.DEFAULT_INSTANCE);
            // The container must have presence bit 1 set, otherwise the whole parse fails.
            if (review != null && (review.bitField0 & 1) != 0) {
                // A missing flags message falls back to its default instance, so reviewFlags is
                // never null once this branch runs and flagA and flagB read default values.
                ReviewFlagsMessage flags = review.flags;
                if (flags == null) {
                    flags = ReviewFlagsMessage.DEFAULT_INSTANCE;
                }
                square.reviewFlags = flags;

                square.flagB = flags.flagB;
                square.flagA = flags.flagA;
            } else {
                return null;
            }
        } else {
            return null;
        }

        // The read state is required too, even though it yields only a single flag.
        if ((binding = result.getResponseIndex(114908310)) != -1) {
            SquareReadState unread = (SquareReadState) result.getResponse(binding, SquareReadState.DEFAULT_INSTANCE);
            if (unread != null) {
                // Example: a mapped 3 gives unread 1, while a mapped 2 or 4 gives 0.
                int low = Utils.toModeNumber(unread.unread);
                // Only a mapped value of 3 counts as unread; all others, including 0, give 0.
                square.unread = low != 0 && low == 3 ? 1 : 0;
            } else {
                return null;
            }
        } else {
            return null;
        }

        if ((binding = result.getResponseIndex(122766568)) != -1) {
            ReviewTypeMessage type = (ReviewTypeMessage) result.getResponse(binding,
                    ReviewTypeMessage.DEFAULT_INSTANCE);
            if (type != null) {
                ReviewType reviewType = null;
                // If the number is absent, reviewType stays null; an unrecognized number becomes
                // UNKNOWN_REVIEW_TYPE.
                if ((type.bitField0 & 2) != 0) { // hasNumber()
                    reviewType = ReviewType.forNumber(type.number);
                    if (reviewType == null) {
                        reviewType = ReviewType.UNKNOWN_REVIEW_TYPE;
                    }
                }
                square.reviewType = reviewType;
            } else {
                return null;
            }
        } else {
            return null;
        }

        // members stays null unless the attachment response carries bit 2, and that null is what
        // setMemberList receives.
        MemberListMessage members = null;
        // The location response is the last required one: if it is absent or null, control falls
        // to the final return null rather than to an else branch.
        if ((binding = result.getResponseIndex(126141751)) != -1) {
            LocationMessage state = (LocationMessage) result.getResponse(binding,
                    LocationMessage.DEFAULT_INSTANCE);
            if (state != null) {
                // Same one-based mapping again: a mapped 0 or 1 gives retryMode 0, a mapped 4
                // gives 3.
                int priv = Utils.toRetryMode(state.retries);
                square.retryMode = (priv != 0 ? priv : 1) - 1;

                square.muted = state.muted ? 1 : 0;

                // The remaining segments are optional:
                if ((binding = result.getResponseIndex(77703834)) != -1) {
                    // A null media tag response leaves square.tag unchanged instead of failing the
                    // parse.
                    SquareMediaTag group = (SquareMediaTag) result.getResponse(binding,
                            SquareMediaTag.DEFAULT_INSTANCE);
                    if (group != null) {
                        square.tag = group.tag;
                    }
                }

                if ((binding = result.getResponseIndex(88167897)) != -1) {
                    RoomSettings list = (RoomSettings) result.getResponse(binding,
                            RoomSettings.DEFAULT_INSTANCE);
                    if (list != null) {
                        // A room response without room info is read as the default instance, so
                        // the loop below still runs over its members list.
                        SessionMessage roomInfo = list.roomInfo;
                        if (roomInfo == null) {
                            roomInfo = SessionMessage.DEFAULT_INSTANCE;
                        }
                        // The profiles are rebuilt from scratch: each room member becomes one
                        // LinkInfo entry, in the room's member order.
                        MessageBuilder clist = ProfileList.DEFAULT_INSTANCE.newBuilder();
                        // Each member is copied into a LinkInfo with name, email and phone in url,
                        // title and label.
                        for (ProfileMessage3 cinfo : (Iterable<ProfileMessage3>) roomInfo.members) {
                            MessageBuilder x = LinkInfo.DEFAULT_INSTANCE.newBuilder();
                            String name = cinfo.name;
                            // Before each write the builder's message is made mutable, so the
                            // field assignments below go to the builder's own copy.
                            if (!x.message.isMutable()) {
                                x.copyOnWrite();
                            }
                            LinkInfo link = (LinkInfo) x.message;
                            // A null name, email or phone throws NullPointerException and aborts
                            // the whole parse.
                            name.getClass();
                            // Bit 1 marks url as set; bits 2 and 4 below do the same for title and
                            // label, so a complete entry ends with id 7.
                            link.id |= 1;
                            link.url = name;

                            String email = cinfo.email;
                            if (!x.message.isMutable()) {
                                x.copyOnWrite();
                            }
                            link = (LinkInfo) x.message;
                            email.getClass();
                            link.id |= 2;
                            link.title = email;

                            String phone = cinfo.phone;
                            if (!x.message.isMutable()) {
                                x.copyOnWrite();
                            }
                            link = (LinkInfo) x.message;
                            phone.getClass();
                            link.id |= 4;
                            link.label = phone;

                            clist.addEntry(x);
                        }
                        // Profiles are set only when the room response is present and non-null;
                        // otherwise this parse leaves them untouched.
                        square.profiles = (ProfileList) clist.build();
                    }
                }

                if ((binding = result.getResponseIndex(87743998)) != -1) {
                    AttachmentMessage list = (AttachmentMessage) result.getResponse(binding,
                            AttachmentMessage.DEFAULT_INSTANCE);
                    if (list != null) {
                        // Without bit 2 the member list passed on is null rather than a default
                        // instance.
                        if ((list.bitField0 & 2) != 0) {
                            // Bit 2 set with a null attachment still yields a non-null default
                            // member list.
                            members = list.attachment;
                            if (members == null) {
                                members = MemberListMessage.DEFAULT_INSTANCE;
                            }
                        }
                        // Called whenever the attachment response is present, even without bit 2,
                        // in which case it gets null.
                        square.setMemberList(members);
                    }
                }

                // The flag response is optional; flags and enabled are set only when it is present
                // and non-null.
                if ((binding = result.getResponseIndex(101523773)) != -1) {
                    FlagEntry flag = (FlagEntry) result.getResponse(binding, FlagEntry.DEFAULT_INSTANCE);
                    if (flag != null) {
                        square.flags = flag.flags;
                        square.enabled = flag.enabled;
                    }
                }
                // Reaching this return means every required response was read; absent optional
                // responses only leave their fields unset by this parse.
                return square;
            }
        }

        // Reached when the location response is absent or null.
        return null;
    }
}
