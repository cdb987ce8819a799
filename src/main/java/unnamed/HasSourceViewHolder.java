/*
 * Declares one accessor through which implementers expose a SourceAndMetadataViewHolder.
 */
package unnamed;

public abstract interface HasSourceViewHolder
{
  public abstract SourceAndMetadataViewHolder getSourceViewHolder();
}
