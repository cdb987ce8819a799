/*
 * Single-method interface that hands out a ViewHolder when asked.
 */
package unnamed;

public abstract interface HolderProvider {
  public abstract ViewHolder getMediaGridHolder();
}
