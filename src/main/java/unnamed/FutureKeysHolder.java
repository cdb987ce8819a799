package unnamed;

/** Hands out the service client that a vanity peer sends its request with (OneUpVanityPeer). */
public interface FutureKeysHolder {
    RpcClient getFutureKeys();
}
