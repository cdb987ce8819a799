/*
 * Packs many small callbacks into one Runnable. Each constructor stores two objects in target and
 * argument plus a task id, and run switches on the id to cast the pair back and perform that id's
 * action. The actions cover chaining task results, connection and sign-in steps for API clients, a
 * service binding, media playback setup, activity launches and the account-removal count result.
 * The id passed must be one whose case expects exactly the stored pair of types, because every
 * case casts without checking. An id with no case of its own goes to the default executor
 * hand-off.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.android.apps.plus.views.PhotoView;
import com.google.android.libraries.abuse.reporting.ReportAbuseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class DispatchRunnable2 implements Runnable {
  /**
   * Потрібен для відрізнення лямбд.
  */
  private final int taskId;

  /**
   * Second object of the pair. Depending on the constructor it receives either the first or the
   * second parameter, so read the constructor before reusing an id.
   */
  final Object argument;
  /**
   * Other object of the pair. Both fields are final and set only by a constructor.
   */
  final Object target;

  @Override
  public final void run() {
    // Ids 0, 1 and 3 through 20 have their own case, and every other id, including 2, falls to
    // default.
    switch (taskId) {
      case 20:
        ((DelayedSchedulingExecutor) target).execute((Runnable) argument);
        break;
      case 19:
        // The policy is installed on the current thread before the runnable starts, so the
        // runnable runs under it. It is not restored afterwards.
        StrictMode.setThreadPolicy((StrictMode.ThreadPolicy) target);
        ((Runnable) argument).run();
        break;

      case 18: {
        HorizontalPager pager = (HorizontalPager) argument;
        // Scrolls so the selected item's left edge sits at index times item width, for example
        // index 2 with 300-pixel items gives 600. Target is then reported as the selected item.
        pager.scrollContainer.scrollTo(pager.selectedIndex * pager.getItemWidth(), 0);
        pager.onItemSelected((PagerItem) target);
        break;
      }
      case 17: {
        ReportAbuseActivity that2 = (ReportAbuseActivity) target;
        // The runnable runs only while the activity is not destroyed.
        if (!that2.destroyed) {
          ((Runnable) argument).run();
        }
        break;
      }
      case 16: {
        // Runs the callable and completes the task with its value or its failure. A Throwable that
        // is not an Exception, such as an Error, is wrapped in a RuntimeException so setException
        // always receives an Exception.
        ResultTask that3 = (ResultTask) target;
        try {
          that3.setResult(((Callable) argument).call());
        } catch (Exception e) {
          that3.setException(e);
        } catch (Throwable t) {
          that3.setException(new RuntimeException(t));
        }
        break;
      }
      case 15: {
        AsyncResult then = (AsyncResult) argument;
        AsyncResult ap;
        try {
          // getResult is inside the try, so a failure while reading the earlier result is reported
          // like a failure of map. Cancellation goes to onCanceled, and everything else goes to
          // onFailure.
          ap = ((SuccessContinuation) ((ChainedContinuation) target).continuation)
                  .map(then.getResult());
        } catch (WrappedExecutionException e) {
          // A wrapped exception is unwrapped when its cause is an Exception; otherwise the wrapper
          // itself is reported.
          if (e.getCause() instanceof Exception) {
            ((ChainedContinuation) target).onFailure((Exception) e.getCause());
          } else {
            ((ChainedContinuation) target).onFailure(e);
          }
          return;
        } catch (CancellationException e) {
          ((ChainedContinuation) target).onCanceled();
          return;
        } catch (Exception e) {
          ((ChainedContinuation) target).onFailure(e);
          return;
        }
        // Target subscribes to the mapped result for success, failure and cancellation, so
        // whichever outcome that result reaches is forwarded to target.
        ap.addSuccessListener(DirectExecutor.INSTANCE, (SuccessListener) target);
        ap.addFailureListener(DirectExecutor.INSTANCE, (FailureListener) target);
        ap.addCancelListener(DirectExecutor.INSTANCE, (CancelListener) target);
        break;
      }
      case 14:
        // Cases 14, 13 and 12 read the holder's callback and call it while holding the lock on
        // owner. A null callback skips delivery.
        synchronized (((TaskListenerHolder) target).owner) {
          TaskListenerHolder holder = (TaskListenerHolder) target;
          Object listener = holder.callback;
          if (listener != null) {
            ((SuccessListener) listener).onSuccess(((AsyncResult) argument).getResult());
          }
        }
        break;
      case 13:
        synchronized (((TaskListenerHolder) target).owner) {
          TaskListenerHolder holder = (TaskListenerHolder) target;
          Object listener = holder.callback;
          if (listener != null) {
            AsyncResult task = (AsyncResult) argument;
            Exception e = task.getException();
            // The failed task's exception is checked to be non-null before it reaches the
            // listener.
            Checks.checkNotNull(e);
            ((FailureListener) listener).onFailure(e);
          }
        }
        break;
      case 12:
        synchronized (((TaskListenerHolder) target).owner) {
          TaskListenerHolder holder = (TaskListenerHolder) target;
          Object listener = holder.callback;
          if (listener != null) {
            ((CompleteListener) listener).onComplete((AsyncResult) argument);
          }
        }
        break;
      case 11: {
        AsyncResult ap0;
        try {
          // Here the continuation itself returns the next AsyncResult. Exceptions it throws
          // complete resultTask directly, while a null return is reported through onFailure
          // instead.
          Object then0 = ((ResultContinuation) ((ChainedContinuation) target).continuation)
                  .then((AsyncResult) argument);
          ap0 = (AsyncResult) then0;
        } catch (WrappedExecutionException e) {
          if (e.getCause() instanceof Exception) {
            ((ChainedContinuation) target).resultTask.setException((Exception) e.getCause());
          } else {
            ((ChainedContinuation) target).resultTask.setException(e);
          }
          return;
        } catch (Exception e) {
          ((ChainedContinuation) target).resultTask.setException(e);
          return;
        }
        if (ap0 == null) {
          NullPointerException e = new NullPointerException("Continuation returned null");
          ((ChainedContinuation) target).onFailure(e);
          return;
        }
        // Same forwarding as case 15: target follows the returned result's outcome.
        ap0.addSuccessListener(DirectExecutor.INSTANCE, (SuccessListener) target);
        ap0.addFailureListener(DirectExecutor.INSTANCE, (FailureListener) target);
        ap0.addCancelListener(DirectExecutor.INSTANCE, (CancelListener) target);
        break;
      }
      case 10: {
        // A canceled earlier task cancels the owner without running the continuation. Otherwise
        // the continuation's value, or its unwrapped failure, completes the owner task.
        if (((ResultTask) argument).canceled) {
          ((ResultTask) ((TaskListenerHolder) target).owner).setCanceled();
        } else {
          Object result;
          try {
            ResultContinuation continuation = (ResultContinuation) ((TaskListenerHolder) target).callback;
            AsyncResult task = (AsyncResult) argument;
            result = continuation.then(task);
          } catch (WrappedExecutionException e) {
            if (e.getCause() instanceof Exception) {
              Exception cause = (Exception) e.getCause();
              Object owner = ((TaskListenerHolder) target).owner;
              ((ResultTask) owner).setException(cause);
            } else {
              ((ResultTask) ((TaskListenerHolder) target).owner).setException(e);
            }
            return;
          } catch (Exception e) {
            ((ResultTask) ((TaskListenerHolder) target).owner).setException(e);
            return;
          }
          ((ResultTask) ((TaskListenerHolder) target).owner).setResult(result);
        }
        break;
      }
      case 9: {
        Activity that4 = (Activity) target;
        that4.startActivityForResult((Intent) argument, 123);
        break;
      }
      case 8:
        // The activity of a help request's peer, or of a fragment's peer.
        ((Activity) (argument instanceof HelpClientPeer ? ((HelpClientPeer) argument).activity
            : ((Peer) argument).fragment)).startActivity((Intent) target);
        break;
      case 7: {
        SignInHandler that5 = (SignInHandler) target;
        final SignInResponse signIn = (SignInResponse) argument;
        // There are three outcomes: sign-in failed, sign-in succeeded but account resolution
        // failed, or both succeeded. Every branch releases signInClient after the connection has
        // been given its outcome.
        ConnectionResult result = signIn.status;
        if (result.isSuccess()) {
          AccountResolution resolveResult = signIn.resolveResponse;
          // A successful sign-in must carry a resolve response, and it is checked before use.
          Checks.checkNotNull(resolveResult);
          ConnectionResult result0 = resolveResult.status;
          if (!result0.isSuccess()) {
            String s = String.valueOf(String.valueOf(result0));
            Exception e = new Exception();
            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s), e);
            that5.connection.handleFailure(result0);
            that5.signInClient.release();
          } else {
            SignInHandler handler = that5;
            ApiClientConnection connection = handler.connection;
            AccountAccessor accountAccessor = resolveResult.getAccountAccessor();
            Set scopes = handler.scopes;
            // Both the accessor from the response and the handler's scopes must be non-null before
            // they are stored on the connection and it completes. Otherwise the connection fails
            // with a newly built status.
            if (accountAccessor != null && scopes != null) {
              connection.accountAccessor = accountAccessor;
              connection.scopes = scopes;
              connection.completeConnection();
            } else {
              Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
              ConnectionResult status = new ConnectionResult(4);
              connection.handleFailure(status);
            }
            that5.signInClient.release();
          }
        } else {
          that5.connection.handleFailure(result);
          that5.signInClient.release();
        }
        break;
      }
      case 6: {
        ListenerNotifier that6 = (ListenerNotifier) target;
        final Object o = ((ListenerRef) argument).listener;
        // A null listener reports failure to the notifier instead of notifying.
        if (o == null) {
          that6.onNotifyFailed();
          return;
        }
        try {
          that6.notifyListener(o);
          return;
        } catch (RuntimeException e) {
          that6.onNotifyFailed();
          throw e;
        }
      }
      case 5: {
        ApiClientConnection connection = (ApiClientConnection) argument;
        // When no managed client is registered under the connection's key, the result is dropped.
        ManagedClient managedClient = (ManagedClient) connection.manager.clientsByKey.get(connection.key);
        if (managedClient == null) {
          return;
        } else {
          ConnectionResult status = (ConnectionResult) target;
          // A failed status goes to the managed client. On success the connection is marked ready
          // first; a client that requires sign-in then completes the connection, and any other
          // asks for its remote service with a null first argument and its own scopes.
          if (!status.isSuccess()) {
            managedClient.handleConnectionFailure(status);
            return;
          } else {
            ((ApiClientConnection) argument).ready = true;
            ApiClientConnection readyConnection = (ApiClientConnection) argument;
            if (readyConnection.client.requiresSignIn()) {
              ((ApiClientConnection) argument).completeConnection();
              return;
            } else {
              try {
                ApiClient client = ((ApiClientConnection) argument).client;
                client.getRemoteService(null, client.getScopes());
                return;
              } catch (SecurityException e) {
                String tag = "GoogleApiManager";
                Log.e(tag, "Failed to get service from broker. ", e);
                ((ApiClientConnection) argument).client.disconnect("Failed to get service from broker.");
                managedClient.handleConnectionFailure(new ConnectionResult(10));
                return;
              }
            }
          }
        }
      }
      case 4: {
        MessengerConnection client = (MessengerConnection) argument;
        Object binder = target;
        // The binder result is applied while holding the client's monitor, and a null binder
        // disconnects the client.
        synchronized (client) {
          if (binder == null) {
            client.disconnect(0, "Null service connection");
          } else {
            try {
              TagManagementFragmentPeer peer = new TagManagementFragmentPeer((IBinder) binder);
              client.destination = peer;
            } catch (RemoteException e) {
              String message = e.getMessage();
              client.disconnect(0, message);
              return;
            }
            // State is set before onServiceConnected, so the callback already sees the new state.
            client.state = 2;
            client.onServiceConnected();
          }
        }
        break;
      }
      case 3: {
        MessengerConnection client = (MessengerConnection) target;
        // Only the request id reaches the client.
        int i = ((PendingRequest) argument).requestId;
        client.onEvent(i);
        break;
      }
      case 1: {
        BaseApiOperation that7 = (BaseApiOperation) target;
        // A canceled operation leaves the player untouched, as does a service whose player is
        // null.
        if (that7.isCanceled()) return;

        final SkyjamPlaybackService service = (SkyjamPlaybackService) argument;
        final MediaPlayer mediaPlayer = service.mediaPlayer;
        if (mediaPlayer != null) {
          FetchVideoUrlOp fetchVideoUrlOp0 = (FetchVideoUrlOp) that7;
          // Duration and status text are static fields of the service, so every instance shares
          // them.
          SkyjamPlaybackService.sDurationMillis = fetchVideoUrlOp0.durationMillis;
          final String assetUrl = fetchVideoUrlOp0.url;
          try {
            // The player is prepared asynchronously from the fetched url. An IOException from this
            // sequence, such as from setDataSource, stops playback instead of propagating.
            mediaPlayer.setAudioStreamType(3);
            ((SkyjamPlaybackService) argument).mediaPlayer.setLooping(false);
            ((SkyjamPlaybackService) argument).mediaPlayer.setDataSource(assetUrl);
            ((SkyjamPlaybackService) argument).mediaPlayer.prepareAsync();
            SkyjamPlaybackService.sStatusText = ((SkyjamPlaybackService) argument).getString(2132019902);
            ((SkyjamPlaybackService) argument).updateStatus();
          } catch (IOException ignored) {
            service.stopPlayback();
          }
        }
        break;
      }
      case 0: {
        AccountItemCountTask that8 = (AccountItemCountTask) target;
        // Unboxes the count computed by AccountItemCountTask.
        int integer = (Integer) argument;

        // An IllegalArgumentException from dismissing is ignored, so the removal flow still
        // continues.
        try {
          ProgressDialog progressDialog = that8.owner.progressDialog;
          if (progressDialog != null) {
            progressDialog.dismiss();
          }
        } catch (IllegalArgumentException ignored) {}

        // A positive count, for example 5, becomes a quantity-string message in a non-cancelable
        // dialog whose two buttons share the owner's listener. Zero removes the account at once.
        if (integer > 0) {
          RemoveAccountController this0 = that8.owner;
          int i = integer;
          String string = this0.context.getResources().getQuantityString(2131886191, i, Integer.valueOf(i));
          Bundle bundle = new Bundle();
          bundle.putString("message", string);
          AlertDialog.Builder builder = new AlertDialog.Builder(that8.owner.context);
          builder.setTitle(2132019883);
          builder.setMessage(bundle.getString("message"));
          builder.setPositiveButton(2132018984, that8.owner.dialogClickListener);
          builder.setNegativeButton(2132017481, that8.owner.dialogClickListener);
          builder.setCancelable(false);
          {
            builder.create().show();
          }
        } else {
          that8.owner.removeAccount();
        }
        break;
      }
      // Any other id hands the runnable to the priority executor, which is the pair the
      // PriorityExecutor constructor stores.
      default:
        ((PriorityExecutor) target).execute((Runnable) argument);
    }
  }

  /** Task 20 runs the deliverer on the executor once its delay has passed. */
  public DispatchRunnable2(DelayedSchedulingExecutor executor, ResultDeliverer deliverer, int type) {
    this.taskId = type;
    this.target = executor;
    this.argument = deliverer;
  }

  /**
   * Built by AccountItemCountTask with id 0 to deliver the count.
   */
  public DispatchRunnable2(AccountItemCountTask actc, Integer num, int type) {
    this.taskId = type;
    this.target = actc;
    this.argument = num;
  }

  /**
   * The service goes to argument and the operation to target, the reverse of parameter order,
   * which is how case 1 reads them.
   */
  public DispatchRunnable2(SkyjamPlaybackService args, FetchVideoUrlOp fetchVideoUrlOp, int type) {
    this.taskId = type;
    this.argument = args;
    this.target = fetchVideoUrlOp;
  }

  /**
   * Client and request for case 3.
   */
  public DispatchRunnable2(MessengerConnection client, PendingRequest event, int type) {
    this.taskId = type;
    this.target = client;
    this.argument = event;
  }

  /**
   * Connection in argument and binder in target, as case 4 expects; the binder may be null.
   */
  public DispatchRunnable2(MessengerConnection pcm, IBinder binder, int type) {
    this.taskId = type;
    this.argument = pcm;
    this.target = binder;
  }

  /**
   * Case 6 reads the listener reference from argument and the notifier from target.
   */
  public DispatchRunnable2(ListenerRef taskResult, ListenerNotifier callback, int type) {
    this.taskId = type;
    this.argument = taskResult;
    this.target = callback;
  }

  /**
   * Task and callable for case 16.
   */
  public DispatchRunnable2(ResultTask task, Callable callable, int type) {
    this.taskId = type;
    this.target = task;
    this.argument = callable;
  }

  /**
   * Holder and task for cases 10, 12, 13 and 14.
   */
  public DispatchRunnable2(TaskListenerHolder holder, AsyncResult task, int type) {
    this.taskId = type;
    this.target = holder;
    this.argument = task;
  }

  /**
   * Continuation and task for cases 11 and 15.
   */
  public DispatchRunnable2(ChainedContinuation continuation, AsyncResult task, int type) {
    this.taskId = type;
    this.target = continuation;
    this.argument = task;
  }

  /**
   * Case 5 takes the connection from argument and the status from target.
   */
  public DispatchRunnable2(ApiClientConnection that, ConnectionResult result, int type) {
    this.taskId = type;
    this.argument = that;
    this.target = result;
  }

  /**
   * Handler and response for case 7.
   */
  public DispatchRunnable2(SignInHandler callback, SignInResponse signIn, int type) {
    this.taskId = type;
    this.target = callback;
    this.argument = signIn;
  }

  /**
   * Activity and runnable for case 17.
   */
  public DispatchRunnable2(ReportAbuseActivity that, Runnable runnable, int type) {
    this.taskId = type;
    this.target = that;
    this.argument = runnable;
  }

  /**
   * Policy and runnable for case 19.
   */
  public DispatchRunnable2(StrictMode.ThreadPolicy threadPolicy, Runnable runnable, int type) {
    this.taskId = type;
    this.target = threadPolicy;
    this.argument = runnable;
  }

  /**
   * The pager goes to argument and the item to target, as case 18 reads them.
   */
  public DispatchRunnable2(HorizontalPager pager, PagerItem listener, int type) {
    this.taskId = type;
    this.argument = pager;
    this.target = listener;
  }

  /**
   * Peer in argument and intent in target. Case 8 tells this peer apart from HelpClientPeer with
   * instanceof.
   */
  public DispatchRunnable2(Peer peer, Intent intent, int type) {
    this.taskId = type;
    this.argument = peer;
    this.target = intent;
  }

  public DispatchRunnable2(HelpClientPeer peer, Intent intent, int type) {
    this.taskId = type;
    this.argument = peer;
    this.target = intent;
  }

  /**
   * Activity in target and intent in argument, as case 9 expects.
   */
  public DispatchRunnable2(Activity activity, Intent intent, int type) {
    this.taskId = type;
    this.target = activity;
    this.argument = intent;
  }

  public DispatchRunnable2(PriorityExecutor executor, QueuedTask task, int type) {
    this.taskId = type;
    this.target = executor;
    this.argument = task;
  }
}
