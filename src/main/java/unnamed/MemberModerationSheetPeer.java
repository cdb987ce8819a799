package unnamed;

import java.util.Collections;
import java.util.HashSet;

/**
 * Fills a sheet of moderation actions on members of a community: each option sends a
 * MemberModerationAction of its type for the members.
 */
public final class MemberModerationSheetPeer {
    /** The action types: approve and reject as the moderation cards send them; the others are this sheet's own. */
    public static final int APPROVE = 2;
    public static final int REJECT = 3;
    public static final int REMOVE = 4;
    public static final int BAN = 5;
    public static final int UNBAN = 6;

    public final BottomSheetManager sheet;
    public final String squareId;
    public final HashSet memberIds;

    public MemberModerationSheetPeer(BottomSheetManager sheet, BottomSheetEventLogger eventLogger, String squareId, java.util.Collection memberIds) {
        this.sheet = sheet;
        this.squareId = squareId;
        this.memberIds = new HashSet(memberIds);
        sheet.disableLandscapeWidth();
        sheet.setLayoutRequested();
        eventLogger.setSheetManager(sheet);
        eventLogger.setEventClassTag(MemberModerationAction.class, SquareLabels.MEMBER_MODERATION_TAG);
    }

    /** Adds the option of text textId, that sends a moderation action of actionType. */
    public void addOption(int textId, int actionType) {
        BottomSheetOptionBuilder builder = BottomSheetOption.newBuilder();
        builder.setTextId(textId);
        builder.onClickEvent = MemberModerationAction.create(squareId, memberIds, Collections.emptySet(), actionType);
        sheet.addOption(builder.build());
    }
}
