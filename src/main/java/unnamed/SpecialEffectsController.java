package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The fragment operations of a container: those waiting to run their effects, and those running. */
public final class SpecialEffectsController {
    public final List mPendingOperations = new ArrayList();
    public final List mRunningOperations = new ArrayList();
}
