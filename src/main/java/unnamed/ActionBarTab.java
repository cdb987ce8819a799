package unnamed;

/** A tab of an action bar in tab navigation, as ActionBarBase adds and selects it. */
public abstract class ActionBarTab {
}
