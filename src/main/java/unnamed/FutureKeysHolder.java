package unnamed;

/** Hands out the FutureKeys that a peer keys its requests with. */
public interface FutureKeysHolder {
    FutureKeys getFutureKeys();
}
