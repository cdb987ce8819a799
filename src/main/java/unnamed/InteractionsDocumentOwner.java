/*
 * AppLifecycleListener that keeps a reference to the InteractionsDocumentBuilder that created it.
 */
package unnamed;

public final class InteractionsDocumentOwner implements AppLifecycleListener
{
    public final InteractionsDocumentBuilder owner;
    public InteractionsDocumentOwner(InteractionsDocumentBuilder owner)
    {
        super();
        this.owner = owner;
    }
}
