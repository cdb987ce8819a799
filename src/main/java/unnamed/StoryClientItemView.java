/*
 * Builds a hero card from a client item's story extension and opens the story's screen when the
 * view is tapped.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.plus.stories.views.StoryCardHeroView;

/** A story that a post embeds: its hero card, which opens the story when tapped. */
public final class StoryClientItemView extends ClientItemView {
    public StoryClientItemView(Context context, AccountStatus account, String ownerId, ClientItem clientItem, Acl acl, String activityId) {
        super(context);
        StoryCardData story = new StoryCardData(context, clientItem.getExtension(StoryExtensions.STORY), ownerId);
        StoryCardHeroView card = new StoryCardHeroView(context);
        card.bindStory(story);
        addView(card);
        // The account is captured by reference, so accountId is read when the view is tapped; the
        // owner and story ids come from the card data built above.
        setOnClickListener(view -> context.startActivity(
                AvatarUtils.getStoryIntent(context, account.accountId, story.ownerId, story.storyId)));
    }
}
