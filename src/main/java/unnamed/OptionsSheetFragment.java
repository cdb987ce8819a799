package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bottom sheet of options that a fragment shows over its host, made from the proto argument that
 * the fragment was created with (ContextUnwrapper.putArgument). Once the fragment is attached its
 * subclass makes the peer that fills the sheet; the fragment's view is the sheet's.
 */
abstract class OptionsSheetFragment extends BaseAndroidFragment implements ComponentHolder, PeerAware {
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private Object peer;
    private BottomSheetManager sheet;
    private boolean destroyed;

    OptionsSheetFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = TikTokFragmentPeer.forFragment(this, false);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            FragmentComponent component = (FragmentComponent) generatedComponent();
            sheet = (BottomSheetManager) component.bottomSheetManagerProvider.get();
            peer = createPeer(component, sheet, (BottomSheetEventLogger) component.eventLoggerProvider.get());
        }
    }

    /** Makes the peer that fills sheet, once, when the fragment is first attached. */
    protected abstract Object createPeer(FragmentComponent component, BottomSheetManager sheet, BottomSheetEventLogger eventLogger);

    /** The argument that the fragment was created with, read as a message of defaultInstance's type. */
    protected final GeneratedMessage readArgument(FragmentComponent component, GeneratedMessage defaultInstance) {
        Bundle bundle = getArguments();
        Preconditions.checkState(bundle != null && bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        return IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", defaultInstance, (ExtensionRegistry) component.appComponent.extensionRegistryProvider.get());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return sheet.createView(inflater, container);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        sheet.logImpressions();
        super.onCancel(dialog);
    }

    @Override
    public final Object getPeer() {
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
