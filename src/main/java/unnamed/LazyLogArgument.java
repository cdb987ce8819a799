/*
 * Base for log arguments whose text is produced by render only when toString is called.
 */
package unnamed;

public abstract class LazyLogArgument {
    public abstract String render();

    @Override
    public final String toString() {
        return this.render();
    }
}
