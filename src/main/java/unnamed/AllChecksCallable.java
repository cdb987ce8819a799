/*
 * Combines nine boolean futures into one answer. MembershipStateMapper passes them to the
 * constructor and runs call() through whenAllSucceed once all of them have completed. call() reads
 * each finished future with getDone and joins the results with short-circuit &&, so it returns
 * false at the first false and never reads the futures after it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AllChecksCallable implements Callable {
  /**
   * Fields keep the constructor's argument order. Because call() only ANDs them, which field holds
   * which future doesn't change the result; it only changes which futures get read before a false
   * stops evaluation.
   */
  public final ListenableFuture v4SquareJoinStateFuture;
  public final ListenableFuture distinctUntilChangedPrimaryActionFuture;
  public final ListenableFuture distinctUntilChangedSideNavStateFuture;
  public final ListenableFuture v3SubElementFuture;
  public final ListenableFuture distinctUntilChangedShowSquareCreatedToastFuture;
  public final ListenableFuture distinctUntilChangedOwnershipInformationFuture;
  public final ListenableFuture distinctUntilChangedMembershipCapabilitiesFuture;
  public final ListenableFuture unwantedInvitesByMemberFuture;
  public final ListenableFuture distinctUntilChangedMemberStateFuture;

  // True only when every future completed with true.
  @Override
  public final Object call() throws Exception {
    ListenableFuture firstCheck = this.v4SquareJoinStateFuture;
    ListenableFuture secondCheck = this.distinctUntilChangedPrimaryActionFuture;
    ListenableFuture thirdCheck = this.distinctUntilChangedSideNavStateFuture;
    ListenableFuture fourthCheck = this.v3SubElementFuture;
    ListenableFuture fifthCheck = this.distinctUntilChangedShowSquareCreatedToastFuture;
    ListenableFuture sixthCheck = this.distinctUntilChangedOwnershipInformationFuture;
    ListenableFuture seventhCheck = this.distinctUntilChangedMembershipCapabilitiesFuture;
    ListenableFuture eighthCheck = this.unwantedInvitesByMemberFuture;
    ListenableFuture ninthCheck = this.distinctUntilChangedMemberStateFuture;

    // Each value is cast to Boolean and unboxed, so a future that completed with null throws
    // NullPointerException here unless an earlier false already ended the chain. call() expects
    // every future to be finished before it runs.
    return (Boolean) FutureUtils2.getDone(firstCheck)
        && (Boolean) FutureUtils2.getDone(secondCheck)
        && (Boolean) FutureUtils2.getDone(thirdCheck)
        && (Boolean) FutureUtils2.getDone(fourthCheck)
        && (Boolean) FutureUtils2.getDone(fifthCheck)
        && (Boolean) FutureUtils2.getDone(sixthCheck)
        && (Boolean) FutureUtils2.getDone(seventhCheck)
        && (Boolean) FutureUtils2.getDone(eighthCheck)
        && (Boolean) FutureUtils2.getDone(ninthCheck);
  }

  public AllChecksCallable(
      ListenableFuture firstCheck,
      ListenableFuture secondCheck,
      ListenableFuture thirdCheck,
      ListenableFuture fourthCheck,
      ListenableFuture fifthCheck,
      ListenableFuture sixthCheck,
      ListenableFuture seventhCheck,
      ListenableFuture eighthCheck,
      ListenableFuture ninthCheck) {
    // Stored as given with no null check, so a null future only surfaces when call() reaches it.
    this.v4SquareJoinStateFuture = firstCheck;
    this.distinctUntilChangedPrimaryActionFuture = secondCheck;
    this.distinctUntilChangedSideNavStateFuture = thirdCheck;
    this.v3SubElementFuture = fourthCheck;
    this.distinctUntilChangedShowSquareCreatedToastFuture = fifthCheck;
    this.distinctUntilChangedOwnershipInformationFuture = sixthCheck;
    this.distinctUntilChangedMembershipCapabilitiesFuture = seventhCheck;
    this.unwantedInvitesByMemberFuture = eighthCheck;
    this.distinctUntilChangedMemberStateFuture = ninthCheck;
  }
}
