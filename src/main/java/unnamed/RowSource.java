/*
 * An abstract source of rows that reports its count and reloads them.
 */
package unnamed;

@Deprecated
public abstract class RowSource
{
	public abstract int count();

	public abstract void refresh();
}
