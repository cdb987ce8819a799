package unnamed;

/** Takes what an account's loader delivers for its screen: the count that the loader gave. */
public interface FragmentDelegate {
    void deliver(int count);
}
