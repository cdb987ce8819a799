/*
 * Callback told when a pair of strings is selected or dismissed.
 */
package unnamed;

public interface PairListener {
    void onPairSelected(String paramString1, String paramString2);

    void onPairDismissed(String paramString1, String paramString2);
}
