package unnamed;

import android.os.Bundle;

/**
 * Told of the taps on a card's social bar (CardSocialBarViewGroup): the +1 button, the reshare
 * count, and the comment count (with the activity options that open the comments from it).
 * SocialBarListener is the photo bar's.
 */
public interface CardSocialBarListener {
    void onShareButtonClicked();

    void onResharesClicked();

    void onCommentsClicked(Bundle activityOptions);
}
