/*
 * Fills a CardView2 from an AccountKey2; CardViewAdapter2 chooses one binder per entity type.
 */
package unnamed;

public interface ViewBinder {
  void bind(CardView2 cardView2, AccountKey2 accountKey2);
}
