/*
 * Fills the review empty-state view for a square according to its review type. The constructor
 * registers this controller with the given registrar and makes the empty-state view the stream's
 * status listener. onCreate subscribes to the review repository and registers the hold-for-review
 * callback, and onViewCreated listens on the view for review-type and hold events. When a review
 * type arrives, bindReviewType sets the header, body, image and button on the empty-state view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

public final class SquareReviewEmptyViewController implements Attachable, SaveStateListener, ActivityAware {
	public final static Logger2 logger = Logger2.forName("com/google/android/apps/plus/squares/moderation/review/emptyview/SquareReviewEmptyViewController");
	private final Context context;
	public final String accountId;
	public final Fragment fragmentManager;
	public final ProfileData accountSelector;
	private final EmptyStateView dialogController;
	public final CallbackRegistry notifier;
	public final SquaresClient imageLoader;
	public final DataSubscriber eventBus;
	public final ReviewRepository reviewRepository;
	/**
	 * Both callbacks keep a reference back to this controller; repository results reach
	 * bindReviewType through reviewTypeCallback.
	 */
	public final ReviewTypeCallback reviewTypeCallback = new ReviewTypeCallback(this);
	public final HoldForReviewCallback holdForReviewCallback = new HoldForReviewCallback(this);

	private final ActionHandler reviewTypeListener = new ActionHandler(this, 9);
	private final ActionHandler closeListener = new ActionHandler(this, 8);

    public SquareReviewEmptyViewController(
			Context context, 
			String name,
            Fragment fragmentManager,
			ProfileData accountSelector,
        	ComponentRegistrar3 callback,
			StreamViewManager streamViewManager,
            EmptyStateView dialogProvider,
        	CallbackRegistry notifier,
			SquaresClient imageLoader,
        	DataSubscriber eventBus,
            ReviewRepository reviewRepository) 
	{
        this.context = context;
		accountId = name;
        this.fragmentManager = fragmentManager;
		this.accountSelector = accountSelector;
        dialogController = dialogProvider;
        this.notifier = notifier;
        this.imageLoader = imageLoader;
        callback.register(this);
        this.eventBus = eventBus;
        this.reviewRepository = reviewRepository;
        streamViewManager.setStatusListener(dialogProvider);
	}
	
    public final void bindReviewType(ReviewType reviewType) {
        ReviewType defaultType = ReviewType.UNKNOWN_REVIEW_TYPE;
		String header = null;
		String body = null;
		String buttonLabel = null;

        // Switches on ordinal, so reordering the ReviewType constants changes which text appears.
        // For example, ordinal 2 gives only the review-post header with a null body and button,
        // and ordinals above 3 leave all three null.
        switch (reviewType.ordinal()) {
            case 0:
            case 1:
				header = context.getString(R.string.squares_hold_for_review_empty_state_title);
				body = context.getString(R.string.squares_hold_for_review_empty_state_message);
				buttonLabel = context.getString(R.string.squares_hold_for_review_empty_state_button_text);
                break;
            case 2:
			case 3:
				header = context.getString(R.string.squares_review_post);
				break;
            default:
                break;
        }

		// The no-results image is used for every type, and the button is set even when its label
		// is null.
		Drawable image = context.getDrawable(R.drawable.ic_no_results);
		dialogController.setHeader(header, body, image);
		dialogController.setButton(buttonLabel, new SquareLogParams(SquareLabels.EMPTY_STATE_ACTION, accountId));
    }
	
	@Override
    public final void onCreate(Bundle bundle) {
        // The subscription uses the FEW_MINUTES duration unit, and its results go to
        // reviewTypeCallback.
        eventBus.subscribe(reviewRepository, DurationUnit.FEW_MINUTES, reviewTypeCallback);
        notifier.register(holdForReviewCallback);
    }
	
	@Override
    public final void onViewCreated(View view, Bundle bundle) {
        Events.listen(view, ReviewTypeEvent.class, reviewTypeListener);
        Events.listen(view, HoldEvent.class, closeListener);
	}
}
