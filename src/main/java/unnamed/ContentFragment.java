package unnamed;

/**
 * A fragment that shows content which loads in the background; it is busy while a load runs (see
 * BackgroundTask, task 4, which clears it).
 */
public class ContentFragment extends Fragment {
    private boolean busy;

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
