package unnamed;

// Callback that keeps the value it was created with and ignores the result.
public final class IndexCallback implements ResultCallback2 {

    private final int value;

    public IndexCallback(int index) {
        this.value = index;
    }

    @Override
    public final void onResult(TaskResult result) {
        // Only reads the stored value; the result itself is never inspected.
        int ignored = this.value;
    }
}
