/*
 * Eight shared Predicate instances, one per kind, are built once in the static block, and test
 * switches on kind. Kinds 0 to 3 check a PlusOneExecution's failed, pending, succeeded and
 * completed states. Kind 4 matches a ToggleState that is not enabled, and kind 5 matches a Pair
 * whose second is non-null. Kinds 6 and 7 test whether a Context is a ComponentHolder or a
 * WrappedContext.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import j$.util.function.Predicate;

public final class PlusOneExecutionPredicate implements Predicate {
   public static final PlusOneExecutionPredicate completed;
   public static final PlusOneExecutionPredicate disabled;
   public static final PlusOneExecutionPredicate failed;
   public static final PlusOneExecutionPredicate hasSecond;
   public static final PlusOneExecutionPredicate wrappedContext;
   public static final PlusOneExecutionPredicate pending;
   public static final PlusOneExecutionPredicate componentHolderContext;
   public static final PlusOneExecutionPredicate succeeded;
   /**
    * Fixed per instance, and the private constructor limits instances to the eight constants.
    */
   private final int kind;

   static {
      wrappedContext = new PlusOneExecutionPredicate(7);
      componentHolderContext = new PlusOneExecutionPredicate(6);
      hasSecond = new PlusOneExecutionPredicate(5);
      disabled = new PlusOneExecutionPredicate(4);
      completed = new PlusOneExecutionPredicate(3);
      succeeded = new PlusOneExecutionPredicate(2);
      pending = new PlusOneExecutionPredicate(1);
      failed = new PlusOneExecutionPredicate(0);
   }

   private PlusOneExecutionPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(final Object o) {
      switch(this.kind) {
         case 0: {
            // Any input that is not a PlusOneExecution throws ClassCastException at this cast.
            PlusOneExecution execution = (PlusOneExecution)o;
            Logger2 managerLogger = PlusOneExecutionManager.LOGGER;
            return execution.isFailed();
         }
         case 1: {
            PlusOneExecution execution = (PlusOneExecution)o;
            Logger2 managerLogger = PlusOneExecutionManager.LOGGER;
            return execution.isPending();
         }
         case 2: {
            PlusOneExecution execution = (PlusOneExecution)o;
            Logger2 managerLogger = PlusOneExecutionManager.LOGGER;
            return execution.isSucceeded();
         }
         case 3: {
            PlusOneExecution execution = (PlusOneExecution)o;
            Logger2 managerLogger = PlusOneExecutionManager.LOGGER;
            return execution.isCompleted();
         }
         case 4:
            // Matches toggles that are switched off.
            return !((ToggleState)o).enabled;
         case 5:
            Pair current = (Pair)o;
            // Only the second element is checked, so a pair with a null first still passes.
            return current.second != null;
         case 6:
            Context holderContext = (Context)o;
            return holderContext instanceof ComponentHolder;
         default:
            // Every kind other than 0 to 6 lands here, and among the constants only
            // wrappedContext, kind 7, uses it.
            Context context = (Context)o;
            return context instanceof WrappedContext;
      }
   }
}
