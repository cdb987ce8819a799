package unnamed;

/** Injects a media overlay view (the view component's entry for it). */
public interface MediaOverlayViewInjector {
    void injectMediaOverlayView();
}
