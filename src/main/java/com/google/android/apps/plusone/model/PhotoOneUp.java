/*
 * Holds the view state for one photo in the one-up screen, built from a PhotoInfo and the
 * application's Model, which is reached through the activity. The constructor runs init, which
 * reads the abuse flag from the model, stores the photo ref and picks a selected shape and tag
 * state from the photo's shapes. Diff compares two instances field by field, so a caller can tell
 * whether the photo, comments, plus-ones, shapes or abuse status changed. Most remaining getters
 * forward to PhotoInfo.
 */
package com.google.android.apps.plusone.model;

import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.plusone.app.PhotoOneUpActivity;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.wireless.tacotruck.proto.Data;

import java.util.List;

/**
 * Holds the state of a single photo shown in the one-up view.
 */
public class PhotoOneUp {

    // The primary item for this helper.
    private PhotoInfo mPhotoInfo;

    /**
     * init sets this to 0, and selectShape sets it to 1 when it finds a pending tag of the viewer.
     * selectShape never resets it, so a later call keeps the earlier value.
     */
    private int mTagState;
    /**
     * Stays null while no shape has the viewer as its subject.
     */
    private Data.MobileShape mSelectedShape;
    private PhotoOneUpActivity mActivity;
    private PhotoRef mPhotoRef;
    private Model mModel;
    /**
     * Read from the model only in init, so it changes only when refresh is called.
     */
    private boolean mReportedAsAbuse;

    public static final int SCROLL_TO_BOTTOM = -1000;

    /**
     * Compares two PhotoOneUp states.
     */
    public static class Diff {
        private boolean mSamePhoto;
        private boolean mSameCommentSet;
        private boolean mSamePlusOneSet;
        private boolean mSameShapeSet;
        private boolean mSameAbuseStatus;

        /**
         * Each flag starts true and is cleared at the first mismatch found.
         */
        private Diff(PhotoOneUp oldState, PhotoOneUp newState) {
            mSamePhoto = oldState.getRef().equals(newState.getRef());

            // plusones
            mSamePlusOneSet = true;
            Data.PlusOneData aPlusOnes = oldState.hasPlusoneData()
                    ? oldState
                            .getPlusoneData()
                    : null;
            Data.PlusOneData bPlusOnes = newState.hasPlusoneData()
                    ? newState
                            .getPlusoneData()
                    : null;
            // Plus-one data missing on both sides counts as the same; missing on only one side
            // counts as changed.
            if (aPlusOnes != null || bPlusOnes != null) {
                if ((aPlusOnes == null && bPlusOnes != null)
                        || (aPlusOnes != null && bPlusOnes == null)) {
                    mSamePlusOneSet = false;
                } else {
                    // Count-data entries and their person ids are compared by position, so the
                    // same people in another order count as a change. For example, ids [1,2]
                    // against [2,1] give false.
                    if (aPlusOnes.getCountDataCount() == bPlusOnes
                            .getCountDataCount()) {
                        for (int i = 0; i < aPlusOnes.getCountDataCount(); i++) {
                            Data.PlusOneData.CountData aCountData = aPlusOnes.getCountData(i);
                            Data.PlusOneData.CountData bCountData = bPlusOnes.getCountData(i);

                            if (aCountData.getPersonIdCount() != bCountData
                                    .getPersonIdCount()) {
                                mSamePlusOneSet = false;
                                break;
                            }

                            for (int j = 0; j < aCountData.getPersonIdCount(); j++) {
                                long aPersonId = aCountData.getPersonId(j);
                                long bPersonId = bCountData.getPersonId(j);
                                if (aPersonId != bPersonId) {
                                    mSamePlusOneSet = false;
                                    break;
                                }
                            }

                            // Carries the inner loop's break out to the outer loop.
                            if (!mSamePlusOneSet) {
                                break;
                            }
                        }
                    } else {
                        mSamePlusOneSet = false;
                    }
                }
            }

            // comments
            mSameCommentSet = true;
            List<Data.Comment> aComments = oldState.getCommentList();
            List<Data.Comment> bComments = newState.getCommentList();
            if ((aComments == null && bComments != null)
                    || (aComments != null && bComments == null)) {
                mSameCommentSet = false;
            } else {
                // Comments are matched only by id and position, so a comment whose text changed
                // but whose id stayed the same is not seen as changed.
                if (aComments.size() == bComments.size()) {
                    for (int i = 0; i < aComments.size(); i++) {
                        Data.Comment aComment = aComments.get(i);
                        Data.Comment bComment = bComments.get(i);
                        if (!aComment.getId().equals(bComment.getId())) {
                            mSameCommentSet = false;
                            break;
                        }
                    }
                } else {
                    mSameCommentSet = false;
                }
            }

            // tags
            mSameShapeSet = true;
            List<Data.MobileShape> aShapes = oldState.getShapeList();
            List<Data.MobileShape> bShapes = newState.getShapeList();
            if ((aShapes == null && bShapes != null)
                    || (aShapes != null && bShapes == null)) {
                mSameShapeSet = false;
            } else {
                if (aShapes.size() == bShapes.size()) {
                    for (int i = 0; i < aShapes.size(); i++) {
                        Data.MobileShape aShape = aShapes.get(i);
                        Data.MobileShape bShape = bShapes.get(i);

                        // A status change, such as PENDING to another status, counts as a change
                        // even when the id is the same.
                        if (aShape.getId() != bShape.getId()
                                || aShape.getStatus() != bShape.getStatus()) {
                            mSameShapeSet = false;
                            break;
                        }
                    }
                } else {
                    mSameShapeSet = false;
                }
            }

            mSameAbuseStatus = oldState.isReportedAsAbuse() == newState
                    .isReportedAsAbuse();
        }

