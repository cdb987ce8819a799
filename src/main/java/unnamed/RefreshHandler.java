package unnamed;

/**
 * Refreshes a screen each time it comes back to the front: every resume after the first calls
 * target.refresh() (the first resume follows the screen's own first load).
 */
public final class RefreshHandler implements ResumeListener {
    public Refreshable6 target;
    private boolean resumedBefore;

    public RefreshHandler(ComponentRegistrar3 lifecycle) {
        lifecycle.register(this);
    }

    @Override
    public final void onResume() {
        if (resumedBefore && target != null) {
            target.refresh();
        }
        resumedBefore = true;
    }
}
