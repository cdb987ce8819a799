package unnamed;

/**
 * Sent when one of a collexion's subscription options is picked in its bottom sheet: the option's
 * id and the subscription setting that it stands for (a code from 1).
 */
public final class OptionEventTag implements Event {
    public final String optionId;
    public final int subscriptionSetting;

    private OptionEventTag(String optionId, int subscriptionSetting) {
        if (optionId == null) {
            throw new NullPointerException("Null optionId");
        }
        this.optionId = optionId;
        this.subscriptionSetting = subscriptionSetting;
    }

    public static OptionEventTag of(String optionId, int subscriptionSetting) {
        return new OptionEventTag(optionId, subscriptionSetting);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OptionEventTag)) {
            return false;
        }
        OptionEventTag tag = (OptionEventTag) other;
        return optionId.equals(tag.optionId) && subscriptionSetting == tag.subscriptionSetting;
    }

    @Override
    public int hashCode() {
        return optionId.hashCode() * 31 + subscriptionSetting;
    }

    @Override
    public String toString() {
        return "OptionEventTag{optionId=" + optionId + ", subscriptionSetting=" + subscriptionSetting + "}";
    }
}
