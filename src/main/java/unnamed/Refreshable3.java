/*
 * Single-method interface for anything that can be told to refresh.
 */
package unnamed;

public interface Refreshable3
{ 
    void refresh();
}
