/*
 * Per-screen state and actions for WelcomeScreenFragment. The constructor fixes the screen type
 * from the arguments, wires the WelcomeScreenState adapter into the stream controller and logs the
 * page. PeerSubscriptionCallbacks later fills welcomeData, the views and the adapter, and may
 * change screenType. showSkipButton and finishWithResult are the callbacks' means to set up the
 * Skip action and to close the activity.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

public final class WelcomeScreenFragmentPeer {
    public static final Logger2 LOGGER;

    public final FragmentActivity context;
    private final WelcomeScreenFragment fragment;
    public final DataSubscriber eventBus;
    public final ImageOptionsBase accountId;
    public final InviteResult uiHelper;
    public final ActionLogger visualElements;

    public final StreamViewManager controller;
    public final WelcomeScreenState adapter;

    /**
     * Set from args here, and possibly replaced by onNewData and by saved state in
     * WelcomeScreenFragment.onCreate.
     */
    public ScreenType screenType;
    /**
     * Becomes true after the first data delivery; it is persisted across recreation so the stream
     * is reset only once.
     */
    public boolean initialized;

    public final CreateSquarePeer clientSession;
    public LayoutOptions welcomeData;

    public TextView titleView;
    public TextView actionView;

    public final PeerSubscriptionCallbacks subscriptionCallbacks = new PeerSubscriptionCallbacks(this);

    public WelcomeScreenFragmentPeer(FragmentActivity context, WelcomeScreenFragment fragment, WelcomeScreenArgs args, DataSubscriber eventBus, ImageOptionsBase accountId, StreamViewManager controller, WelcomeScreenState adapter, ActionLogger visualElements, InviteResult uiHelper2, CreateSquarePeer clientSession) {
        this.context = context;
        this.fragment = fragment;
        this.eventBus = eventBus;
        this.accountId = accountId;
        this.uiHelper = uiHelper2;
        this.visualElements = visualElements;

        this.controller = controller;
        this.adapter = adapter;
        this.clientSession = clientSession;

        ScreenType screenTypeFromValue = ScreenType.fromValue(args.screenId);
        // An unknown id becomes NONE. The checkState call below gets true only for PEOPLE or TAGS:
        // screenId 1 gives PEOPLE, while 0 or 7 leave valid false.
        if (screenTypeFromValue == null) {
            screenTypeFromValue = ScreenType.NONE;
        }
        this.screenType = screenTypeFromValue;

        boolean valid = screenTypeFromValue == ScreenType.PEOPLE || screenTypeFromValue == ScreenType.TAGS;
        Preconditions.checkState(valid);

        adapter.selectedPage = screenType;
        controller.setProvider(adapter);

        controller.cachePolicy = DurationUnit.DONT_CARE;
        controller.initialNewDataPolicy = 2;
        controller.forceRefresh();
        // A span count of 1 with all margins 0 gives a single-column list.
        controller.setSpanCountAndMargins(1, 0, 0, 0, 0);

        if (this.screenType == ScreenType.PEOPLE) {
            visualElements.log(ConstantsGroupL.PEOPLE_PAGE);
        } else {
            visualElements.log(ConstantsGroupL.TAGS_PAGE);
        }
    }

    public final void finishWithResult(int result) {
        Intent intent = new Intent();

        Activity activity = fragment.getActivity();
        // getActivity is null when the fragment is detached; then nothing happens.
        if (activity != null) {
            activity.setResult(result, intent);
            activity.finish();
        }
    }

    public final void showSkipButton() {
        actionView.setText(2132020524);

        actionView.setOnClickListener(new ClickDispatcher(this, 15));
        ViewUtils2.bindVisualElement(actionView, new ActionSpec(ConstantsGroupL.SKIP_BUTTON));
    }

    static void finishAfterError(WelcomeScreenFragmentPeer peer) {
        // 0 is Activity.RESULT_CANCELED, unlike the -1 (RESULT_OK) that BackPressHandler2 uses
        // when back is pressed on the first page.
        peer.finishWithResult(0);
    }

    static {
        LOGGER = Logger2.forName("com/google/android/apps/plus/home/onboarding/modal/WelcomeScreenFragmentPeer");
    }
}
