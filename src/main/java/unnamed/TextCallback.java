package unnamed;

/** Told a text for a position (TaskRunnable2 case 6 posts it to the main thread). */
public interface TextCallback {
    void onText(int index, String text);
}
