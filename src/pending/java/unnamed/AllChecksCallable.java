package unnamed;

import java.util.concurrent.Callable;

/**
 * Joins nine Boolean futures into one result; it is meant to run after all of them have completed.
 */
public final class AllChecksCallable implements Callable {
  public final nty v4SquareJoinStateFuture;
  public final nty distinctUntilChangedPrimaryActionFuture;
  public final nty distinctUntilChangedSideNavStateFuture;
  public final nty v3SubElementFuture;
  public final nty distinctUntilChangedShowSquareCreatedToastFuture;
  public final nty distinctUntilChangedOwnershipInformationFuture;
  public final nty distinctUntilChangedMembershipCapabilitiesFuture;
  public final nty unwantedInvitesByMemberFuture;
  public final nty distinctUntilChangedMemberStateFuture;

  // True only when every future completed with true.
  @Override
  public final Object call() {
    nty firstCheck = this.v4SquareJoinStateFuture;
    nty secondCheck = this.distinctUntilChangedPrimaryActionFuture;
    nty thirdCheck = this.distinctUntilChangedSideNavStateFuture;
    nty fourthCheck = this.v3SubElementFuture;
    nty fifthCheck = this.distinctUntilChangedShowSquareCreatedToastFuture;
    nty sixthCheck = this.distinctUntilChangedOwnershipInformationFuture;
    nty seventhCheck = this.distinctUntilChangedMembershipCapabilitiesFuture;
    nty eighthCheck = this.unwantedInvitesByMemberFuture;
    nty ninthCheck = this.distinctUntilChangedMemberStateFuture;

    // The && chain stops at the first false, so later futures are not read once one fails. Each
    // cast expects a Boolean result, so a future that completed with anything else fails with a
    // cast error here.
    return (Boolean) nvc.x(firstCheck)
        && (Boolean) nvc.x(secondCheck)
        && (Boolean) nvc.x(thirdCheck)
        && (Boolean) nvc.x(fourthCheck)
        && (Boolean) nvc.x(fifthCheck)
        && (Boolean) nvc.x(sixthCheck)
        && (Boolean) nvc.x(seventhCheck)
        && (Boolean) nvc.x(eighthCheck)
        && (Boolean) nvc.x(ninthCheck);
  }

  /**
   * The order of arguments matters only for which field holds which future; call() treats all nine
   * the same way.
   */
  public AllChecksCallable(
      nty firstCheck,
      nty secondCheck,
      nty thirdCheck,
      nty fourthCheck,
      nty fifthCheck,
      nty sixthCheck,
      nty seventhCheck,
      nty eighthCheck,
      nty ninthCheck) {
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
