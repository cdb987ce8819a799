/*
 * Turns a list of accounts into one future per account and joins them. apply casts its input to a
 * list of Account objects and looks each one up through the dispatcher's account source. It passes
 * each lookup result to the second function, which returns a future. Once every future has
 * succeeded, AccountResultsCombiner merges the results on the direct executor. Any throwable,
 * checked or not, leaves apply unchanged through rethrow.
 */
package unnamed;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs a function for each account of the list and combines the per-account results (moved from
 * AsyncDispatchFunction case 7, with its EventDispatcher2 constructor, which nothing calls).
 */
public final class AccountFanOutFunction implements AsyncFunction {
    /**
     * Typed as Object, but apply casts it to EventDispatcher2, so any other type fails there with
     * a ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    public AccountFanOutFunction(EventDispatcher2 primary, Function2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        try {
            EventDispatcher2 self = (EventDispatcher2) this.primary;
            Function2 f2 = (Function2) this.secondary;
            List accounts = (List) input;
            ArrayList allFutures = new ArrayList();
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                Account account = (Account) it.next();
                EventDispatcher2 eventDispatcher = (EventDispatcher2) self;
                allFutures.add((ListenableFuture) f2.apply(((Executor2) eventDispatcher.accountSource).forAccount(account)));
            }
            // whenAllSucceed fails if any account's future fails; the combiner gets the same
            // account list and futures in matching order.
            return FutureUtils2.whenAllSucceed(allFutures).call(new AccountResultsCombiner(self, accounts, allFutures), DirectExecutor.INSTANCE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
