package unnamed;

/** The activity result handler that ActivityResultModule adds to the registry's list under ActivityResultHandler. */
public final class ActivityResultHandlerImpl {
}
