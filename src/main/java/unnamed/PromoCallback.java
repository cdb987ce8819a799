package unnamed;

/** Told of a promo's outcome (PromoEntry.createPromo); no file calls it. */
public interface PromoCallback {
}
