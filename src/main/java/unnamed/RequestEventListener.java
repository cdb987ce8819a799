/*
 * Callback for the timing and size of one finished network request.
 */
package unnamed;

public interface RequestEventListener {
  public void onRequestEvent(int accountId, 
      String sourcePrimary, 
      String sourceSecondary, 
      long requestStartMillis, 
      long responseStartMillis,
      long endMillis,
      long byteCount,
      String networkType);
}
