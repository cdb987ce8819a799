/*
 * Declares inject4, which HiltAutocompleteCardView calls once when a view is constructed.
 */
package unnamed;

public interface AutocompleteCardInjector {
    void inject4();
}
