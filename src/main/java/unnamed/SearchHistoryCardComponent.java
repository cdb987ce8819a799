/*
 * Exposes a SearchHistoryCardViewHolder through getViewHolder to implementing components.
 */
package unnamed;

public interface SearchHistoryCardComponent {
    public SearchHistoryCardViewHolder getViewHolder();
}
