package unnamed;

/** Hands the progress of an upload request on to the upload's own listener. */
public final class ProgressListenerAdapter extends CircleServiceDescriptors {
    private final CircleServiceDescriptors listener;

    public ProgressListenerAdapter(CircleServiceDescriptors listener) {
        super((byte[]) null);
        this.listener = listener;
    }

    @Override
    public void applyOptions(RequestTask requestTask) {
        listener.applyOptions(requestTask);
    }
}
