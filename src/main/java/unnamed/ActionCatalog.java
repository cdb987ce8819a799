package unnamed;

/**
 * The kinds of action that a people sheet's quick-action chooser offers; the chooser gets the
 * kind by name ("itemCatalog").
 */
public enum ActionCatalog {
    CALL,
    VOICE_CALL,
    VOICE_CHAT
}
