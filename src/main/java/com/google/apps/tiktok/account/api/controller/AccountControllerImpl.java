package com.google.apps.tiktok.account.api.controller;

import unnamed.AccountRequirements;
import unnamed.FutureSource;
import unnamed.FutureUtils2;
import unnamed.ListenableFuture;

/**
 * The account of a screen: the account chosen (accountId, -1 while none), or the error that
 * choosing it ended in. When the account requirements change, its observer has the choice checked
 * again (validator), unless a choice is under way, none was made or it failed; requirementsChanged
 * notes that a change was seen.
 */
public final class AccountControllerImpl {
    public final FutureSource validator;
    public int accountId = -1;
    public Throwable error;
    public boolean selectionInProgress;
    public boolean requirementsChanged;
    public final AccountControllerLifecycleObserver observer = new AccountControllerLifecycleObserver(this);

    public AccountControllerImpl(FutureSource validator, AccountRequirements requirements) {
        this.validator = validator;
        requirements.addObserver(observer);
    }

    public final boolean hasNoAccount() {
        return accountId == -1;
    }

    public final boolean hasError() {
        return error != null;
    }

    /** Checks the chosen account against the requirements again. */
    public final ListenableFuture revalidate() {
        try {
            return validator.call();
        } catch (Exception e) {
            return FutureUtils2.immediateFailedFuture(e);
        }
    }

    /** What the requirement manager calls back: controller is the account controller told. */
    public static final class AccountControllerLifecycleObserver {
        public final AccountControllerImpl controller;

        public AccountControllerLifecycleObserver(AccountControllerImpl controller) {
            this.controller = controller;
        }
    }
}
