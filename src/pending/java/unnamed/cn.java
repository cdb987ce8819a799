/*
 * Resolves a class name through cb.aC, using a value reached from the stored manager.
 */
package unnamed;

final class cn extends ch {
    final cv b;

    @Override
    public final cb b(String className) {
        return cb.aC(b.j.c, className);
    }

    cn(cv manager) {
        b = manager;
    }
}
