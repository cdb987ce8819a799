/*
 * Base for peer objects; it holds a back-reference to the owning fragment.
 */
package unnamed;

public class FragmentPeerBase {
    ProgressDialogFragment fragment;
}
