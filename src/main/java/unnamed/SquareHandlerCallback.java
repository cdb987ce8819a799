package unnamed;

/**
 * Told, through a {@link SquareHandler}, of each update of a square's work and of its end;
 * {@link #completed} is set just before {@link #onComplete}.
 */
public abstract class SquareHandlerCallback {
    public boolean completed;

    public abstract void onUpdate();

    public abstract void onComplete();
}
