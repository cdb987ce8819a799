package unnamed;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.FileDescriptor;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

// Runs one of several small background tasks, chosen by switchingField, on the captured target.
public final class MultiTaskCallable implements Callable {
  private final int switchingField;
  public final Object target;

  @Override
  public final Object call() throws RemoteException, ErrnoException, AuthException, ServiceException, RetryException {
    Object result = null;
    switch (switchingField) {
      case 0: {
        return WorkIdCounters.readCounter((WorkDatabase) ((CircleRegistry) target).database, "next_alarm_manager_id");
      }
      case 1: {
            ((ScheduledTask) target).started.set(true);
            try {
                // Priority 10 is the Android background priority, so the task runs below the
                // foreground threads.
                android.os.Process.setThreadPriority(10);
                result = ((ScheduledTask) target).run();
                // Flushing pending binder commands right after run keeps queued reference releases
                // from waiting until this thread next touches binder.
                Binder.flushPendingCommands();
            } catch (Throwable th) {
                ((ScheduledTask) target).failed.set(true);
                // The failure flag is set before rethrowing, and finish still runs in the finally
                // block, so finish always sees either a completed result or null after a failure.
                throw th;
            } finally {
                ((ScheduledTask) target).finish(result);
            }
            return result;
        }
      case 2: {
        CircleRegistry scheduler = (CircleRegistry) target;
        int id = WorkIdCounters.readCounter((WorkDatabase) scheduler.database, "next_job_scheduler_id");
        // A negative counter is treated as unset or wrapped: the stored value is reset so the next
        // read gives 1, and this call returns 0. For example, a stored -1 yields id 0 and stores
        // 1.
        if (id < 0) {
          WorkIdCounters.writeCounter((WorkDatabase) scheduler.database, "next_job_scheduler_id", 0 + 1);
          id = 0;
        }
        return id;
      }
      case 3: {
        return ((ResultSource) target).buildRequest();
      }
      case 4: {
        ((ActorListHost) target).refreshPolicy.invalidate(((ActorListHost) target).accountId);
        return null;
      }
      case 5: {
        return ((ActorListHost) target).refreshPolicy.lookup(((ActorListHost) target).accountId).state.ordinal();
      }
      case 6: {
        Context context = ((BaseLoader) target).context;
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.configure(context, ((ContactsLoader) target).circleType);
        ClientFactory clientFact = clientBuilder.build();
        AsyncOp requestOp = new AsyncOp(context, clientFact);
        requestOp.addOperation(EmptyArgs.requestType, ((ContactsLoader) target).request, 104719816);
        requestOp.execute();
        AsyncOp asyncOp = requestOp;
        // The result is looked up by the same key, 104719816, that was used when the operation was
        // added; both numbers must stay equal.
        int s = asyncOp.indexOf(104719816);
        if (asyncOp.hasError(s)) {
          StringUtils.logWithSite(ContactsLoader.LOG.atError(), "FindPeople RPC error", "com/google/android/apps/plus/people/lists/suggestions/FindPeopleLoader", "lambda$getFindPeopleResponseFuture$2", '\u00b5', "FindPeopleLoader.java", asyncOp.getException());
        } else {
          // On an error the log is written and result stays null, so callers must handle a null
          // response rather than an exception.
          result = (PayloadMessage) asyncOp.getResult(s, PayloadMessage.parser);
        }
        return result;
      }
      case 7: {
        PersonFilterInput filterInput = (PersonFilterInput) target;
        List mentions = filterInput.selectedPeople;
        ProtoMapper mppr = ProtoMapper.defaultMapper;
        String query = filterInput.query;
        // Filtering needs both mentions and a query; a missing or empty list, or an empty query,
        // gives the shared empty list instead of a copy.
        if (mentions == null || mentions.isEmpty() || TextUtils.isEmpty(query)) {
          int listFlags = ListBase.flags;
          return EmptyListHolder.INSTANCE;
        }
        MentionNameFilter filter = new MentionNameFilter(mppr, query);
        // The transformed view is copied so the returned list does not depend on later changes to
        // selectedPeople.
        return CollectionUtils.copyOf(ListTransforms.transform(mentions, filter));
      }
      case 8: {
        // Each future is expected to be done already; getDoneValue reads it without waiting. A
        // false value only logs a warning, and every future is still checked.
        for (int i = 0; i < ((List) target).size(); i++) {
          if (!(Boolean) FutureUtils2.getDoneValue((Future) ((List) target).get(i))) {
            ((LogBuilder) ((LogBuilder) TranslatePostMixin.logger.atWarning()).withSite("com/google/android/apps/plus/stream/oneup/TranslatePostMixin", "lambda$updateStreamFromCache$0", (int) 299, "TranslatePostMixin.java")).log("One or more future to update translation failed");
          }
        }
        return null;
      }
      case 9: {
        // Same check as the previous case, but for the fetch path, with the size read once before
        // the loop.
        for (int i = 0, size = ((List) target).size(); i < size; i++) {
          if (!(Boolean) FutureUtils2.getDoneValue((Future) ((List) target).get(i))) {
            ((LogBuilder) ((LogBuilder) TranslatePostMixin.logger.atWarning()).withSite("com/google/android/apps/plus/stream/oneup/TranslatePostMixin", "lambda$fetchTranslationAndUpdateStream$2", (int) 417, "TranslatePostMixin.java")).log("One or more future to update translation failed");
          }
        }
        return null;
      }
      case 10: {
              Context context = ((AccountsContext) target).context;
              CacheKeys.checkNotNull(context);
              AuthHelper.ensureMinimumVersion(context, 11400000);
              String packageName = context.getApplicationInfo().packageName;
              ClientChecks.verify(context);
              // The newer API path runs only when its flag is on and the service supports it;
              // otherwise, or when the call ends in an ApiCallException that handleApiException
              // does not rethrow, the service fallback below answers.
              if (AccountsFeatureFlags.useAccessRequestApi() && AuthHelper.supportsAuthApi(context)) {
                Client authAccountsClient = CacheKeys.createClientWrapper(context);
                CacheKeys.checkArgumentNotNull(packageName, "Client package name cannot be null!");
                RequestBuilder b = RequestBuilders.newBuilder();
                b.features = new ApiFeature[] {
                    AuthFeatures.accountsFeature
                };
                b.request = new AuthRequest(packageName, 1);
                // The feature code sent with the access request; keep it paired with this request
                // type.
                b.code = 1514;
                RequestBuilders requestBuilders = b.build();
                final PendingTask taskClient = ((AuthApiClient) authAccountsClient).doRead(requestBuilders);
                Bundle bundle = null;
                try {
                  bundle = (Bundle) AuthHelper.awaitResult(taskClient, "google accounts access request");
                  String error = bundle.getString("Error");
                  Intent intent2 = (Intent) bundle.getParcelable("userRecoveryIntent");
                  // Only SUCCESS returns true; a recoverable status carries the recovery intent to
                  // the caller, and any other status becomes an AuthException.
                  AuthStatus status = AuthStatus.fromName(error);
                  if (AuthStatus.SUCCESS.equals(status)) {
                    return true;
                  } else if (AuthStatus.isUserRecoverable(status)) {
                    AuthHelper.logger.warn("isUserRecoverableError status: " + status);
                    throw new UserRecoverableAuthException(error, intent2);
                  } else {
                    throw new AuthException(error);
                  }
                } catch (ApiCallException e) {
                  AuthHelper.handleApiException(e, "google accounts access request");
                }
              }

              AuthRequestFallback authRequestFallback = new AuthRequestFallback(packageName);
              return (Boolean) AuthHelper.callWithService(context, AuthHelper.defaultCaller, authRequestFallback);
            }
      case 11: {
        // Get Accounts
        return Arrays.asList(AuthHelper.getAccountsArray(((AccountsContext) target).context));
      }
      case 12: {
        Context context = ((AccountsContext) target).context;
        String[] scopes = AccountsContext.scopes;
        CacheKeys.checkNotNull(context);
        CacheKeys.checkNotEmpty("com.google");
        // The minimum service version here, 8400000, is lower than the one required for the access
        // request in case 10.
        AuthHelper.ensureMinimumVersion(context, 8400000);
        ClientChecks.verify(context);
        Account[] accounts = null;
        // Get Accounts
        if (AccountsFeatureFlags.flags.get().useAccountsApi() && AuthHelper.supportsAuthApi(context)) {
          Client authAccountsClient = CacheKeys.createClientWrapper(context);
          AccountsRequest accountsRequest = new AccountsRequest("com.google", scopes);
          RequestBuilder b = RequestBuilders.newBuilder();
          b.features = new ApiFeature[]{AuthFeatures.accountsFeature};
          b.request = new AuthRequest(accountsRequest, 2);
          // The feature code sent with the accounts request.
          b.code = 1516;
          RequestBuilders requestBuilders = b.build();
          PendingTask taskClient = ((AuthApiClient) authAccountsClient).doRead(requestBuilders);
          try {
            List<Account> response = (List<Account>) AuthHelper.awaitResult(taskClient, "Accounts retrieval");
            // The returned list is checked before conversion, so an invalid response never reaches
            // the array.
            AuthHelper.checkAccountList(response);
            accounts = response.toArray(new Account[0]);
          } catch (ApiCallException e) {
            AuthHelper.handleApiException(e, "Accounts retrieval");
          }
        }
        // accounts is still null when the API path was skipped or its exception was absorbed, and
        // only then is the fallback used.
        if (accounts == null) {
          AccountsRequestFallback accountsRequestFallback =
              new AccountsRequestFallback(scopes);

          accounts = (Account[]) AuthHelper.callWithService(context, AuthHelper.defaultCaller, accountsRequestFallback);
        }
        return Arrays.asList(accounts);
      }
      case 13: {
        return (SuppliedValue) ((SupplierHolder) target).get();
      }
      case 14: {
        DeferrableExecutor deferrableExecutor = (DeferrableExecutor) target;
        ((LogBuilder) ((LogBuilder) DeferrableExecutor.logger.atInfo()).withSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterMaxDelay", 93, "DeferrableExecutor.java")).log("DeferrableExecutor unblocked after max task delay");
        // Both unblock paths log their own reason and then call the same enable, so either trigger
        // lifts the block.
        deferrableExecutor.enable();
        return null;
      }
      case 15: {
        DeferrableExecutor deferrableExecutor = (DeferrableExecutor) target;
        ((LogBuilder) ((LogBuilder) DeferrableExecutor.logger.atInfo()).withSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterResume", 99, "DeferrableExecutor.java")).log("DeferrableExecutor unblocked after onResume");
        deferrableExecutor.enable();
        return null;
      }
      case 16: {
          ((BroadcastReceiver.PendingResult) target).finish();
          return null;
        }
      case 17: {
        return ColorUtils.getColorScheme((Context) target);
      }
      case 18: {
        return SystemInfo.getDeviceInfo((Context) target);
      }
      case 19: {
        // lstat reports on a symbolic link itself rather than the file it points to, and it throws
        // ErrnoException when the path cannot be read.
        return Os.lstat((String) target);
      }
      default: {
        // The default case covers every code not listed above, so it requires a FileDescriptor
        // target.
        return Os.fstat((FileDescriptor) target);
      }
    }
  }

  public MultiTaskCallable(BroadcastReceiver.PendingResult pendingResult, int i) {
    this.switchingField = i;
    target = pendingResult;
  }

  public MultiTaskCallable(Context context, int i) {
    this.switchingField = i;
    target = context;
  }

  public MultiTaskCallable(ScheduledTask scheduledTask, int i) {
    this.switchingField = i;
    target = scheduledTask;
  }

  public MultiTaskCallable(CircleRegistry circleRegistry, int i) {
    this.switchingField = i;
    target = circleRegistry;
  }

  public MultiTaskCallable(ResultSource resultSource, int i) {
    this.switchingField = i;
    target = resultSource;
  }

  public MultiTaskCallable(ActorListHost actorListHost, int i) {
    this.switchingField = i;
    target = actorListHost;
  }

  public MultiTaskCallable(ContactsLoader contactsLoader, int i) {
    this.switchingField = i;
    target = contactsLoader;
  }

  public MultiTaskCallable(PersonFilterInput personFilterInput, int i) {
    this.switchingField = i;
    target = personFilterInput;
  }

  public MultiTaskCallable(AccountsContext accountsContext, int i) {
    this.switchingField = i;
    target = accountsContext;
  }

  public MultiTaskCallable(DeferrableExecutor deferrableExecutor, int i) {
    this.switchingField = i;
    target = deferrableExecutor;
  }

  public MultiTaskCallable(FileDescriptor fileDescriptor, int i) {
    this.switchingField = i;
    target = fileDescriptor;
  }

  public MultiTaskCallable(String str, int i) {
    this.switchingField = i;
    target = str;
  }

  public MultiTaskCallable(List list, int i) {
    this.switchingField = i;
    target = list;
  }

  public MultiTaskCallable(SupplierHolder supplierHolder, int i) {
    this.switchingField = i;
    target = supplierHolder;
  }
}
