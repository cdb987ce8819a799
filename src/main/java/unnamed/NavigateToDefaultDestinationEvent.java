/*
 * Event carrying one account, with equality and hashing based on that account alone.
 */
package unnamed;

final class NavigateToDefaultDestinationEvent extends NavigateEvent2 {
    private final ProfileData account;

    @Override
    public final int hashCode() {
        ProfileData account = this.account;
        // The hash follows the account's own hashCode, XORed with a fixed constant, so equal
        // accounts give equal hashes as equals requires.
        return account.hashCode() ^ 0xF4243;
    }

    @Override
    public final boolean equals(Object arg) {
        if (arg == this) {
            return true;
        }
        // Any NavigateEvent2 whose getAccount returns an equal account compares equal, not only
        // instances of this class.
        if (!(arg instanceof NavigateEvent2)) return false;
        NavigateEvent2 navigateEvent = (NavigateEvent2) arg;
        if (!this.account.equals(navigateEvent.getAccount())) return false;
        return true;
    }

    @Override
    public final String toString() {
        ProfileData profileIdentifier = this.account;
        StringBuilder stringBuilder = new StringBuilder("TagPromotionNavigateToDefaultDestinationEvent{accountId=");
        stringBuilder.append(profileIdentifier.toString());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public NavigateToDefaultDestinationEvent(ProfileData account) {
        this.account = account;
    }

    @Override
    public final ProfileData getAccount() {
        return this.account;
    }
}
