/*
 * Routes list scroll-state changes to one of three owners, picked by the type code given with the
 * target at construction. The constructors do not check that type and target match, and
 * onScrollStateChanged casts the target by type: type 0 needs a TiktokMediaPickerPeer, type 1 a
 * SwitchController, and any other value a MediaPickerFragment.
 */
package unnamed;

import android.widget.AbsListView;

import com.google.android.libraries.social.mediapicker.MediaPickerFragment;

public final class DelegatingScrollListener implements AbsListView.OnScrollListener {
    private final int type;
    final Object target;

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        switch (this.type) {}
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int state) {
        switch (this.type) {
            case 0:
                // States 1 and 2 are the platform's touch-scroll and fling states, so the
                // remembered scroll position is cleared to -1 as soon as the user moves the list.
                if (state == 2 || state == 1) {
                    TiktokMediaPickerPeer mediaPickerHost = (TiktokMediaPickerPeer) this.target;
                    mediaPickerHost.scrollPosition = -1;
                }
                return;
            case 1:
                if (state == 1 && !((SwitchController) this.target).isInputMethodNotNeeded() && ((SwitchController) this.target).popup.getContentView() != null) {
                    SwitchController switchController = (SwitchController) this.target;
                    // Removing the pending resize before running it now leaves a single resize,
                    // instead of an immediate one followed by a queued repeat.
                    switchController.handler.removeCallbacks(switchController.resizePopupRunnable);
                    ((SwitchController) this.target).resizePopupRunnable.run();
                }
                return;
            default:
                if (state == 2 || state == 1) {
                    ((MediaPickerFragment) this.target).b = -1;
                }
        }
    }

    public DelegatingScrollListener(MediaPickerFragment callback, int type) {
        this.type = type;
        this.target = callback;
    }

    public DelegatingScrollListener(TiktokMediaPickerPeer mediaPickerHost, int type) {
        this.type = type;
        this.target = mediaPickerHost;
    }

    public DelegatingScrollListener(SwitchController showInUseDrawableProvider, int type) {
        this.type = type;
        this.target = showInUseDrawableProvider;
    }
}
