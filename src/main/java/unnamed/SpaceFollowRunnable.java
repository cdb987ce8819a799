package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.google.android.libraries.social.spaces.SpaceFollowButton;

/**
 * Case 8, the only one the files use, posted by a space's follow button once it is built: lets
 * the follow button take the taps in the margin above and below it, by a touch delegate of the
 * button row that reaches that far.
 */
public final class SpaceFollowRunnable implements Runnable {
    private final SpaceFollowButton owner;
    private final int margin;
    private final int caseNumber;

    public SpaceFollowRunnable(SpaceFollowButton owner, int margin, int caseNumber) {
        this.owner = owner;
        this.margin = margin;
        this.caseNumber = caseNumber;
    }

    @Override
    public void run() {
        if (caseNumber != 8) {
            return;
        }
        View button = owner.followButton;
        Rect bounds = new Rect();
        button.getHitRect(bounds);
        // The button's bounds are in its row's coordinates; the delegate takes the owner's.
        bounds.offset(owner.buttonContainer.getLeft(), owner.buttonContainer.getTop());
        bounds.top -= margin;
        bounds.bottom += margin;
        owner.setTouchDelegate(new TouchDelegate(bounds, button));
    }
}
