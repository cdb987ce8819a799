/*
 * Reads flag values as strings, booleans or longs, keyed by account name or numeric account id;
 * also lists accounts and registers FlagObserver2 listeners.
 */
package unnamed;

import java.util.List;

public interface FlagReader
{

    public abstract void addListener(FlagObserver2 flagobserver);

    public abstract boolean getBooleanForAccount(ConfigFlag configflag, int i);

    public abstract boolean getBooleanValue(ConfigFlag configflag, String s);

    public abstract List getAccounts();

    public abstract Long getLongForAccount(ConfigFlag configflag, int i);

    public abstract Long getLongValue(ConfigFlag configflag, String s);

    public abstract String getStringValue(ConfigFlag configflag, String s);
}
