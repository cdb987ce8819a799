package com.google.android.apps.circles.accounts;

import android.accounts.Account;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton instances kept per account.
 */
public class Singletons {
    private static final Map<Account, Map<Accounts.SingletonCreator<?>, Object>>
            sAccounts = new HashMap<Account, Map<Accounts.SingletonCreator<?>, Object>>();

    /**
     * Returns an instance of T for {@code account}, creating it via {@code creator} if it
     * doesn't already exist.
     *
     * @param account The account.
     * @param context The context.
     * @param creator The factory to create the instance if needed.
     * @return an instance of T.
     */
    public static <T> T getInstance(Account account, Context context,
            Accounts.SingletonCreator<T> creator) {
        synchronized (sAccounts) {
            Map<Accounts.SingletonCreator<?>, Object> objects = getInstances(account);
            @SuppressWarnings("unchecked")
            T res = (T) objects.get(creator);
            if (res == null) {
                Context appContext = context.getApplicationContext();
                res = creator.createInstance(account, appContext);
                objects.put(creator, res);
            }
            return res;
        }
    }

    /**
     * Removes all entries mapped from {@code account}.
     *
     * @param account The account.
     */
    public static void clear(Account account) {
        synchronized (sAccounts) {
            sAccounts.remove(account);
        }
    }

    private static Map<Accounts.SingletonCreator<?>, Object> getInstances(Account account) {
        Map<Accounts.SingletonCreator<?>, Object> objects = sAccounts.get(account);
        if (objects == null) {
            objects = new HashMap<Accounts.SingletonCreator<?>, Object>();
            sAccounts.put(account, objects);
        }
        return objects;
    }
}
