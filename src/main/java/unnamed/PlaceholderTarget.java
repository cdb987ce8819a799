/*
 * An ImageRequest built with two null arguments. Its key and name lookups throw
 * UnsupportedOperationException, and start only sets state 3.
 */
package unnamed;

final class PlaceholderTarget extends ImageRequest
{
    public PlaceholderTarget() {
        super(null, null);
    }

    @Override
    public final String getKey() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void start() {
        this.setState(3);
    }
}
