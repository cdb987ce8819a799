/*
 * Adapts four kinds of back handler to Android's OnBackInvokedCallback. Each constructor stores
 * its handler as an untyped target plus a kind code, and onBackInvoked uses that code to pick the
 * cast and the call.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback
{
    private final int kind;
    public final Object target;

    /**
     * Callers must pass a kind that matches the target's type; for example, a Runnable with kind 1
     * makes onBackInvoked throw ClassCastException.
     */
    public BackCallback(final BackPressDelegate target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public BackCallback(final BackInvokedHandler target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public BackCallback(final BackGestureListener target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public BackCallback(final Runnable target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // kind selects how the target is cast and invoked
        switch (this.kind) {
            // Kind 0 or 3 runs a Runnable, 1 calls onBackPressed, and 2 calls onBack; any other
            // value, such as 4, calls handleBackInvoked.
            default: {
                ((BackInvokedHandler)this.target).handleBackInvoked();
                return;
            }
            case 3:
            case 0: {
                ((Runnable)this.target).run();
                return;
            }
            case 2: {
                ((BackGestureListener)this.target).onBack();
                return;
            }
            case 1: {
                ((BackPressDelegate)this.target).onBackPressed();
                return;
            }
        }
    }
}
