/*
 * Runs one of three account jobs on the context held by target, chosen by the kind given to the
 * constructor. Kind 10 checks that the app's package may access Google accounts, and returns true
 * or throws. Kind 11 lists the device's accounts. Kind 12 lists the accounts of type com.google
 * that have the context's required features, which are none. Kinds 10 and 12 first try the sign-in
 * API when the flags and AuthUtil.supportsAuthApi allow it; otherwise they ask the sign-in service
 * through AuthUtil.callWithService.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.auth.UserRecoverableAuthException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Cases 10 to 12 of MultiTaskCallable, split off: reads the device's accounts and their
 * authentication state through the sign-in service.
 */
public final class AccountsCallable implements Callable {
  /**
   * The kind, set once by the constructor; call() switches on it.
   */
  private int switchingField;
  /**
   * An AccountsContext, cast back in each case.
   */
  public Object target;

  @Override
  public final Object call() throws Exception {
    switch (switchingField) {
      case 10: {
              Context context = ((AccountsContext) target).context;
              CacheKeys.checkNotNull(context);
              AuthUtil.ensureMinimumVersion(context, 11400000);
              String packageName = context.getApplicationInfo().packageName;
              ClientChecks.verify(context);
              if (AccountsFeatureFlags.useAccessRequestApi() && AuthUtil.supportsAuthApi(context)) {
                ApiClientBase authAccountsClient = CacheKeys.createClientWrapper(context);
                CacheKeys.checkArgumentNotNull(packageName, "Client package name cannot be null!");
                RequestBuilder b = RequestBuilders.newBuilder();
                b.features = new ApiFeature[] {
                    AuthFeatures.accountsFeature
                };
                b.request = new AuthRequest(packageName, 1);
                b.code = 1514;
                RequestBuilders requestBuilders = b.build();
                final PendingTask taskClient = ((AuthApiClient) authAccountsClient).doRead(requestBuilders);
                Bundle bundle = null;
                try {
                  bundle = (Bundle) AuthUtil.awaitResult(taskClient, "google accounts access request");
                  String error = bundle.getString("Error");
                  Intent intent2 = (Intent) bundle.getParcelable("userRecoveryIntent");
                  // The Error entry is read as a status. Success gives true. A user-recoverable
                  // status throws with the bundle's recovery intent, so the caller can show it to
                  // the user. Any other status throws an AuthException that carries the error
                  // text.
                  AuthStatus status = AuthStatus.fromString(error);
                  if (AuthStatus.SUCCESS.equals(status)) {
                    return true;
                  } else if (AuthStatus.isUserRecoverable(status)) {
                    AuthUtil.LOGGER.warn("isUserRecoverableError status: " + status);
                    throw new UserRecoverableAuthException(error, intent2);
                  } else {
                    throw new AuthException(error);
                  }
                } catch (ApiCallException e) {
                  // If handleApiException returns instead of throwing, control leaves this branch
                  // and the service fallback below gives the answer.
                  AuthUtil.handleApiException(e, "google accounts access request");
                }
              }

              // Reached when the API is not used or its failure was handled; the service's Boolean
              // result is the answer.
              AuthRequestFallback authRequestFallback = new AuthRequestFallback(packageName);
              return (Boolean) AuthUtil.callWithService(context, AuthUtil.defaultCaller, authRequestFallback);
            }
      case 11: {
        // Get Accounts
        return Arrays.asList(AuthUtil.getAccountsArray(((AccountsContext) target).context));
      }
      case 12: {
        Context context = ((AccountsContext) target).context;
        String[] scopes = AccountsContext.scopes;
        CacheKeys.checkNotNull(context);
        CacheKeys.checkNotEmpty("com.google");
        AuthUtil.ensureMinimumVersion(context, 8400000);
        ClientChecks.verify(context);
        Account[] accounts = null;
        // Get Accounts
        if (AccountsFeatureFlags.flags.get().useAccountsApi() && AuthUtil.supportsAuthApi(context)) {
          ApiClientBase authAccountsClient = CacheKeys.createClientWrapper(context);
          AccountsRequest accountsRequest = new AccountsRequest("com.google", scopes);
          RequestBuilder b = RequestBuilders.newBuilder();
          b.features = new ApiFeature[]{AuthFeatures.accountsFeature};
          b.request = new AuthRequest(accountsRequest, 2);
          b.code = 1516;
          RequestBuilders requestBuilders = b.build();
          PendingTask taskClient = ((AuthApiClient) authAccountsClient).doRead(requestBuilders);
          try {
            List<Account> response = (List<Account>) AuthUtil.awaitResult(taskClient, "Accounts retrieval");
            AuthUtil.checkAccountList(response);
            accounts = response.toArray(new Account[0]);
          } catch (ApiCallException e) {
            AuthUtil.handleApiException(e, "Accounts retrieval");
          }
        }
        // accounts is still null when the API path was skipped or its exception was handled
        // without a throw, so the service fetch fills it.
        if (accounts == null) {
          AccountsFetcher accountsRequestFallback =
              new AccountsFetcher(scopes);

          accounts = (Account[]) AuthUtil.callWithService(context, AuthUtil.defaultCaller, accountsRequestFallback);
        }
        // Arrays.asList wraps the array as a fixed-size list backed by it.
        return Arrays.asList(accounts);
      }
    }
    // Any kind other than 10, 11 or 12 fails here when called, not when constructed.
    throw new IllegalArgumentException("No task of kind " + switchingField);
  }

  public AccountsCallable(AccountsContext accountsContext, int i) {
    this.switchingField = i;
    target = accountsContext;
  }
}
