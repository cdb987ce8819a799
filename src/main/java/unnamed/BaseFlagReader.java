/*
 * Turns the string a subclass returns for a flag and account name into typed values: longs by
 * parsing, booleans by a case-insensitive match with "true". The numeric-account variants first
 * check that the AccountStore holds the account, then resolve its account name and delegate to the
 * name-based getters.
 */
package unnamed;

import android.content.Context;

public abstract class BaseFlagReader
    implements FlagReader
{

    protected final Context context;

    protected final AccountStore accountManager;
    
    /**
     * Looks the store up through ComponentRegistry on each call rather than using accountManager.
     */
    private final String getAccountName(int accountId)
    {
        AccountDataReader account = ComponentRegistry.get(context, AccountStore.class).getAccount(accountId);
        return account.getString2("account_name");
    }

    /**
     * Null and unparsable text both end in NumberFormatException, so both yield null.
     */
    public final Long getLongValue(ConfigFlag flag, String accountName)
    {
        try
        {
            return Long.parseLong(getStringValue(flag, accountName));
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    public abstract String getStringValue(ConfigFlag flag, String accountName);

    public final boolean getBooleanForAccount(ConfigFlag flag, int account)
    {
        return accountManager.isAccountPresent(account) && getBooleanValue(flag, getAccountName(account));
    }

    public final boolean getBooleanValue(ConfigFlag flag, String accountName)
    {
        return "true".equalsIgnoreCase(getStringValue(flag, accountName));
    }

    public final Long getLongForAccount(ConfigFlag flag, int account)
    {
        return accountManager.isAccountPresent(account) ? getLongValue(flag, getAccountName(account)) : null;
    }

    protected BaseFlagReader(Context ctx)
    {
        context = ctx;
        accountManager = ComponentRegistry.get(ctx, AccountStore.class);
    }
}
