/*
 * Declares inject3, which HiltSearchHistoryCardView calls once when a view is constructed.
 */
package unnamed;

public interface SearchHistoryCardInjector {
    void inject3();
}
