package unnamed;

/**
 * The common type of the stream's parts (card stores, card view factories, stream lifecycles), by
 * which they are bound and looked up.
 */
public interface StreamBase {
}
