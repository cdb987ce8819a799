package unnamed;

/** The squares screens that tell their screen as they are logged (ScreenInfoProvider). */
public enum LoggedScreen {
    SQUARE_LANDING,
    SQUARE_SEARCH
}
