/*
 * A RowSource for one poll option that reports its index as its count and passes refresh requests
 * on to its owner.
 */
package unnamed;

import com.google.android.libraries.social.poll.impl.PollOptionVoterListPagerActivity;

public final class PollOptionItem extends RowSource {
    public PollOptionVoterListPagerActivity activity;
    public int index;
    public final PollOptionOwner owner;
    public CharSequence title;

    public PollOptionItem(PollOptionOwner pollOptionOwner) {
        // The index starts at -1, so count returns -1 until another index is assigned.
        this.index = -1;
        this.owner = pollOptionOwner;
    }

    @Override // unnamed.RowSource
    public final int count() {
        return this.index;
    }

    @Override // unnamed.RowSource
    public final void refresh() {
        // Hands this item to the owner, which does the refreshing.
        this.owner.onOptionRefresh(this);
    }
}
