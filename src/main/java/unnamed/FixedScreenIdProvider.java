package unnamed;

/** A screen that is always the same one. */
public final class FixedScreenIdProvider implements ScreenIdProvider {
    private final ScreenViewId screenId;

    public FixedScreenIdProvider(ScreenViewId screenId) {
        this.screenId = screenId;
    }

    @Override
    public ScreenViewId getScreenId() {
        return screenId;
    }
}