        /**
         * Returns null when either side is null, so callers must check for null before reading any
         * flag.
         */
        public static Diff create(PhotoOneUp oldState, PhotoOneUp newState) {
            return (oldState == null || newState == null) ?
                    null : new Diff(oldState, newState);
        }

        public boolean areSamePhoto() {
            return mSamePhoto;
        }

        public boolean haveSameCommentSet() {
            return mSameCommentSet;
        }

        public boolean haveSamePlusOneSet() {
            return mSamePlusOneSet;
        }

        public boolean haveSameShapeSet() {
            return mSameShapeSet;
        }

        public boolean haveSameAbuseStatus() {
            return mSameAbuseStatus;
        }
    }

    /**
     * Runs init at once, so the activity must already reach the application's model.
     */
    public PhotoOneUp(int pos, PhotoInfo pInfo,
            PhotoOneUpActivity activity) {
        mPhotoInfo = pInfo;
        mActivity = activity;
        init();
    }

    private void init() {
        mModel = PlusOneApplication.get(mActivity).getModel();
        // Both calls throw IllegalStateException for a local photo, so only a photo that wraps a
        // MobilePhoto can be used here.
        mReportedAsAbuse = mModel.isPhotoAbuseReported(getOwnerGaiaId(), getPhotoId());
        mPhotoRef = mPhotoInfo.getPhotoRef();

        mSelectedShape = null;
        mTagState = 0;
        selectShape();
    }

    /**
     * Calculate what shape to select based on the current model state. 
     */
    public void selectShape() {
        // The first shape whose subject is the viewer is chosen. A later pending shape of the
        // viewer replaces it, sets tag state 1 and stops the scan. Example: shapes [A by viewer,
        // not pending; B by viewer, pending] select A first, then B.
        setSelectedShape(null);
        for (Data.MobileShape shape: mPhotoInfo.getShapeList()) {
            boolean subjectIsViewer = shape.getSubjectGaiaId() == getViewerGaiaId();

            if (mSelectedShape == null && subjectIsViewer) {
                setSelectedShape(shape);
            }

            boolean status = shape.getStatus() == Data.MobileShape.Status.PENDING;

            if (subjectIsViewer && status) {
                // this is a pending tag to the viewer.
                setSelectedShape(shape);
                setTagState(1);

                break;
            }
        }
    }

