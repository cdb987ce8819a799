package unnamed;

/** A part that hears a back gesture's end (BackCallback kind 2). */
public interface BackGestureListener {
    void onBack();
}
