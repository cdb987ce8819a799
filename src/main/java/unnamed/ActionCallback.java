/*
 * Routes the success or failure of one asynchronous operation to a fixed reaction chosen by an
 * integer kind given at construction. onFailure logs the error at severe level with a
 * kind-specific message and source details, and for kind 10 also rethrows it. onSuccess only casts
 * the result to the type that kind expects, and for kind 1 and the default branch it also logs an
 * info message. The same kind drives both switches, so a new case must be added to both to keep
 * failure and success handling paired. Kinds outside 0 to 16, negative ones included, fall to the
 * default branch in both methods.
 */
package unnamed;

public final class ActionCallback implements FutureCallback {
	/**
	 * Set once in the constructor and never changed, so one instance always handles the same
	 * operation; it is the only state.
	 */
	private final int kind;

	@Override
	public final void onFailure(final Throwable error) {
		switch (kind) {
			case 0:
				Utils.logWithCause(PlusBackupManagerUtil.logger.atSevere(), "Restore account data failed.", "", "onFailure", (char) 548, "PlusBackupManager.java", error);
				break;
			case 1:
				Utils.logWithCause(PlusBackupManagerUtil.logger.atSevere(), "Dispatch restored data failed.", "", "onFailure", (char) 323, "PlusBackupManager.java", error);
				break;
			case 2:
				Utils.logWithCause(SubscriptionSwitchPresenter.LOGGER.atSevere(), "Error in updating collexion subscription action cacheable data.", "", "onFailure", (char) 187, "CollexionSwitchSubscriptionMixin.java", error);
				break;
			case 3:
				Utils.logWithCause(DismissRecommendedCollexionEventListener.LOGGER.atSevere(), "DismissRecommendedCollexionsRpc failed.", "", "onFailure", (char) 74, "DismissRecommendedCollexionEventListener.java", error);
				break;
			case 4:
				Utils.logWithCause(UpdateFollowStateMixin.LOGGER.atSevere(), "Error in updating collexion subscribe action cacheable data.", "com/google/android/apps/plus/collexions/events/listeners/UpdateFollowStateMixin$4", "onFailure", (char) 458, "UpdateFollowStateMixin.java", error);
				break;
			case 5:
				Utils.logWithCause(UpdateFollowStateMixin.LOGGER.atSevere(), "Error in updating collexion subscription element cacheable data.", "com/google/android/apps/plus/collexions/events/listeners/UpdateFollowStateMixin$5", "onFailure", (char) 481, "UpdateFollowStateMixin.java", error);
				break;
			case 6:
				Utils.logWithCause(UpdateFollowStateMixin.LOGGER.atSevere(), "Error in updating collexion viewer state cacheable data.", "com/google/android/apps/plus/collexions/events/listeners/UpdateFollowStateMixin$6", "onFailure", (char) 504, "UpdateFollowStateMixin.java", error);
				break;
			case 7:
				Utils.logWithCause(UpdateFollowStateMixin.LOGGER.atSevere(), "Error in updating collexion primary action cacheable data.", "com/google/android/apps/plus/collexions/events/listeners/UpdateFollowStateMixin$7", "onFailure", (char) 535, "UpdateFollowStateMixin.java", error);
				break;
			case 8:
				Utils.logWithCause(CommentDeleteListener.LOGGER.atSevere(), "Could not decrement comment count", "com/google/android/apps/plus/comments/events/listeners/CommentDeleteEventListener$3", "onFailure", (char) 223, "CommentDeleteEventListener.java", error);
				break;
			case 9:
				Utils.logWithCause(HeadlessServiceFragmentPeer.LOG.atSevere(), "Fetch CustomStreamsNewContentStatusDataSource with staleness failed.", "", "onFailure", (char) 125, "HeadlessServiceFragmentPeer.java", error);
				break;
			case 10:
				// This branch logs without attaching the error and then throws it wrapped in a
				// RuntimeException, so the failure reaches whoever runs the callback instead of
				// ending at the log.
				LaunchScreenHelper.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/plus/home/launchscreen/LaunchScreenHelper$3", "onFailure", 137, "LaunchScreenHelper.java").log("Error occurred when refreshing accounts. Rethrowing.");
				throw new RuntimeException(error);
			case 11:
				Utils.logWithCause(GunsDataService.LOGGER.atSevere(), "gunsApi.updateLastViewedVersion failed.", "com/google/android/apps/plus/notifications/tiktok/data/GunsDataService$1", "onFailure", (char) 358, "GunsDataService.java", error);
				break;
			case 12:
				Utils.logWithCause(DismissSquareSuggestionListener.TAG.atSevere(), "DismissSquareSuggestionsRpc failed.", "", "onFailure", (char) 72, "DismissSquareSuggestionEventListener.java", error);
				break;
			case 13:
				Utils.logWithCause(SquareSwitchSubscriptionMixin.LOGGER.atSevere(), "Error in updating square subscription action cacheable data.", "", "onFailure", (char) 181, "SquareSwitchSubscriptionMixin.java", error);
				break;
			case 14:
				Utils.logWithCause(SubscriptionOptionSelectedMixin.LOGGER.atSevere(), "Error in updating square subscription action cacheable data.", "", "onFailure", (char) 186, "SquareSubscriptionOptionSelectedMixin.java", error);
				break;
			case 15:
				Utils.logWithCause(DeletePostMenuMixin.LOGGER.atSevere(), "Error deleting the social post in stream data service.", "", "onFailure", (char) 264, "DeletePostMenuMixin.java", error);
				break;
			case 16:
				Utils.logWithCause(LastAccessedStreamMixin.LOG.atSevere(), "Error updating last accessed stream type for pin post.", "com/google/android/apps/plus/stream/oneup/LastAccessedStreamMixin$LastAccessedSubscriptionCallbacks$1", "onFailure", (char) 105, "LastAccessedStreamMixin.java", error);
				break;
			// Reached for any kind other than 0 to 16, for example 17 or -1.
			default:
				Utils.logWithCause(PostFragmentPeer.LOGGER.atSevere(), "Failure in removing comment card.", "", "onFailure", (char) 287, "StreamPostFragmentPeer.java", error);
				break;
		}
	}

