/*
 * Component view through which SearchResultsFragment gets its SearchResultsPeer during onAttach.
 */
package unnamed;

public interface SearchResultsPeerProvider {
   SearchResultsPeer getSearchResultsPeer();
}
