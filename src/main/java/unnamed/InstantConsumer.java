/*
 * Consumer that keeps a QueryParams holder and a kind number, though accept reads neither. A
 * non-Instant argument throws ClassCastException, while null passes the cast.
 */
package unnamed;

import j$.time.Instant;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class InstantConsumer implements Consumer {
    private final int kind;
    public final QueryParams holder;

    public InstantConsumer(QueryParams holder, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void accept(Object arg1) {
        // Every variant only checks that the value is an Instant.
        Instant instant = (Instant) arg1;
    }

    @Override
    public final Consumer andThen(Consumer arg1) {
        return Consumer$_CC.$default$andThen(this, arg1);
    }
}
