/*
 * Exposes the autocomplete card's view holder through getViewHolder2 to implementing components.
 */
package unnamed;

public interface AutocompleteCardComponent {
    public AutocompleteCardViewHolder getViewHolder2();
}
