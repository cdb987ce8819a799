/*
 * Turns the cached post content of BanMemberFromSquareMenuMixin's stream into the mixin's ban
 * state. For each present value it parses the bytes and, when the status bit is present, sets
 * canBanMember from the square status. When banning is allowed, it copies a non-empty squareId and
 * authorId out of the message, and a check fails if either is missing. When banning is not allowed
 * both ids are cleared. Then invalidate is called on the mixin's event bus.
 */
package unnamed;

import android.text.TextUtils;

final class SquarePostContentSubscriptionCallbacks implements ResultObserver {
    final BanMemberFromSquareMenuMixin mixin;

    @Override
    public final void onError(Throwable throwable) {
        Utils.logWithCause(
                        BanMemberFromSquareMenuMixin.LOG.atSevere(),
                        "Could not retrieve SquarePostContent.",
                        "com/google/android/apps/plus/stream/oneup/BanMemberFromSquareMenuMixin$SquarePostContentSubscriptionCallbacks",
                        "onError",
                        '\u0142',
                        "BanMemberFromSquareMenuMixin.java",
                throwable);
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 o = (Optional2) obj;
        // An absent value changes nothing and does not invalidate.
        if (!o.isPresent()) {
            return;
        }
        Vault postContent = this.mixin.postRepository.parseHeaderMessage(((CacheableData) o.get()).bytes);
        // Bit 2 of revision marks the status as present; without it banning is turned off. A null
        // status falls back to the default instance, whose enabled value then decides.
        if ((postContent.revision & 2) != 0) {
            SquareStatus status = postContent.index_;
            if (status == null) {
                status = SquareStatus.DEFAULT_INSTANCE;
            }
            boolean z3 = status.enabled;
            this.mixin.canBanMember = z3;
            if (z3) {
                // Bit 1 of revision must mark the square reference as present before squareId is
                // read from it.
                Checks.checkArgument(1 == (postContent.revision & 1));
                Label5 squareReference = postContent.metadata_;
                this.mixin.squareId =
                        (squareReference == null ? Label5.DEFAULT_INSTANCE : squareReference).squareId;
                Checks.checkArgument(
                        !TextUtils.isEmpty(
                                mixin.squareId));
                // Bit 2 of the status's bitField0 must mark the label as present, since the label
                // becomes the author id.
                Checks.checkArgument((status.bitField0 & 2) != 0);
                this.mixin.authorId = status.label;
                Checks.checkArgument(
                        !TextUtils.isEmpty(
                                mixin.authorId));
            }
        } else {
            this.mixin.canBanMember = false;
        }
        BanMemberFromSquareMenuMixin banMemberFromSquareMenuMixin =
                this.mixin;
        // Clearing the ids here keeps them null whenever canBanMember is false, so ids from an
        // earlier value do not outlive the permission.
        if (!banMemberFromSquareMenuMixin.canBanMember) {
            banMemberFromSquareMenuMixin.squareId = null;
            banMemberFromSquareMenuMixin.authorId = null;
        }
        banMemberFromSquareMenuMixin.eventBus.invalidate();
    }

    public SquarePostContentSubscriptionCallbacks(BanMemberFromSquareMenuMixin banMemberFromSquareMenuMixin) {
        mixin = banMemberFromSquareMenuMixin;
    }

    @Override
    public final void onPending() {}
}
