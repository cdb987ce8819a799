package unnamed;

/**
 * What the screen that opened SquareTargetDialogFragment does once the square is known here
 * (stored on this device, with its name), or when the user or a failed load cancels.
 */
public interface SquareTargetController {
    void onSquareTargetReady(SquareTarget target);

    void cancel();
}
