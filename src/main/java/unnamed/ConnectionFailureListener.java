package unnamed;

/** Told when a services API's client fails to connect (see CommonUtils.buildClientLegacy). */
public interface ConnectionFailureListener {
}
