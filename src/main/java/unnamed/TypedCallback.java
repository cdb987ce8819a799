package unnamed;

/* Forwards each callback to the target selected by kind. */
public final class TypedCallback implements StreamListener
{
    private final int kind;
    final Object target;

    /**
     * Kinds 1 and 2 pass false here, while onEmpty() and onRefreshFinished() pass true; any other
     * kind makes the recycler view important for accessibility again (0, auto).
     */
    @Override
    public final void onHasData()
    {
        // Kind 0 reports the cold launch on every callback; ColdLaunchReporter ignores repeats
        // once its builder is frozen.
        switch (kind)
        {
        case 0: // '\0'
            ((ColdLaunchReporter)target).reportColdLaunch();
            return;
        case 1: // '\001'
            ((CircleListener)target).updateWeights(false);
            return;
        case 2: // '\002'
            ((DialogWeightController)target).applyExpandedWeights(false);
            return;
        }
        // Any kind above 2 lands here, and the target must then be a RecyclerViewBinder or the cast throws.
        ((RecyclerViewBinder)target).recyclerView.setImportantForAccessibility(0);
    }

    @Override
    public final void onEmpty()
    {
        switch (kind)
        {
        case 0: // '\0'
            ((ColdLaunchReporter)target).reportColdLaunch();
            return;
        case 1: // '\001'
            ((CircleListener)target).updateWeights(true);
            return;
        case 2: // '\002'
            ((DialogWeightController)target).applyExpandedWeights(true);
            return;
        }
        // Same fallthrough as onHasData(), but passes 2 (not important for accessibility).
        ((RecyclerViewBinder)target).recyclerView.setImportantForAccessibility(2);
    }

    @Override
    public final void onRefreshFinished()
    {
        switch (kind)
        {
        case 0: // '\0'
            ((ColdLaunchReporter)target).reportColdLaunch();
            return;
        case 1: // '\001'
            ((CircleListener)target).updateWeights(true);
            return;
        case 2: // '\002'
            ((DialogWeightController)target).applyExpandedWeights(true);
            return;
        }
        ((RecyclerViewBinder)target).recyclerView.setImportantForAccessibility(2);
    }

    /**
     * Does nothing for every kind.
     */
    public final void c()
    {
        int i = kind;
    }

    public TypedCallback(CircleListener circleListener, int i)
    {
        kind = i;
        target = circleListener;
    }

    public TypedCallback(ColdLaunchReporter coldlaunchreporter, int i)
    {
        kind = i;
        target = coldlaunchreporter;
    }

    public TypedCallback(DialogWeightController dialogweightcontroller, int i)
    {
        kind = i;
        target = dialogweightcontroller;
    }

    public TypedCallback(RecyclerViewBinder recyclerViewBinder, int i)
    {
        kind = i;
        target = recyclerViewBinder;
    }
}
