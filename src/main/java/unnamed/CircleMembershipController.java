package unnamed;

/** Controls the circle membership of a person shown in the UI; CircleMembershipUiModule binds one per registry. */
public final class CircleMembershipController {
}
