/*
 * Single-method interface that hands out a MediaItemViewHolder when asked.
 */
package unnamed;

public abstract interface MediaItemHolderProvider
{
  public abstract MediaItemViewHolder getMediaHolder();
}
