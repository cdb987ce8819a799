package unnamed;

/** A screen part whose view models keep their state with it: an app fragment. */
public interface SavedStateOwner {
}
