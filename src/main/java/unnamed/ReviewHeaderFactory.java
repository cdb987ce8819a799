/*
 * Supplies a new IndexedHeaderBinder built with argument 1 on each call.
 */
package unnamed;

public final class ReviewHeaderFactory implements MemberHandler {
    @Override
    public final HeaderBinder a() {
        return new IndexedHeaderBinder(1);
    }
}
