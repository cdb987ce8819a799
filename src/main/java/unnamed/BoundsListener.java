package unnamed;

/** Told when a ClipBoundsHolder's shown bounds change. */
public interface BoundsListener {
    void onBoundsChanged();
}
