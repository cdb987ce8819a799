package unnamed;

import android.accounts.Account;

import java.util.function.Supplier;

/** Who is calling a people-intelligence service: the client app, its platform and the account. */
public final class ServiceEnvironment {
    public final ClientInfo clientInfo;
    public final PlatformInfo platformInfo;
    public final Supplier<Account> accountSupplier;

    public ServiceEnvironment(ClientInfo clientInfo, PlatformInfo platformInfo, Supplier<Account> accountSupplier) {
        this.clientInfo = clientInfo;
        this.platformInfo = platformInfo;
        this.accountSupplier = accountSupplier;
    }
}
