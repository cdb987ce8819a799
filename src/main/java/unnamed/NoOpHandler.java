/*
 * Empty CollexionListener with no members of its own; CollexionComponents binds it as the
 * collexion listener.
 */
package unnamed;

public final class NoOpHandler implements CollexionListener {
}
