package unnamed;

/**
 * A membership action chosen on a community: the texts of its confirmation (primary, secondary
 * and the action's label), the action's type and a second type that qualifies it.
 */
public abstract class EventData implements Event {
    public abstract String getPrimaryText();

    public abstract String getSecondaryText();

    public abstract String getActionText();

    public abstract int getActionType();

    public abstract int getSecondaryType();
}
