/*
 * ExtensionListener that adds no members; ServiceModules binds it as the ExtensionListener.
 */
package unnamed;

final class NoOpListener implements ExtensionListener {
    public NoOpListener() {
    }
}
