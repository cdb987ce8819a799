package unnamed;

/**
 * What a headless service fragment (HeadlessServiceFragment) reads of its account's component:
 * the status provider that is told whether new content waits (AccountHomeComponent).
 */
public interface HeadlessServiceFragmentComponent {
    StatusProvider getStatusProvider();
}
