package unnamed;

import java.util.Arrays;

/**
 * Asks for a square member's moderation (the member option of the moderation sheet, or the
 * review card's profile action): the member's name, the option's summary, title and name, and
 * the card it came from. Values compare by all five.
 */
public final class MemberModerationEvent implements Event {
    private final String memberName;
    private final String summary;
    private final String title;
    private final String wrapperCardId;
    private final String name;

    private MemberModerationEvent(String memberName, String summary, String title, String wrapperCardId, String name) {
        this.memberName = memberName;
        this.summary = summary;
        this.title = title;
        this.wrapperCardId = wrapperCardId;
        this.name = name;
    }

    public static MemberModerationEvent create(String memberName, String summary, String title, String wrapperCardId, String name) {
        return new MemberModerationEvent(memberName, summary, title, wrapperCardId, name);
    }

    public String getMemberName() {
        return memberName;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getWrapperCardId() {
        return wrapperCardId;
    }

    public String getName() {
        return name;
    }

    private Object[] values() {
        return new Object[] {memberName, summary, title, wrapperCardId, name};
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MemberModerationEvent && Arrays.equals(values(), ((MemberModerationEvent) obj).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "MemberModerationEvent" + Arrays.toString(values());
    }
}
