package unnamed;

/**
 * A runnable for one job, chosen by kind. Kind 11 fades a FastScroller out (animation state 3) over
 * 500 ms, from wherever a running fade-in got to.
 */
public final class RunnableDispatcher implements Runnable {
    private final Object target;
    private final int kind;

    public RunnableDispatcher(FastScroller scroller, int kind) {
        this.target = scroller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
            default: {
                FastScroller scroller = (FastScroller) target;
                switch (scroller.animationState) {
                    case 1:
                        scroller.showHideAnimator.cancel();
                        // Falls through: a fade-in that is cut short fades out from where it got to.
                    case 2:
                        scroller.animationState = 3;
                        scroller.showHideAnimator.setFloatValues((Float) scroller.showHideAnimator.getAnimatedValue(), 0);
                        scroller.showHideAnimator.setDuration(500);
                        scroller.showHideAnimator.start();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
