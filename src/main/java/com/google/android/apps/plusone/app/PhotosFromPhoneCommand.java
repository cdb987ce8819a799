package com.google.android.apps.plusone.app;

public abstract class PhotosFromPhoneCommand {

    /**
     * Note: This is the position on the view, which takes into account extra "views" such as
     * section header rows. The position on the view does not reflect photo ordering.
     */
	private final int mViewPosition;

	public PhotosFromPhoneCommand(int viewPosition) {
		mViewPosition = viewPosition;
	}

	public int getViewPosition() {
		return mViewPosition;
	}
}
