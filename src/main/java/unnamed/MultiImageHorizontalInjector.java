package unnamed;

/** Injects a multi image and horizontal options poll view (the view component's entry for it). */
public interface MultiImageHorizontalInjector {
    void injectMultiImageAndHorizontalOptionsPollView();
}
