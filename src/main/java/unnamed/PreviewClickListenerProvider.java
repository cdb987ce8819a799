/*
 * Supplies a PreviewClickListener through one method, so a lambda can implement it.
 */
package unnamed;

public interface PreviewClickListenerProvider {
    PreviewClickListener providePreviewClickListener();
}