    private long getViewerGaiaId() {
        // Long.parseLong throws NumberFormatException when the stored value is not a decimal
        // number.
        return Long.parseLong(mModel.getPreference("myGaiaId"));
    }

    public Diff diff(PhotoOneUp other) {
        return Diff.create(this, other);
    }

    public PhotoInfo.Builder toInfoBuilder() {
        // The builder merges the wrapped MobilePhoto, and its build yields a remote PhotoInfo
        // whose date comes from the proto timestamp.
        return mPhotoInfo.toBuilder();
    }

    // Re-reads the model state and recalculates the selected shape.
    public void refresh() {
        // Besides re-reading the abuse flag and the ref, this resets the tag state to 0 and clears
        // the selected shape before choosing one again.
        init();
    }

    public Data.MobileShape getSelectedShape() {
        // When no shape has the viewer as subject, every call scans again and still returns null.
        if (mSelectedShape == null) {
            selectShape();
        }
        return mSelectedShape;
    }

    private void setSelectedShape(Data.MobileShape shape) {
        mSelectedShape = shape;
    }

    public int getTagState() {
        return mTagState;
    }

    public void setTagState(int state) {
        mTagState = state;
    }

    public PhotoRef getRef() {
        return mPhotoRef;
    }

    public boolean isReportedAsAbuse() {
        return mReportedAsAbuse;
    }

    // PhotoInfo getters below
    public List<Data.MobileShape> getShapeList() {
        // For a local photo this and getCommentList return null, and the count getters return 0.
        // getWidth, getHeight, getOwnerGaiaId, getDescription, hasAlbum, getAlbum, getPlusoneData,
        // hasPlusoneData, getPhotoId and hasOwnerGaiaId throw IllegalStateException.
        return mPhotoInfo.getShapeList();
    }

    public int getShapeCount() {
        return mPhotoInfo.getShapeCount();
    }

    public int getWidth() {
        return mPhotoInfo.getWidth();
    }

    public int getHeight() {
        return mPhotoInfo.getHeight();
    }

    public long getOwnerGaiaId() {
        return mPhotoInfo.getOwnerGaiaId();
    }

    public long getDateTakenUtcMsec() {
        // For a remote photo this is the proto timestamp. For a local photo it is the MediaStore
        // date taken, or 0 if that lookup failed.
        return mPhotoInfo.getDateTakenUtcMsec();
    }

    public String getDescription() {
        return mPhotoInfo.getDescription();
    }

    public int getTotalCommentCount() {
        return mPhotoInfo.getTotalCommentCount();
    }

    public boolean isCommentingEnabled() {
        // True unless the photo's action state explicitly sets viewer-can-comment.
        return mPhotoInfo.isCommentingEnabled();
    }

    public int getTotalPlusOneCount() {
        // Returns 0 when the photo has no plus-one data.
        return mPhotoInfo.getTotalPlusOneCount();
    }

    public boolean hasAlbum() {
        return mPhotoInfo.hasAlbum();
    }

    public Data.PhotoAlbum getAlbum() {
        return mPhotoInfo.getAlbum();
    }

    public Data.PlusOneData getPlusoneData() {
        return mPhotoInfo.getPlusoneData();
    }

    public boolean hasPlusoneData() {
        return mPhotoInfo.hasPlusoneData();
    }

    public List<Data.Comment> getCommentList() {
        return mPhotoInfo.getCommentList();
    }

    public long getPhotoId() {
        return mPhotoInfo.getPhotoId();
    }

    public boolean isPlusOnedByViewer() {
        return mPhotoInfo.isPlusOnedByViewer();
    }

    public boolean hasOwnerGaiaId() {
        return mPhotoInfo.hasOwnerGaiaId();
    }

    public PhotoInfo getPhotoInfo() {
        return mPhotoInfo;
    }
}
