/*
 * Tracks one +1 or -1 action on targetId through an int state. The state starts at 1, advanceState
 * moves it up one step at a time to 5, and the CallbackAdapter failure branches set it to 6.
 * isPending, isSucceeded, isFailed and isCompleted test for states 1, 2, 3 and 4. markCompleted
 * logs the result's name and hands the result to resultSink, and it is only allowed while the
 * state is neither 2 nor 4.
 */
package unnamed;

public final class PlusOneExecution {
   public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/actions/plusone/PlusOneExecution");
   /**
    * CallbackAdapter kind 1: success does nothing, and failure sets state to 6.
    */
   public final FutureCallback executionCallback = new CallbackAdapter(this, 1);
   public final boolean forceRefresh;
   public final boolean isUndo;
   public final ValueHandle requestTracker;
   private final ResultSink resultSink;
   /**
    * CallbackAdapter kind 0, with the same behaviour as kind 1 for an attribute-holder result.
    */
   public final FutureCallback resultCallback = new CallbackAdapter(this, 0);
   public final StreamDataManager storage;
   /**
    * Starts at 1, which isPending reports. A state of 0 makes every state query and toString throw
    * NullPointerException.
    */
   public int state = 1;
   public final String targetId;

   public PlusOneExecution(final String targetId, final boolean forceRefresh, final boolean isUndo, final ResultSink resultSink, final ValueHandle requestTracker, final StreamDataManager storage) {
      this.targetId = targetId;
      this.forceRefresh = forceRefresh;
      this.isUndo = isUndo;
      this.resultSink = resultSink;
      this.requestTracker = requestTracker;
      this.storage = storage;
   }

   /**
    * Moves the state from 1 to 2 to 3 to 4 to 5, one step per call. Any other value throws
    * IllegalStateException naming the state, so state 5 or 6 cannot advance, and 0 throws
    * NullPointerException.
    */
   public final void advanceState() {
      int currentState = this.state;
      if (currentState == 0) {
         throw null;
      }
      switch(currentState) {
         case 1:
            this.state = 2;
            break;
         case 2:
            this.state = 3;
            break;
         case 3:
            this.state = 4;
            break;
         case 4:
            this.state = 5;
            break;
         default:
            throw new IllegalStateException("Unexpected state: ".concat(SquareUtils2.stateName(currentState)));
      }

   }

   final void markCompleted(final PlusOneExecutionType result) {
      // Rejects calls while the state is 2 or 4. markCompleted does not change the state itself,
      // so repeated calls are blocked only by what advanceState or the callbacks have set.
      Checks.checkState(!this.isSucceeded() && !this.isCompleted());
      LogBuilder logBuilder = logger.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecution", "markCompleted", 104, "PlusOneExecution.java");
      String resultName;
      // Example: a type value of 2 logs SUCCESS. Values 0 and 1 both log UNKNOWN_RESULT_CODE, and
      // 4 or more, or any negative value, log IGNORE.
      int resultCode = Utils.toEnumValue(result.type);
      if (resultCode != 0) {
         switch(resultCode) {
            case 1:
               resultName = "UNKNOWN_RESULT_CODE";
               break;
            case 2:
               resultName = "SUCCESS";
               break;
            case 3:
               resultName = "ERROR";
               break;
            default:
               resultName = "IGNORE";
         }
      } else {
         resultName = "UNKNOWN_RESULT_CODE";
      }

      logBuilder.log("Completed %s: %s.", resultName, this);
      this.resultSink.complete(result);
   }

   /**
    * True only for state 4. The failed, pending and succeeded queries below follow the same
    * pattern for states 3, 1 and 2.
    */
   final boolean isCompleted() {
      int currentState = this.state;
      boolean completed = currentState == 4;
      if (currentState == 0) {
         throw null;
      }

      return completed;
   }

   final boolean isFailed() {
      int currentState = this.state;
      boolean failed = currentState == 3;
      if (currentState == 0) {
         throw null;
      }

      return failed;
   }

   final boolean isPending() {
      int currentState = this.state;
      boolean pending = currentState == 1;
      if (currentState == 0) {
         throw null;
      }

      return pending;
   }

   final boolean isSucceeded() {
      int currentState = this.state;
      boolean succeeded = currentState == 2;
      if (currentState == 0) {
         throw null;
      }

      return succeeded;
   }

   @Override
   public final String toString() {
      String sign;
      if (this.isUndo) {
         sign = "-1";
      } else {
         sign = "+1";
      }

      int currentState = this.state;
      String stateName = SquareUtils2.stateName(currentState);
      if (currentState == 0) {
         throw null;
      }
      // Example: an undo execution for target abc prints [-1 name abc], where name is what
      // SquareUtils2.stateName gives for the current state.
      Object[] args = new Object[]{sign, stateName, this.targetId};
      return String.format("[%s %s %s]", args);
   }
}
