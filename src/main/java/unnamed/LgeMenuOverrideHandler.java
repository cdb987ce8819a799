package unnamed;

/** Handles the options menu on LG devices, added by LgeMenuOverrideModule. */
public final class LgeMenuOverrideHandler implements OptionsMenuHandler {
}
