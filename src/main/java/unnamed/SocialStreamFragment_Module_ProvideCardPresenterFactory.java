/*
 * Carries fourteen collaborators of an account-bound stream screen as public final fields. The
 * type builds nothing itself; it only keeps what its constructor is given. Readers take the fields
 * directly, so every value is fixed once the object exists, and no setter can swap one later.
 */
package unnamed;

/**
 * The account binding of a stream screen: its account context and selection, the activity's account state, navigator and error handler, the keep-state handler, the account controller, the UI callbacks, the extension registry and five optional overrides.
 */
public final class SocialStreamFragment_Module_ProvideCardPresenterFactory {
    public final AccountContext accountContext;
    public final AccountSelection accountSelection;
    public final com.google.apps.tiktok.account.api.controller.ActivityAccountState state;
    public final Navigator navigator;
    public final AccountErrorHandler errorHandler;
    public final com.google.apps.tiktok.account.api.controller.KeepStateCallbacksHandler handler;
    public final AccountController accountController;
    public final AccountUiCallbacks uiCallbacks;
    public final ExtensionRegistry extensionRegistry;
    /**
     * The five Optional2 fields share one type and differ only by position, so the constructor's
     * last five arguments land in firstOptional, providedOptional, secondOptional, thirdOptional
     * and fourthOptional in exactly that order; swapping two of them at a call site still
     * compiles.
     */
    public final Optional2 firstOptional;
    public final Optional2 providedOptional;
    public final Optional2 secondOptional;
    public final Optional2 thirdOptional;
    public final Optional2 fourthOptional;

    /**
     * Assigns each argument to its field with no checks, so a null passes through and surfaces
     * only when a reader uses that field.
     */
    public SocialStreamFragment_Module_ProvideCardPresenterFactory(AccountContext accountContext, AccountSelection accountSelection, com.google.apps.tiktok.account.api.controller.ActivityAccountState state, Navigator navigator, AccountErrorHandler errorHandler, com.google.apps.tiktok.account.api.controller.KeepStateCallbacksHandler handler, AccountController accountController, AccountUiCallbacks uiCallbacks, ExtensionRegistry extensionRegistry, Optional2 firstOptional, Optional2 providedOptional, Optional2 secondOptional, Optional2 thirdOptional, Optional2 fourthOptional) {
        this.accountContext = accountContext;
        this.accountSelection = accountSelection;
        this.state = state;
        this.navigator = navigator;
        this.errorHandler = errorHandler;
        this.handler = handler;
        this.accountController = accountController;
        this.uiCallbacks = uiCallbacks;
        this.extensionRegistry = extensionRegistry;
        this.firstOptional = firstOptional;
        this.providedOptional = providedOptional;
        this.secondOptional = secondOptional;
        this.thirdOptional = thirdOptional;
        this.fourthOptional = fourthOptional;
    }
}
