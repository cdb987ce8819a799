package unnamed;

/** Told when a services API's client has connected (see CommonUtils.buildClientLegacy). */
public interface ConnectionListener {
}
