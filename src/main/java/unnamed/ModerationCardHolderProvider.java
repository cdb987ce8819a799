/*
 * Gives access to a ModerationCardViewHolder through its single getter.
 */
package unnamed;

public interface ModerationCardHolderProvider
{ 
    ModerationCardViewHolder getModerationCardViewHolder();
}
