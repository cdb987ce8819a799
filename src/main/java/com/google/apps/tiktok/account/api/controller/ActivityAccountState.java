package com.google.apps.tiktok.account.api.controller;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountDataReader;
import unnamed.AccountSession;
import unnamed.AccountStateHolder;
import unnamed.AccountStateSource;
import unnamed.ExtensionStore;
import unnamed.LayoutListener;
import unnamed.SetProvider;
import unnamed.Optional2;

/**
 * The account state of one activity, as its component builds it: the activity's session, the
 * home contributions and the account store (as extension store), the handler that keeps state across
 * recreation, an optional override and the holder of the account controller. The account is the
 * one that the activity's intent names ("account_id"), -1 when it names none; listeners hear of
 * each change.
 */
public final class ActivityAccountState implements AccountStateSource {
    public final AccountSession accountSession;
    public final SetProvider contributions;
    public final KeepStateCallbacksHandler keepStateCallbacksHandler;
    public final ExtensionStore extensionStore;
    public final Optional2 override;
    public final AccountStateHolder accountStateHolder;
    private final List<LayoutListener> listeners = new ArrayList<LayoutListener>();
    private int accountId = -1;
    private AccountDataReader accountData;

    public ActivityAccountState(AccountSession accountSession, SetProvider contributions,
            KeepStateCallbacksHandler keepStateCallbacksHandler, ExtensionStore extensionStore,
            Optional2 override, AccountStateHolder accountStateHolder) {
        this.accountSession = accountSession;
        this.contributions = contributions;
        this.keepStateCallbacksHandler = keepStateCallbacksHandler;
        this.extensionStore = extensionStore;
        this.override = override;
        this.accountStateHolder = accountStateHolder;
        this.accountId = accountSession.host.getIntent().getIntExtra("account_id", -1);
    }

    @Override
    public int getCount() {
        return accountId;
    }

    @Override
    public AccountDataReader getAccountData() {
        return accountData;
    }

    @Override
    public boolean isEnabledLegacy() {
        return accountId != -1 && accountData != null;
    }

    @Override
    public boolean isEnabled() {
        return accountId != -1;
    }

    @Override
    public void addListener(LayoutListener listener) {
        listeners.add(listener);
    }
}
