package unnamed;

/** Names the screen whose view ScreenLogger logs. */
public interface ScreenIdProvider {
    ScreenViewId getScreenId();
}
