/*
 * Stream provider that is also told when the query changes.
 */
package unnamed;

public interface QueryCallback extends StreamProvider {
  void onQueryChanged(String str);
}
