/*
 * Empty OpsListener implementation, bound as the default by ServiceRegistrar2.
 */
package unnamed;

final class DefaultOpsListener implements OpsListener {
    public DefaultOpsListener() {
    }
}
