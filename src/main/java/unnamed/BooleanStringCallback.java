package unnamed;

/**
 * Asks for a +1 (or its undo) on a stream card's activity; SyncRequestController does it.
 */
public interface BooleanStringCallback {
  void requestSync(String aid, boolean insertActivityOnly, boolean immediate, CardBaseView origin);
}
