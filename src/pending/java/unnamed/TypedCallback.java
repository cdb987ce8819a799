package unnamed;

/* Forwards each callback to the target selected by kind. */
public final class TypedCallback implements kil
{
    private final int kind;
    final Object target;

    /**
     * Kinds 1 and 2 pass false here, while b() and d() pass true; any other kind falls through to
     * adh.o with 0.
     */
    @Override
    public final void a()
    {
        // Kind 0 reports the cold launch on every callback; ColdLaunchReporter ignores repeats
        // once its builder is frozen.
        switch (kind)
        {
        case 0: // '\0'
            ((ColdLaunchReporter)target).reportColdLaunch();
            return;
        case 1: // '\001'
            ((PhotosphereCache)target).setCovered(false);
            return;
        case 2: // '\002'
            ((DialogWeightController)target).setCovered(false);
            return;
        }
        // Any kind above 2 lands here, and the target must then be a kjl or the cast throws.
        adh.o(((kjl)target).a, 0);
    }

    @Override
    public final void b()
    {
        switch (kind)
        {
        case 0: // '\0'
            ((ColdLaunchReporter)target).reportColdLaunch();
            return;
        case 1: // '\001'
            ((PhotosphereCache)target).setCovered(true);
            return;
        case 2: // '\002'
            ((DialogWeightController)target).setCovered(true);
            return;
        }
        // Same fallthrough as a(), but passes 2 instead of 0.
        adh.o(((kjl)target).a, 2);
    }

    @Override
    public final void d()
    {
        switch (kind)
        {
        case 0: // '\0'
            ((ColdLaunchReporter)target).reportColdLaunch();
            return;
        case 1: // '\001'
            ((PhotosphereCache)target).setCovered(true);
            return;
        case 2: // '\002'
            ((DialogWeightController)target).setCovered(true);
            return;
        }
        adh.o(((kjl)target).a, 2);
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public final void c()
    {
        int i = kind;
    }

    public TypedCallback(PhotosphereCache photospherecache, int i)
    {
        kind = i;
        target = photospherecache;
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

    public TypedCallback(kjl kjl1, int i)
    {
        kind = i;
        target = kjl1;
    }
}