	@Override
	public final void onSuccess(final Object result) {
		// Most branches only cast the result into an unused local, so their only effect is the
		// type check: a non-null result of another type throws ClassCastException. Branches that
		// cast to Void pass only for null, since Void has no instances.
		switch (kind) {
			case 0:
				final Boolean enabled = (Boolean) result;
				break;
			case 1:
				final Void dispatchResult = (Void) result;
				// Kind 1 is the only numbered kind that logs on success.
				PlusBackupManagerUtil.logger.atInfo().withInjectedLogSite("", "onSuccess", 318, "PlusBackupManager.java").log("Dispatch restored data succeeded.");
				break;
			case 2:
				final Boolean subscriptionUpdated = (Boolean) result;
				break;
			case 3:
				final DismissRecommendedCollexionsResponse dismissCollexionsResponse = (DismissRecommendedCollexionsResponse) result;
				break;
			case 4:
				final Boolean subscribeUpdated = (Boolean) result;
				break;
			case 5:
				final Boolean subscriptionElementUpdated = (Boolean) result;
				break;
			case 6:
				final Boolean viewerStateUpdated = (Boolean) result;
				break;
			case 7:
				final Boolean primaryActionUpdated = (Boolean) result;
				break;
			case 8:
				final Boolean commentCountDecremented = (Boolean) result;
				break;
			case 9:
				final Void fetchResult = (Void) result;
				break;
			case 10:
				final Void refreshResult = (Void) result;
				break;
			case 11:
				final Void updateResult = (Void) result;
				break;
			case 12:
				final DismissSquareSuggestionsResponse dismissSquaresResponse = (DismissSquareSuggestionsResponse) result;
				break;
			case 13:
				final Boolean squareSubscriptionUpdated = (Boolean) result;
				break;
			case 14:
				final Boolean squareOptionUpdated = (Boolean) result;
				break;
			case 15:
				final Boolean postDeleted = (Boolean) result;
				break;
			case 16:
				final Boolean lastAccessedUpdated = (Boolean) result;
				break;
			default:
				// Shares the default path with onFailure, so a kind such as 17 logs the
				// comment-card message on both outcomes.
				final Boolean flag = (Boolean) result;
				PostFragmentPeer.LOGGER.atInfo().withInjectedLogSite("", "onSuccess", 282, "StreamPostFragmentPeer.java").log("Commend card removed from database.");
				break;
		}
	}

	/**
	 * The kind must line up with the case numbers above; no range check is made here.
	 */
	public ActionCallback(final int kind) {
		this.kind = kind;
	}
}
