/*
 * Callback interface that receives one int position through onIndexChanged.
 */
package unnamed;

public interface IndexListener2 {
    void onIndexChanged(int position);
}
