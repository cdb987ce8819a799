package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the current account source, fetched again from sourceSupplier before each update, and
 * moves account listeners onto it.
 */
public final class AccountsUpdater {
    public final AtomicReference<AccountSource> currentSource = new AtomicReference<>();
    public final Provider sourceSupplier;

    public AccountsUpdater(Provider sourceSupplier) {
        this.sourceSupplier = sourceSupplier;
    }
}
