/*
 * Supplies a StreamDataManager; StreamDataFetcherImpl gets one per account through this.
 */
package unnamed;

public abstract interface StreamCardSource
{
  public abstract StreamDataManager getCardStream();
}
