package unnamed;

/** Where a login that a {@link LoginHelper} runs has got to, as its listener is told. */
public enum LoginState {
    LOGGED_IN,
    LOGIN_CANCELED
}
