package unnamed;

/** A component that hands out the state that its screen keeps across configuration changes. */
public interface RetainedStateOwner {
    ViewModel getViewModel();
}
