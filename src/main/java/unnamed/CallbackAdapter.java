/*
 * One FutureCallback class serves several unrelated callers: the int kind chosen at construction
 * decides which branch of onSuccess and onFailure runs, and target is cast to the type that branch
 * expects. Kinds 0 and 1 set a PlusOneExecution's state to 6 when its future fails. Kind 2 makes a
 * PlusOneExecutionManager run its next execution after success, a false result or a failure alike.
 * Kinds 3 to 6 log outcomes, finish an activity or hand an upload result to comment composers. Any
 * other kind shows a success or failure string through a target that is both a Fragment and an
 * ErrorDisplayer.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class CallbackAdapter implements FutureCallback {
   /**
    * Picks the branch in onSuccess and onFailure: values 0 to 6 have their own branches, and every
    * other value, negatives included, takes the Fragment/ErrorDisplayer branch.
    */
   private final int kind;
   /**
    * Held as Object so one field serves every constructor; each branch casts it back, so a kind
    * paired with the wrong target type throws ClassCastException only when the callback fires.
    */
   final Object target;

   /**
    * Paired with kinds 0 and 1, whose failure branch writes the execution's state directly.
    */
   public CallbackAdapter(final PlusOneExecution target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Paired with kind 2, whose success and failure branches both cast target to
    * PlusOneExecutionManager.
    */
   public CallbackAdapter(final PlusOneExecutionManager target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAdapter(final OneUpStreamFragmentPeer target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAdapter(final CommentHolder target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The target for the default kind must also be a Fragment, because both default branches cast
    * it to Fragment to read a string resource.
    */
   public CallbackAdapter(final ErrorDisplayer target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Shared by kind 2's failure path and its false-result success path, so an error still moves
    * the manager on to its next execution.
    */
   private final void chainAfterError() {
      PlusOneExecutionManager.LOGGER.atInfo()
              .withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager$1", "handleError", 139,
              "PlusOneExecutionManager.java").log("An error has occurred. Chaining next execution.");
      ((PlusOneExecutionManager)this.target).maybeRunNextExecution();
   }

   public CallbackAdapter(final String target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 3 casts target to ListenableFuture to tell a cancelled future from one that failed.
    */
   public CallbackAdapter(final ListenableFuture target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFailure(final Throwable e) {
      // The nested checks act as a switch on kind. Kinds 0 and 1 set state 6, which none of
      // PlusOneExecution's four state queries report as true, and which advanceState rejects with
      // IllegalStateException.
      int callbackKind = kind;
      if (callbackKind != 0) {
         if (callbackKind != 1) {
            if (callbackKind != 2) {
               if (callbackKind != 3) {
                  if (callbackKind != 4) {
                     if (callbackKind != 5) {
                        if (callbackKind != 6) {
                           // Reached for every kind outside 0 to 6; the failure text comes from
                           // the Fragment's string resources.
                           final String message = ((Fragment)this.target).getString(R.string.square_comment_failure);
                           ((ErrorDisplayer)this.target).showMessage(message);
                        } else {
                           for (CommentComposer composer : ((CommentHolder)this.target).composers) {
                           }
                        }
                     } else {
                        // Logs at warning level with the throwable attached; unlike the success
                        // path, the activity is left open.
                        Utils.logWithCause(OneUpStreamFragmentPeer.TAG_PEER_NAME.atWarning(), "Failure in deleting post card.", "com/google/android/apps/plus/stream/oneup/OneUpStreamFragmentPeer$1", "onFailure", '\u015d', "OneUpStreamFragmentPeer.java", e);
                     }
                  } else {
                     // Kind 4 formats target into the message with %s, so this branch reads target
                     // without casting it.
                     SquareMembershipMixin.logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/plus/squares/membership/SquareMembershipMixin$2", "onFailure", 552, "SquareMembershipMixin.java").log("Error updating cacheable data %s.", this.target);
                  }
               } else if (((ListenableFuture)this.target).isCancelled()) {
                  // A cancelled future is logged as a cancellation and any other failure as an
                  // error, so the two causes stay apart in the log.
                  SearchHeaderHelper.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/search/stream/HeaderUtils$1", "onFailure", 265, "HeaderUtils.java").log("Cancelled inserting card into Explore/Search stream.");
               } else {
                  SearchHeaderHelper.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/search/stream/HeaderUtils$1", "onFailure", 267, "HeaderUtils.java").log("Error inserting card into Explore/Search stream.");
               }
            } else {
               // Lets the manager's chain continue after a failure instead of stalling.
               this.chainAfterError();
            }
         } else {
            ((PlusOneExecution)this.target).state = 6;
         }
      } else {
         ((PlusOneExecution)this.target).state = 6;
      }

   }

   @Override
   public final void onSuccess(final Object o) {
      // Kinds 0, 1 and 4 only cast the result and return, so their callbacks act only on failure.
      switch(this.kind) {
         case 0:
            AttributeHolder result = (AttributeHolder)o;
            return;
         case 1:
            Boolean isFinish = (Boolean)o;
            return;
         case 2:
            // The unboxing needs a non-null Boolean. False goes through chainAfterError, and true
            // logs and chains directly, so the next execution runs either way.
            if (!(Boolean)o) {
               this.chainAfterError();
            } else {
               PlusOneExecutionManager.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager$1", "onSuccess", 128, "PlusOneExecutionManager.java").log("Chaining next execution.");
               ((PlusOneExecutionManager)this.target).maybeRunNextExecution();
            }

            return;
         case 3:
            // Only a result that is not true is logged; a true result passes silently.
            if (!AvatarUtils.isTrue((Boolean)o)) {
               SearchHeaderHelper.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/search/stream/HeaderUtils$1", "onSuccess", 258, "HeaderUtils.java").log("Failed inserting card into Explore/Search stream.");
            }

            return;
         case 4:
            Boolean isFinish2 = (Boolean)o;
            return;
         case 5:
            Integer deletedCount = (Integer)o;
            // The deleted count is cast but not read; the log entry is written and then the owning
            // activity is finished.
            OneUpStreamFragmentPeer.TAG_PEER_NAME.atFine().withInjectedLogSite("com/google/android/apps/plus/stream/oneup/OneUpStreamFragmentPeer$1", "onSuccess", 343, "OneUpStreamFragmentPeer.java").log("Post card deleted from database.");
            ((OneUpStreamFragmentPeer)this.target).activity.finish();
            return;
         case 6:
            // Every composer held by the target receives the same upload result.
            UploadedPhoto update = (UploadedPhoto)o;
            final Iterator iterator = ((CommentHolder)this.target).composers.iterator();

            while(iterator.hasNext()) {
               CommentComposer composer = (CommentComposer)iterator.next();
               composer.uploadResult = update;
            }

            return;
         default:
            // Default kind: the Void result is ignored and a success string is shown, matching the
            // failure string in onFailure.
            Void isSuccess = (Void)o;
            final String message = ((Fragment)this.target).getString(R.string.square_comment_success);
            ((ErrorDisplayer)this.target).showMessage(message);
      }
   }
}
