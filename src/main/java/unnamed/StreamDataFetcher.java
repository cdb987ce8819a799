/*
 * Starts an asynchronous stream data load for a millisecond value and returns its future.
 */
package unnamed;

public abstract interface StreamDataFetcher
{
  public abstract ListenableFuture fetchStreamData(long expirationMillis);
}
