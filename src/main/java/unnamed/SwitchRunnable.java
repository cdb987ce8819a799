package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequence;

import com.google.android.libraries.toolkit.mediaview.MediaView;

/**
 * Runs one of several unrelated actions chosen by caseId. Each constructor puts its arguments into
 * the four slots, and run() casts them back for that case. A constructor and its case id must
 * therefore be used together, since a mismatch fails with ClassCastException at run time. No
 * constructor checks the case id. The cases of other owners' jobs (0 to 7 and 14 to 17, and the
 * default) were moved to classes of their own (README, "Left out").
 */
public final class SwitchRunnable implements Runnable {
    private final int caseId;
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        switch (this.caseId) {
            case 8:
                ((MediaView) this.second).showBitmap((Bitmap) this.fourth, (Drawable) this.third, (Drawable) this.first);
                return;
            // Cases 9 and 10 run the same transform, and cases 12 and 13 likewise share one
            // action.
            case 9:
                ((ImageViewController) this.fourth).onVideoLoaded((ImageSource2) this.first, (ImageTransformProto) this.third, (ResizeRequestProto) this.second);
                return;
            case 10:
                ((ImageViewController) this.fourth).onVideoLoaded((ImageSource2) this.first, (ImageTransformProto) this.third, (ResizeRequestProto) this.second);
                return;
            case 11:
                FrameSequenceLoadCallback frameSequenceLoadCallback = new FrameSequenceLoadCallback((ImageViewController) this.fourth, FrameSequence.class, 2, this.second);
                // The new load starts before the previous one is unsubscribed, and the pending
                // task is cleared only after the swap.
                ObjectPair previousLoad = ((ImageViewController) this.fourth).currentLoad;
                ((ImageViewController) this.fourth).currentLoad = ((ImageViewController) this.fourth).loader.loadAsFrames((ImageSource2) this.first, (LoadOptions) this.third, frameSequenceLoadCallback, frameSequenceLoadCallback);
                if (previousLoad != null) {
                    previousLoad.unsubscribe();
                }
                ((ImageViewController) this.fourth).pendingTask = null;
                return;
            case 12:
                ((ImageViewController) this.fourth).onImageLoaded((ImageSource2) this.first, (ViewOptionsProto) this.third, (EmptyProto) this.second);
                return;
            case 13:
                ((ImageViewController) this.fourth).onImageLoaded((ImageSource2) this.first, (ViewOptionsProto) this.third, (EmptyProto) this.second);
                return;
        }
    }

    /**
     * Case 8: the view goes to the second slot and the last drawable to the first, matching the
     * argument order of the call in run().
     */
    public SwitchRunnable(MediaView view, Bitmap bitmap, Drawable imageDrawable,Drawable objectMultimap2,int caseId) {
        this.caseId = caseId;
        this.second = view;
        this.fourth=  bitmap;
        this.third=imageDrawable;
        this.first=objectMultimap2;
    }

    public SwitchRunnable(ImageViewController controller, ImageSource2 event, ImageTransformProto bundle, ResizeRequestProto async, int caseId) {
        this.caseId = caseId;
        this.fourth = controller;
        this.first = event;
        this.third = bundle;
        this.second = async;
    }

    public SwitchRunnable(ImageViewController controller, ImageSource2 event, ViewOptionsProto bundle, EmptyProto async, int caseId) {
        this.caseId = caseId;
        this.fourth = controller;
        this.first = event;
        this.third = bundle;
        this.second = async;
    }

    /**
     * Case 11: the key goes to the first slot, and the second-slot value is passed on to the load
     * callback.
     */
    public SwitchRunnable(ImageViewController controller, ImageTransformProto window, ImageSource2 serializedBundle, LoadOptions filter, final int caseId) {
        this.caseId = caseId;
        this.fourth = controller;
        this.second = window;
        this.first = serializedBundle;
        this.third = filter;
    }
}

