package com.google.android.apps.plusone.app;

/**
 * A single section header row in the list shown by {@link
 * PhotosFromPhoneAdapter}.
 */
public class PhotosFromPhoneSectionHeaderCommand
        extends PhotosFromPhoneCommand {

    /**
     * The grouping key this header belongs to. Its meaning is defined by whoever builds the
     * stream.
     */
    private final long mBucket;
    private final long mDateTakenUtcMsec;

    /**
     * @param viewPosition - the position of this view item, as seen by
     *     {@link PhotosFromPhoneAdapter}.
     * @param bucket - the bucket to which this header belongs.
     * @param dateTakenUtcMsec - the date taken shown in this header, in UTC
     *     milliseconds.
     */
    public PhotosFromPhoneSectionHeaderCommand(int viewPosition, long bucket,
            long dateTakenUtcMsec) {
        super(viewPosition);
        mBucket = bucket;
        mDateTakenUtcMsec = dateTakenUtcMsec;
    }

	public long getBucket() {
		return mBucket;
	}

	/**
	 * The adapter formats this with DateUtils, and adds the year only when it differs from the
	 * current year.
	 */
	public long getDateTakenUtcMsec() {
		return mDateTakenUtcMsec;
	}
}
