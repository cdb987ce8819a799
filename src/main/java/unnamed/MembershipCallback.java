package unnamed;

/**
 * What the host of SquareMembershipDialogFragment does with the choice confirmed there: the
 * second list item (onOptionOne) or the first (onOptionTwo).
 */
public interface MembershipCallback {
    void onOptionOne();

    void onOptionTwo();
}
