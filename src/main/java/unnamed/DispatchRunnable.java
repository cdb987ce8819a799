/*
 * Runs one of twenty-one deferred actions, chosen by operationType, against two stored objects,
 * target and argument. Each constructor stores its pair and a type code, and run() casts target
 * and argument to the types the selected branch expects. The constructor used and the code passed
 * must therefore agree, or run() fails with a ClassCastException. Branches cover fragment special
 * effects, list item move, change and add animations, tab scrolling, activity recreation, typeface
 * delivery, task completion and work scheduling. Any throwable from a branch, checked or not,
 * leaves run() unchanged through sneakyThrow.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView.ItemAnimator;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable
{
  /**
   * Selects the branch in run(); every code outside 0 to 19 reaches the default branch, which
   * treats the pair as a delayed work tracker and a task request.
   */
  private final int operationType;
  /**
   * Receiver for most branches; some constructors store their first parameter here and others
   * their second, so check the constructor to see which role each object fills.
   */
  public final Object target;
  /**
   * Second operand: a list, view, future, runnable, token, request or controller, depending on the
   * branch.
   */
  public final Object argument;

  @Override
  public final void run() {
    // Every branch runs inside this try so the outer catch can rethrow checked throwables without
    // declaring them on run(), such as the Throwable thrown in branch 14.
    try {
      switch (operationType)
      {
      case 0:
        {
          Object controller = argument;
          Object operation = target;
          // The final state is applied to the fragment's view only while the controller still
          // lists the operation as pending; after branch 2 has removed it, this branch does
          // nothing.
          if (((SpecialEffectsController)controller).mPendingOperations.contains(operation)) {
            FragmentStateManagerOperation pendingOperation = (FragmentStateManagerOperation)operation;
            int finalState = pendingOperation.mFinalState;
            View view = pendingOperation.mFragment.mView;
            OperationState.applyState(finalState, view);
          }
          return;
        }
      case 1:
        {
          // Marks the special effect complete; the operation is only used for the verbose-logging
          // message.
          Object effectsInfo = target;
          Object operation = argument;
          ((SpecialEffectsInfo)effectsInfo).completeSpecialEffect();
          if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            new StringBuilder().append("Transition for operation ").append(operation).append(" has completed");
          }
          return;
        }
      case 2:
        {
          SpecialEffectsController controller = (SpecialEffectsController)argument;
          // Drops the operation from both the pending and the running collections; because branch
          // 0 checks the pending one, a later branch 0 for the same operation becomes a no-op.
          controller.mPendingOperations.remove(target);
          controller.mRunningOperations.remove(target);
          return;
        }
      case 3:
        // The finally block reports completion even when the wrapped runnable throws; that
        // exception still propagates afterwards.
        try {
          ((Runnable)argument).run();
        } finally {
          ((CompletionHandler)target).onComplete();
        }
        return;
      case 4:
        // Starts one 250 ms move animation per recorded move, ending with the view's translation
        // back at zero on each axis it moved. The holder joins mMoveAnimations before start(), and
        // the listener gets the deltas, view and animator. After the loop, the batch list is
        // emptied and removed from mMovesList.
        for (MoveInfo moveInfo : (ArrayList<MoveInfo>)argument) {
          Object holder = moveInfo.holder;
          int fromX = moveInfo.fromX;
          int fromY = moveInfo.fromY;
          int toX = moveInfo.toX;
          int toY = moveInfo.toY;
          ViewHolder viewHolder = (ViewHolder)holder;
          View view = viewHolder.itemView;
          int deltaX = toX - fromX;
          int deltaY = toY - fromY;
          // Only axes that actually moved are animated: with fromX=10 and toX=40, deltaX is 30, so
          // translationX animates to 0, while a Y that stayed the same is left alone.
          if (deltaX != 0) {
            view.animate().translationX(0.0F);
          }
          if (deltaY != 0) {
            view.animate().translationY(0.0F);
          }

          ViewPropertyAnimator animator = view.animate();
          DefaultItemAnimator itemAnimator = (DefaultItemAnimator)target;
          itemAnimator.mMoveAnimations.add(holder);
          animator.setDuration(250L).setListener(new MoveListener(itemAnimator, viewHolder, deltaX, view, deltaY, animator)).start();
        }
        ((ArrayList)argument).clear();
        ((DefaultItemAnimator)target).mMovesList.remove(argument);
        return;
      case 5:
        // Cross-fades the old and new item views of each change over 250 ms. Either holder may be
        // null, and then its half of the animation is skipped. Each animated holder is added to
        // mChangesList's running set, mChangeAnimations.
        for (ChangeInfo changeInfo : (ArrayList<ChangeInfo>)argument) {
          ViewHolder oldHolder = changeInfo.oldHolder;
          View oldView;
          if (oldHolder == null) {
            oldView = null;
          } else {
            oldView = oldHolder.itemView;
          }
          ViewHolder newHolder = changeInfo.newHolder;
          View newView;
          if (newHolder != null) {
            newView = newHolder.itemView;
          } else {
            newView = null;
          }
          if (oldView != null)
          {
            ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(250L);
            DefaultItemAnimator itemAnimator = (DefaultItemAnimator)target;
            itemAnimator.mChangeAnimations.add(changeInfo.oldHolder);
            // The old view slides by the full change distance while fading to alpha 0: with
            // fromX=10 and toX=40 it ends at translationX 30.
            oldAnimator.translationX(changeInfo.toX - changeInfo.fromX);
            oldAnimator.translationY(changeInfo.toY - changeInfo.fromY);
            oldAnimator.alpha(0.0F).setListener(new ChangeOldListener(itemAnimator, changeInfo, oldAnimator, oldView)).start();
          }

          if (newView != null) {
            ViewPropertyAnimator newAnimator = newView.animate();
            DefaultItemAnimator itemAnimator = (DefaultItemAnimator)target;
            itemAnimator.mChangeAnimations.add(changeInfo.newHolder);
            // The new view ends at translation 0 and alpha 1, so it sits fully visible in its
            // layout position. After the loop, the batch list is cleared and removed from
            // mChangesList.
            newAnimator.translationX(0.0F).translationY(0.0F).setDuration(250L).alpha(1.0F).setListener(new ChangeNewListener(itemAnimator, changeInfo, newAnimator, newView)).start();
          }
        }
        ((ArrayList)argument).clear();
        ((DefaultItemAnimator)target).mChangesList.remove(argument);
        return;
      case 6:
        // Fades each added item in to alpha 1 using the animator's configured add duration, not
        // the fixed 250 ms used for moves and changes. The batch is then emptied and removed from
        // mAdditionsList.
        for (ViewHolder viewHolder : (ArrayList<ViewHolder>)argument) {
          View view = viewHolder.itemView;
          ViewPropertyAnimator animator = view.animate();
          DefaultItemAnimator itemAnimator = (DefaultItemAnimator)target;
          itemAnimator.mAddAnimations.add(viewHolder);
          animator.alpha(1.0F).setDuration(((ItemAnimator)target).mAddDuration).setListener(new AddListener(itemAnimator, viewHolder, view, animator)).start();
        }
        ((ArrayList)argument).clear();
        ((DefaultItemAnimator)target).mAdditionsList.remove(argument);
        return;
      case 7:
        {
          ScrollingTabContainerView tabContainer = (ScrollingTabContainerView)target;
          View tabView = (View)argument;
          // Centres the tab in the container: with tab left 300, container width 400 and tab width
          // 100, scrollX is 300 - (400 - 100) / 2 = 150.
          int scrollX = tabView.getLeft() - (tabContainer.getWidth() - tabView.getWidth()) / 2;
          tabContainer.smoothScrollTo(scrollX, 0);
          tabContainer.mTabSelector = null;
          return;
        }
      case 8:
        ((LifecycleCheckCallbacks)target).currentlyRecreatingToken = argument;
        return;
      case 9:
        ((Application)target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)argument);
        return;
      case 10:
        try
        {
          // Uses the three-parameter stop method when it was resolved, passing false and a reason
          // string; otherwise it uses the two-parameter form with just false.
          if (ActivityRecreator.performStopActivity3ParamsMethod != null) {
            ActivityRecreator.performStopActivity3ParamsMethod.invoke
              (target, argument, 
              Boolean.valueOf(false), "AppCompat recreation");
            return;
          }
          ActivityRecreator.performStopActivity2ParamsMethod.invoke
            (target, 
            argument, 
            Boolean.valueOf(false));
          return;
        } catch (RuntimeException localRuntimeException) {
          // Only a plain RuntimeException whose message begins with "Unable to stop" is rethrown.
          // Subclasses and other messages are swallowed, and any other throwable from the
          // reflective call is logged and ignored.
          if ((localRuntimeException.getClass() == RuntimeException.class) && (localRuntimeException.getMessage() != null) 
            && (localRuntimeException.getMessage().startsWith("Unable to stop"))) {
            throw localRuntimeException;
          }
          return;
        } catch (Throwable localThrowable1) {
          Log.e("ActivityRecreator", "Exception while invoking performStopActivity", localThrowable1);
          return;
        }
      case 11:
        ((TypefaceReceiver)argument).setTypeface((Typeface)target);
        return;
      case 12:
        {
          // Delivers the typeface only while the request still holds a receiver; a null receiver
          // makes this a no-op.
          Object receiver = ((TypefaceRequest)argument).receiver;
          if (receiver != null) {
            ((TypefaceReceiver)receiver).setTypeface((Typeface)target);
          }
          return;
        }
      case 13:
        ((ActivityCallback)target).invoke(argument);
        return;
      case 14:
        {
          // Logs the violation with the name held in argument, then throws it; the outer catch
          // rethrows it unchanged out of run().
          String message = "Policy violation with PENALTY_DEATH in ".concat(String.valueOf(argument));
          Throwable violation = (Throwable)target;
          Log.e("FragmentStrictMode", message, violation);
          throw violation;
        }
      case 15:
        {
          DeferredStartTask localScheduledTask = (DeferredStartTask)target;
          // Starts the task now if it is active, or schedules it otherwise; in both cases state is
          // then set to 3.
          if (localScheduledTask.isActive())
            localScheduledTask.startNow(argument);
          else
            localScheduledTask.scheduleLater(argument);
          localScheduledTask.state = 3;
          return;
        }
      case 16:
        // Works like branch 3: the listener is told the task finished whether or not the runnable
        // throws.
        try {
          ((Runnable)argument).run();
        } finally {
          ((TaskCompletionListener)target).onTaskFinished();
        }
        return;
      case 17:
        ((TaskRecordDispatcher)target).dispatch((TaskRecord)argument, false);
        return;
      case 18:
        // Propagates cancellation: when the worker's result future was cancelled, the argument
        // future is cancelled too.
        if (((WorkerWrapper)target).mWorkerResultFuture.isCancelled()) {
          ((ListenableFuture)argument).cancel(true);
        }
        return;
      case 19:
        // Nothing happens if the result was already cancelled. Otherwise get() is called on the
        // argument future, and the worker is started only if that returns without throwing, with
        // its start future chained into the result.
        if (((WorkerWrapper)target).mWorkerResultFuture.isCancelled()) {
          return;
        }
        try {
          ((ListenableFuture)argument).get();
          WorkLogger.get();
          WorkerWrapper workerWrapper = (WorkerWrapper)target;
          workerWrapper.mWorkerResultFuture.setFuture(workerWrapper.mWorker.startWork());
          return;
        } catch (Throwable localThrowable3) {
          ((WorkerWrapper)target).mWorkerResultFuture.setException(localThrowable3);
          return;
        }
      default:
        {
          WorkLogger.get();
          int mode = DelayedWorkTracker.mode;
          TaskRequest taskRequest = (TaskRequest)argument;
          String str = taskRequest.requestId;
          ((DelayedWorkTracker)target).scheduler.schedule(taskRequest);
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public DispatchRunnable(ActivityCallback activityCallback, Object obj, int operationType) {
    this.operationType = operationType;
    target = activityCallback;
    argument = obj;
  }

  /**
   * The application becomes target and the callbacks become argument, so branch 9 unregisters the
   * callbacks from that application.
   */
  public DispatchRunnable(Application application, LifecycleCheckCallbacks lifecycleCheckCallbacks, int operationType) {
    this.operationType = operationType;
    target = application;
    argument = lifecycleCheckCallbacks;
  }

  public DispatchRunnable(DeferredStartTask scheduledTask, Object obj, int operationType) {
    this.operationType = operationType;
    target = scheduledTask;
    argument = obj;
  }

  public DispatchRunnable(TaskRecordDispatcher taskDispatcher, TaskRecord taskRecord, int operationType) {
    this.operationType = operationType;
    target = taskDispatcher;
    argument = taskRecord;
  }

  public DispatchRunnable(WorkerWrapper workerWrapper, ListenableFuture future, int operationType) {
    this.operationType = operationType;
    target = workerWrapper;
    argument = future;
  }

  /**
   * The trailing array only selects this overload over the one above; its value is not stored.
   */
  public DispatchRunnable(WorkerWrapper workerWrapper, ListenableFuture future, int operationType, byte[] overloadTag) {
    this.operationType = operationType;
    target = workerWrapper;
    argument = future;
  }

  public DispatchRunnable(DelayedWorkTracker taskRunner, TaskRequest taskRequest, int operationType) {
    this.operationType = operationType;
    target = taskRunner;
    argument = taskRequest;
  }

  /**
   * The request goes to argument and the typeface to target, the layout that branch 12 reads.
   */
  public DispatchRunnable(TypefaceRequest circleRegistry, Typeface typeface, int operationType) {
    this.operationType = operationType;
    argument = circleRegistry;
    target = typeface;
  }

  /**
   * The controller goes to argument and the operation to target, matching branch 0.
   */
  public DispatchRunnable(SpecialEffectsController controller, FragmentStateManagerOperation operation, int operationType) {
    this.operationType = operationType;
    argument = controller; 
    target = operation; 
  }

  public DispatchRunnable(CompletionHandler completionHandler, Runnable runnable, int operationType) {
    this.operationType = operationType;
    target = completionHandler;
    argument = runnable;
  }

  /**
   * Generic form for any pairing without a typed overload: the first value goes to target and the
   * second to argument.
   */
  public DispatchRunnable(Object obj, Object obj1, int operationType) {
    this.operationType = operationType;
    target = obj;
    argument = obj1;
  }

  /**
   * The runnable goes to argument and the listener to target, as branches 3 and 16 read them.
   */
  public DispatchRunnable(Runnable runnable, TaskCompletionListener taskCompletionListener, int operationType) {
    this.operationType = operationType;
    argument = runnable;
    target = taskCompletionListener;
  }

  /**
   * The violation becomes target and the string becomes argument, as branch 14 expects.
   */
  public DispatchRunnable(String str, Violation violation, int operationType) {
    this.operationType = operationType;
    argument = str;
    target = violation;
  }

  public DispatchRunnable(DefaultItemAnimator defaultItemAnimator, ArrayList arrayList, int operationType) {
    this.operationType = operationType;
    target = defaultItemAnimator;
    argument = arrayList;
  }

  public DispatchRunnable(ScrollingTabContainerView tabContainer, View view, int operationType) {
    this.operationType = operationType;
    target = tabContainer;
    argument = view;
  }

  public DispatchRunnable(LifecycleCheckCallbacks lifecycleCheckCallbacks, Object obj, int operationType) {
    this.operationType = operationType;
    target = lifecycleCheckCallbacks;
    argument = obj;
  }

  /**
   * The typeface goes to target and the receiver to argument, as branch 11 reads them.
   */
  public DispatchRunnable(TypefaceReceiver typefaceReceiver,Typeface typeface, int operationType) {
    this.operationType = operationType;
    argument = typefaceReceiver;
    target = typeface;
  }

  // Rethrows any throwable unchanged, including checked ones, from run().
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
