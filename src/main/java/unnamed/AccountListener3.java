/*
 * Keeps an ordered stack of back handlers and offers each back press to them from the most
 * recently pushed down, stopping at the first that returns true. The constructor registers the
 * stack with the given registrar.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class AccountListener3 implements Attachable, BackPressCallback
{
    public final List handlers;

    @Override
    public final boolean onBackPressed() {
        for (int i = this.handlers.size() - 1; i >= 0; --i) {
            if (((BackNavigationHandler)this.handlers.get(i)).handleBack()) {
                return true;
            }
        }
        return false;
    }

    public final void push(final BackNavigationHandler backNavigationHandler) {
        // A handler may be on the stack only once; pushing it again throws before the list
        // changes.
        if (this.handlers.contains(backNavigationHandler)) {
            throw new IllegalStateException("BackNavigationHandler already on stack.");
        }
        this.handlers.add(backNavigationHandler);
    }

    public AccountListener3(final ComponentRegistrar3 componentRegistrar3) {
        this.handlers = new ArrayList();
        componentRegistrar3.register(this);
    }
}
