/*
 * Builds the bottom sheet for a moderation element: the constructor titles the sheet with the
 * element's formatted location text and adds up to two options, each with its onClickEvent set.
 * Bits in the element's version_ choose the options: 0x20 adds approve-and-promote, 0x40 adds
 * member moderation, so 0x60 yields both in that order and 0 yields a title only. Each added
 * option also tags its event class on the event logger.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public final class ApproveAndPromoteDialogPeer {
    /**
     * Typed Object so the second constructor can store other kinds; code using the first
     * constructor casts host back to BottomSheetManager, as the fragment does.
     */
    public final Object resolver;
    public final Object arguments;
    public final Object host;

    public ApproveAndPromoteDialogPeer(BottomSheetManager bottomSheetManager, BottomSheetEventLogger bottomSheetEventLogger, TextFormatter textFormatter, ModerationFragmentArgument moderationFragmentArgument) {
        this.host = bottomSheetManager;
        this.resolver = textFormatter;
        this.arguments = moderationFragmentArgument;
        // The logger is tied to the manager before any option is added.
        bottomSheetEventLogger.setSheetManager(bottomSheetManager);
        Profile7 element = moderationFragmentArgument.moderationElement;
        // A missing element or location falls back to its default instance, but the formatted
        // title must still be non-empty or checkArgument fails.
        if (element == null) {
            element = Profile7.DEFAULT_INSTANCE;
        }
        TextValue2 textValue2 = element.location_;
        if (textValue2 == null) {
            textValue2 = TextValue2.DEFAULT_INSTANCE;
        }
        String text = textFormatter.format(textValue2);
        Checks.checkArgument(!TextUtils.isEmpty(text));
        bottomSheetManager.setTitle(text);

        // Approve-and-promote option.
        if ((element.version_ & 0x20) != 0) {
            SquareSection option = element.security_;
            if (option == null) {
                option = SquareSection.DEFAULT_INSTANCE;
            }
            TextValue2 textValue = option.extraBytes;
            if (textValue == null) {
                textValue = TextValue2.DEFAULT_INSTANCE;
            }
            // Preconditions on the option text: bit 1 of bitField0 must be set, and its item list,
            // or the default list when null, must have at least one entry.
            Checks.checkArgument(1 == (textValue.bitField0 & 1));
            ItemList2 actionItemList = textValue.itemList;
            Checks.checkArgument((actionItemList == null ? ItemList2.DEFAULT_INSTANCE : actionItemList).entries.size() > 0);

            BottomSheetOptionBuilder approveAndPromoteBottomSheetBuilder = BottomSheetOption.newBuilder();

            approveAndPromoteBottomSheetBuilder.setText(textFormatter.format(textValue));
            approveAndPromoteBottomSheetBuilder.setContentDescription(option.title);
            String authorName = moderationFragmentArgument.authorName;
            String authorId = moderationFragmentArgument.authorId;
            String squareId = option.name;
            // The post id is the first entry of option.items and the square id is option.name;
            // both go into the click event.
            String postId = (String) option.items.get(0);
            String wrapperCardId = moderationFragmentArgument.wrapperCardId;
            approveAndPromoteBottomSheetBuilder.onClickEvent = new ApproveAndPromoteDialogEvent(authorName, authorId, squareId, postId, wrapperCardId);
            BottomSheetOption sheetOption = approveAndPromoteBottomSheetBuilder.build();
            bottomSheetManager.addOption(sheetOption);
            bottomSheetEventLogger.setEventClassTag(ApproveAndPromoteEvent.class, SquareLabels.APPROVE_AND_PROMOTE);
        }

        // Member moderation option.
        if ((element.version_ & 0x40) != 0) {
            ProfileSettings2 profileSettings = element.extras;
            if (profileSettings == null) {
                profileSettings = ProfileSettings2.DEFAULT_INSTANCE;
            }
            TextValue2 textValue = profileSettings.body;
            if (textValue == null) {
                textValue = TextValue2.DEFAULT_INSTANCE;
            }
            Checks.checkArgument(1 == (textValue.bitField0 & 1));
            ItemList2 actionItemList = textValue.itemList;
            Checks.checkArgument((actionItemList == null ? ItemList2.DEFAULT_INSTANCE : actionItemList).entries.size() > 0);

            BottomSheetOptionBuilder squareMemberDemoteBottomSheetOptions = BottomSheetOption.newBuilder();

            squareMemberDemoteBottomSheetOptions.setText(textFormatter.format(textValue));
            squareMemberDemoteBottomSheetOptions.setContentDescription(profileSettings.label);
            // The member name is formatted from the same location text used for the sheet title.
            TextValue2 nameText = element.location_;
            if (nameText == null) {
                nameText = TextValue2.DEFAULT_INSTANCE;
            }

            String memberName = textFormatter.format(nameText);
            String summary = profileSettings.summary;
            String title = profileSettings.title;
            String wrapperCardId = moderationFragmentArgument.wrapperCardId;
            String name = profileSettings.name;

            // This event is made through MemberModerationEvent.create and takes its fields from
            // profileSettings and the formatted name, with only wrapperCardId taken from the
            // fragment argument.
            squareMemberDemoteBottomSheetOptions.onClickEvent = MemberModerationEvent.create(memberName, summary, title, wrapperCardId, name);
            BottomSheetOption squareMemberDemoteBotSheet = squareMemberDemoteBottomSheetOptions.build();
            bottomSheetManager.addOption(squareMemberDemoteBotSheet);
            bottomSheetEventLogger.setEventClassTag(MemberModerationEvent.class, SquareLabels.MEMBER_MODERATION);
        }
    }

    /**
     * Holder form: host starts as an empty StringBuilder, resolver as an empty ArrayList, and
     * arguments holds the given value.
     */
    public ApproveAndPromoteDialogPeer(String value) {
        this.host = new StringBuilder();
        this.resolver = new ArrayList<>();
        this.arguments = value;
    }
}
