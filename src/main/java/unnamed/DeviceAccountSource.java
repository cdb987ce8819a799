package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's Google accounts as the people sheet's owners (AccountSource): each load asks the
 * sign-in stand-in (AccountsClient) on the executor and gives an ImmutableList of ActionRecordFactory,
 * one per account, named by it. The accounts are not watched, so listeners are kept but not told.
 */
public final class DeviceAccountSource implements AccountSource {
    private final Context context;
    private final ListeningExecutor executor;
    private final List<AccountListener> listeners = new CopyOnWriteArrayList<>();

    public DeviceAccountSource(Context context, ListeningExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public ListenableFuture load() {
        return executor.submit(() -> {
            List owners = new ArrayList();
            for (Account account : AccountsClient.getAccounts(context)) {
                ActionRecord record = ActionRecordFactory.newBuilder();
                record.setAccountName(account.name);
                owners.add(record.build());
            }
            return ImmutableList.copyOf(owners);
        });
    }

    @Override
    public ListenableFuture loadFallback() {
        return load();
    }

    @Override
    public void addListener(AccountListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(AccountListener listener) {
        listeners.remove(listener);
    }
}
