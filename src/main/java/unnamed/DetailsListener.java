/*
 * Callback that receives three strings whenever some details change.
 */
package unnamed;

public interface DetailsListener {
    void onDetailsChanged(String paramString1, String paramString2, String paramString3);
}
