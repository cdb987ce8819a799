/*
 * Reuses entries through a static pool: obtain takes a pooled entry or makes one, and recycle
 * clears value, first and second before giving it back.
 */
package unnamed;

public final class PooledEntry {
   public static final Pool pool = new SimplePool(20);
   public int value;
   public Element first;
   public Element second;

   public static PooledEntry obtain() {
      PooledEntry entry;
      if ((entry = (PooledEntry)pool.obtain()) == null) {
         entry = new PooledEntry();
      }

      return entry;
   }

   public static void recycle(PooledEntry entry) {
      entry.value = 0;
      entry.first = null;
      entry.second = null;
      pool.release(entry);
   }

   private PooledEntry() {
   }
}
