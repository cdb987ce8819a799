/*
 * Declares a single accessor returning a MentionViewState.
 */
package unnamed;

public interface MentionViewStateProvider {
    MentionViewState getViewState();
}
