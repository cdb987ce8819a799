package unnamed;

/**
 * Sent up the view tree from a lightbox page; the lightbox pops its fragment back stack and hands
 * its placeholder view to the drawer (ActionDispatcher case 18).
 */
public abstract class LightBoxEvent implements Event {
}
