package unnamed;

/** What a promo is made from (PromoEntry.createPromo); no file reads a part of it. */
public class PromoData {
}
