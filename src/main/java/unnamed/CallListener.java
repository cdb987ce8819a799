package unnamed;

/** Hears of the events of one call that has been started. */
public abstract class CallListener {}
