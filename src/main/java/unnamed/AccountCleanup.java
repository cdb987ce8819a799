package unnamed;

import java.io.File;

/**
 * Kind 3 of the account wipe-out (after the device's accounts are loaded): deletes the folders of
 * the account ids given whose account the account store no longer holds.
 */
public final class AccountCleanup implements AsyncFunction {
    private final AccountWipeoutTask wipe;
    private final ImmutableSet accountIds;
    private final int kind;

    public AccountCleanup(AccountWipeoutTask wipe, ImmutableSet accountIds, int kind) {
        this.wipe = wipe;
        this.accountIds = accountIds;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object accounts) {
        AccountStore store = (AccountStore) wipe.accountStore.accountsSupplier.get();
        ImmutableSetBuilder obsolete = ImmutableSet.builder();
        for (Object id : accountIds) {
            if (!store.isAccountPresent((Integer) id)) {
                obsolete.add(id);
            }
        }
        ImmutableSet obsoleteIds = obsolete.build();
        if (!obsoleteIds.isEmpty()) {
            for (Object dir : wipe.storage.listAccountFiles(null, obsoleteIds)) {
                delete((File) dir);
            }
        }
        return DoneFuture.EMPTY;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
