package unnamed;

/**
 * Reports the outcome of the post fetch for the vanity transitional screen: shows a progress
 * dialog while loading, then dismisses it, logs a post link and always finishes the activity, on
 * success or failure.
 */
class OneUpVanityPostCallback implements ResultObserver {
    final OneUpVanityPeer peer;

	@Override
	public final void onError(Throwable th) {
	    // As on success, the progress dialog goes first: its dots restart until it is paused.
	    ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) peer.fragmentManager.findFragmentByTag("progress_dialog");
	    if (progressDialogFragment != null) {
		    progressDialogFragment.dismiss();
	    }
	    // On failure the logged link is built from a fixed key string rather than a post id, so
	    // the event still fires when no post was found.
	    Events.send(ActionOptionsEvent.create(SocialUtils.buildPostLink("plus.stream.oneup.OneUpVanityTransitionalFragmentPeer.no_post_found_post_id")), peer.fragment.getView());
	    Utils.logWithCause(OneUpVanityPeer.LOGGER.atSevere(), "Error fetching post.", "com/google/android/apps/plus/stream/oneup/OneUpVanityTransitionalFragmentPeer$2", "onError", 'u', "OneUpVanityTransitionalFragmentPeer.java", th);
	    // Finishing runs after logging, so the event is sent before the activity goes away.
	    peer.activity.finish();
	}

	@Override
	public final void onPending() {
	    OneUpVanityPeer peer = this.peer;
	    // The dialog is looked up by tag first so a repeated start does not stack a second
	    // progress dialog.
	    if (((ProgressDialogFragment) peer.fragment.getFragmentManager().findFragmentByTag("progress_dialog")) == null) {
	        MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
	        String string = peer.fragment.getString(R.string.collection_one_up_post_loading_error);
	        if (!builder.instance.isMutable()) {
	            builder.ensureMutable();
	        }
        	ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) builder.instance;
	        // Throws NullPointerException here if the resource string is null, before it is stored
	        // in the message.
	        string.getClass();
	        // Each presence bit is set together with its field; bit 2 marks the message, bit 8
	        // marks indeterminate.
	        progressDialogArgs.flags |= 2;
	        progressDialogArgs.message = string;
	        if (!builder.instance.isMutable()) {
	            builder.ensureMutable();
	        }
	        ProgressDialogArgs progressDialogArgs2 = (ProgressDialogArgs) builder.instance;
	        progressDialogArgs2.flags |= 8;
	        progressDialogArgs2.useAnimatedLayout = true;
	        if (!builder.instance.isMutable()) {
	            builder.ensureMutable();
	        }
	        ProgressDialogArgs progressDialogArgs3 = (ProgressDialogArgs) builder.instance;
	        ProgressDialogArgs.resetRetained(progressDialogArgs3);
	        ProgressDialogFragment dialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
	        TraceScope traceScope = TraceSection.begin();
	        try {
	            dialog.show(peer.fragmentManager, "progress_dialog");
	        } catch (Throwable th) {
	            // The trace is closed on every path; a failure while closing is attached as
	            // suppressed so the original error is the one rethrown.
	            try {
	                traceScope.close();
	            } catch (Throwable th2) {
		            Utils.addSuppressed(th, th2);
	            }
	            throw th;
	        }
	        traceScope.close();
	    }
	}

	@Override
	public final void onNewData(Object obj) {
    	String str = (String) obj;
	    // Dismissing is skipped when no dialog with the tag exists, for example after recreation.
	    ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) peer.fragmentManager.findFragmentByTag("progress_dialog");
	    if (progressDialogFragment != null) {
		    progressDialogFragment.dismiss();
	    }
	    // The link uses the peer's postId, so it must be set before the fetch succeeds.
	    Events.send(ActionOptionsEvent.create(SocialUtils.buildPostLink(peer.postId)), peer.fragment.getView());
	    peer.activity.finish();
	}

	OneUpVanityPostCallback(OneUpVanityPeer peer) {
		this.peer = peer;
	}
}
