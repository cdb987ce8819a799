package unnamed;

/** Told by a {@link LoginHelper} how its login ended. */
public interface LoginListener {
    void onLoginStateChanged(LoginState state);
}
