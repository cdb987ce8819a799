/*
 * A single function type whose apply behaviour is picked by an integer kind, with shared constants
 * for the kinds in use. Most kinds take a ProtoContainerRecord out of a response, use its default
 * instance when the field is null, and turn it into cards with ShareDialogPeer.fromCardList. Other
 * kinds build moderation info card requests, set a moderation flag, test a count, read a cached
 * byte, or unwrap a value. Any kind without a case throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultMapper implements Function2 {
    /**
     * Fixed at construction; every apply call switches on it.
     */
    private final int kind;

    public static final ResultMapper RECOMMENDED_SQUARE_CARDS = new ResultMapper(0);
    public static final ResultMapper INVITE_STATUS_CARDS = new ResultMapper(1);
    public static final ResultMapper YOUR_SQUARE_CARDS = new ResultMapper(2);
    public static final ResultMapper IS_POSITIVE = new ResultMapper(3);
    public static final ResultMapper REVIEW_INFO_CARD = new ResultMapper(4);
    public static final ResultMapper SPAM_INFO_CARD = new ResultMapper(5);
    public static final ResultMapper SET_DISMISSABLE = new ResultMapper(6);
    public static final ResultMapper SET_ENABLED = new ResultMapper(7);
    public static final ResultMapper MODERATION_FROM_TOKEN = new ResultMapper(8);
    public static final ResultMapper UNWRAP_VALUE = new ResultMapper(9);
    public static final ResultMapper LOW_QUALITY_FLAG = new ResultMapper(10);
    public static final ResultMapper SAVED_SEARCH_REQUEST_CARDS = new ResultMapper(12);
    public static final ResultMapper TAG_PAGE_CARDS = new ResultMapper(13);
    public static final ResultMapper FOLLOWED_TAG_CARDS = new ResultMapper(14);
    public static final ResultMapper MARK_READ_CARDS = new ResultMapper(15);
    public static final ResultMapper TAG_FEED_CARDS = new ResultMapper(16);
    public static final ResultMapper CHOICE_OPTION = new ResultMapper(18);

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        // Read only by kind 3.
        int i = 0;
        switch (kind) {
            case 0:
                ProtoContainerRecord invite = ((InviteStatusMessage) object).invite;
                // A missing record becomes the default instance, so fromCardList is not given null
                // by this branch.
                if (invite == null) {
                    invite = ProtoContainerRecord.DEFAULT_INSTANCE;
                }

                return ShareDialogPeer.fromCardList(invite);

            case 1:
                invite = ((InviteStatusMessage) object).invite;
                if (invite == null) {
                    invite = ProtoContainerRecord.DEFAULT_INSTANCE;
                }

                return ShareDialogPeer.fromCardList(invite);

            case 2:
                invite = ((ActivityMessage) object).payload;
                if (invite == null) {
                    invite = ProtoContainerRecord.DEFAULT_INSTANCE;
                }

                return ShareDialogPeer.fromCardList(invite);

            case 3:
                Integer count = (Integer) object;
                // Null and non-positive counts map to false. For example, 0 gives false and 3
                // gives true.
                if (count != null && count.intValue() > 0) {
                    i = 1;
                }

                return i != 0;

            case 4:
                Optional2 filter;
                // A dismissable state needs no card. Otherwise one PageRequest is built with the
                // review title (bit 1), the moderation info card type (bit 2) and a Timeout
                // extension whose delayMs_ is 2.
                if (((ModerationDialogState) object).dismissable) {
                    filter = EmptyOptional.INSTANCE;
                } else {
                    PageRequestBuilder builder = PageRequest.defaultInstance.newBuilder();

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    PageRequest request = (PageRequest) builder.instance;

                    request.flags |= 1;
                    request.title = "square_review_info_card";

                    CardType cardType = CardType.SQUARE_MODERATION_INFO_CARD;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    request = (PageRequest) builder.instance;
                    // The card type is stored as its enum number.
                    request.span = cardType.number;
                    request.flags |= 2;

                    Descriptor descriptor = Timeout.EXTENSION;
                    MessageBuilder extension = Timeout.DEFAULT_INSTANCE.newBuilder();
                    if (!extension.instance.isMutable()) {
                        extension.copyOnWrite();
                    }

                    Timeout entry = (Timeout) extension.instance;
                    entry.delayMs_ = 2;
                    // Bit 1 of retries_ is set alongside delayMs_.
                    entry.retries_ |= 1;

                    builder.setExtension(descriptor, (Timeout) extension.build());

                    filter = Optional2.of((PageRequest) builder.build());
                }
                return filter;

            case 5:
                // Same build as kind 4, but it keys on enabled, uses the spam title and sets
                // delayMs_ to 1.
                if (((ModerationDialogState) object).enabled) {
                    filter = EmptyOptional.INSTANCE;
                } else {
                    PageRequestBuilder builder = PageRequest.defaultInstance.newBuilder();

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    PageRequest request = (PageRequest) builder.instance;

                    request.flags |= 1;
                    request.title = "square_spam_info_card";

                    CardType cardType = CardType.SQUARE_MODERATION_INFO_CARD;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    request = (PageRequest) builder.instance;
                    request.span = cardType.number;
                    request.flags |= 2;

                    Descriptor descriptor = Timeout.EXTENSION;
                    MessageBuilder extension = Timeout.DEFAULT_INSTANCE.newBuilder();
                    if (!extension.instance.isMutable()) {
                        extension.copyOnWrite();
                    }

                    Timeout entry = (Timeout) extension.instance;
                    entry.delayMs_ = 1;
                    entry.retries_ |= 1;

                    builder.setExtension(descriptor, (Timeout) extension.build());

                    filter = Optional2.of((PageRequest) builder.build());
                }
                return filter;

            case 6:
                GeneratedMessage temp = (ModerationDialogState) object;
                // dynamicMethod(5) gives a builder, which is loaded with the input's fields before
                // the change is applied.
                MessageBuilder generatedmessagelite = (MessageBuilder) temp.dynamicMethod(5);
                generatedmessagelite.mergeFrom(temp);
                if (!generatedmessagelite.instance.isMutable())
                    generatedmessagelite.copyOnWrite();
                ModerationDialogState reason = (ModerationDialogState) generatedmessagelite.instance;
                ModerationDialogState def = ModerationDialogState.DEFAULT_INSTANCE;
                // Bit 2 marks dismissable as present, and it is set to true.
                reason.flags = reason.flags | 2;
                reason.dismissable = true;
                return (ModerationDialogState) generatedmessagelite.build();

            case 7:
                GeneratedMessage temp1 = (ModerationDialogState) object;
                MessageBuilder builder1 = (MessageBuilder) temp1.dynamicMethod(5);
                builder1.mergeFrom(temp1);
                if (!builder1.instance.isMutable())
                    builder1.copyOnWrite();
                ModerationDialogState moderationState = (ModerationDialogState) builder1.instance;
                ModerationDialogState defaultState = ModerationDialogState.DEFAULT_INSTANCE;
                // Like kind 6, but it sets bit 1 and enabled.
                moderationState.flags = moderationState.flags | 1;
                moderationState.enabled = true;
                return (ModerationDialogState) builder1.build();

            case 8:
                NestedMessage token = ((TokenHolder2) object).token;
                // A missing token becomes the default instance before conversion.
                if (token == null) {
                    token = NestedMessage.DEFAULT_INSTANCE;
                }
                return HeaderConverter.convert(token);

            case 9:
                return ((ValueHolder) object).getValue();

            case 10:
                Optional2 optional = (Optional2) object;
                // An absent value maps to false. Otherwise the first cached byte decides: a byte
                // of 1 gives true, and any other byte gives false.
                if (!optional.isPresent()) {
                    return HasLowQualityCommentsCacheData.of(false);
                } else {
                    // The byte array must be non-empty; an empty one throws
                    // ArrayIndexOutOfBoundsException.
                    boolean status = ((CacheableData) optional.get()).bytes[0] == 1;
                    return HasLowQualityCommentsCacheData.of(status);
                }

            case 11: {
                AudienceExtension audienceExtension = ((AudienceExtension) object);
                // Null input gives null; anything else goes through toCardList.
                return audienceExtension != null ? toCardList(audienceExtension) : null;
            }

            case 12: {
                // Kinds 12 to 16 each read a different response type but treat it the same way: a
                // null record becomes the default instance.
                ProtoContainerRecord search = ((SavedSearchRequest) object).context;
                if (search == null) {
                    search = ProtoContainerRecord.DEFAULT_INSTANCE;
                }
                return ShareDialogPeer.fromCardList(search);
            }

            case 13: {
                ProtoContainerRecord search = ((ListTagsResponse) object).payload;
                if (search == null) {
                    search = ProtoContainerRecord.DEFAULT_INSTANCE;
                }
                return ShareDialogPeer.fromCardList(search);
            }

            case 14: {
                ProtoContainerRecord search = ((SavedSearchResponse) object).search;
                if (search == null) {
                    search = ProtoContainerRecord.DEFAULT_INSTANCE;
                }
                return ShareDialogPeer.fromCardList(search);
            }

            case 15: {
                ProtoContainerRecord search = ((MarkReadResponse) object).search;
                if (search == null) {
                    search = ProtoContainerRecord.DEFAULT_INSTANCE;
                }
                return ShareDialogPeer.fromCardList(search);
            }

            case 16: {
                ProtoContainerRecord search = ((TagFeedResponse) object).payload;
                if (search == null) {
                    search = ProtoContainerRecord.DEFAULT_INSTANCE;
                }
                return ShareDialogPeer.fromCardList(search);
            }

            case 18: {
                ChoiceOption option = ((ChoiceOptionHolder) object).option;
                // A missing option becomes the default instance.
                if (option == null) {
                    option = ChoiceOption.DEFAULT_INSTANCE;
                }
                return option;
            }

            case 19:
                Optional2 talkOption = (Optional2) object;
                if (talkOption.isPresent()) {
                    return talkOption;
                }
                return talkOption;

            default:
                // Kinds 17 and 20 (nothing used them) were moved out (README, "Left out").
                throw new IllegalStateException("Unknown result mapper kind " + kind);
        }
    }

    /**
     * Builds one PageRequest per audience entry, in order. Each request is given the post
     * activities card type (bit 2), the entry's body as its title (bit 1), and a
     * PostActivitiesState extension that holds the entry itself. An empty audience gives an empty
     * list.
     */
    private static ShareDialogPeer toCardList(AudienceExtension extension) {
        int count = extension.audience.size();
        ArrayList<PageRequest> pages = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            ActivityObject activity = (ActivityObject) extension.audience.get(i);

            PageRequestBuilder pageBuilder = PageRequest.defaultInstance.newBuilder();

            CardType cardType = CardType.PLUS_POST_ACTIVITIES_CARD;
            if (!pageBuilder.instance.isMutable()) {
                pageBuilder.copyOnWrite();
            }
            PageRequest page = (PageRequest) pageBuilder.instance;
            page.span = cardType.number;
            page.flags |= 2;

            String startOffset = activity.body;
            if (!pageBuilder.instance.isMutable()) {
                pageBuilder.copyOnWrite();
            }
            PageRequest page2 = (PageRequest) pageBuilder.instance;

            // A null body throws here, before the title is set.
            startOffset.getClass();
            page2.flags |= 1;
            page2.title = startOffset;


            Descriptor descriptor = PostActivitiesState.responseField;
            MessageBuilder postBuilder = PostActivitiesState.DEFAULT_INSTANCE.newBuilder();
            if (!postBuilder.instance.isMutable()) {
                postBuilder.copyOnWrite();
            }
            PostActivitiesState aState = (PostActivitiesState) postBuilder.instance;
            // getClass acts as a null check on the entry before it is stored as the state's
            // actions.
            activity.getClass();
            aState.actions = activity;
            aState.bits |= 1;

            pageBuilder.setExtension(descriptor, (PostActivitiesState) postBuilder.build());

            pages.add((PageRequest) pageBuilder.build());
        }

        // The pages are handed to CardListResult.create, and the result of that call is returned.
        return CardListResult.create("", "", (List) pages);
    }
}
