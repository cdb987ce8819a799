/*
 * An immutable event holding a required dialog title, an optional description and a flag for
 * showing a list of people, exposed through ActionDescriptor as title, subtitle and isEnabled.
 * equals, hashCode and toString all use the three fields.
 */
package unnamed;

public final class VisibilityButtonClickEvent extends ActionDescriptor
{
    private final String dialogTitle;
    private final String dialogDescription;
    private final boolean showListOfPeople;
    
    public VisibilityButtonClickEvent(final String dialogTitle, final String dialogDescription, final boolean showListOfPeople) {
        // Only the title is required; a null description is allowed and handled in equals and
        // hashCode.
        if (dialogTitle == null) {
            throw new NullPointerException("Null dialogTitle");
        }
        this.dialogTitle = dialogTitle;
        this.dialogDescription = dialogDescription;
        this.showListOfPeople = showListOfPeople;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the ActionDescriptor getters, so any descriptor with the same title,
        // subtitle and flag counts as equal.
        if (o instanceof ActionDescriptor) {
            final ActionDescriptor actionDescriptor = (ActionDescriptor)o;
            if (this.dialogTitle.equals(actionDescriptor.getTitle())) {
                final String dialogDescription = this.dialogDescription;
                // Two null descriptions count as equal.
                if (((dialogDescription != null) ? dialogDescription.equals(actionDescriptor.getSubtitle()) : (actionDescriptor.getSubtitle() == null)) && this.showListOfPeople == actionDescriptor.isEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int hash = this.dialogTitle.hashCode();
        int hashCode;
        if (this.dialogDescription == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.dialogDescription.hashCode();
        }
        int n;
        if (this.showListOfPeople) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            n = 1231;
        }
        else {
            n = 1237;
        }
        // Multiplication binds before XOR: the title hash is mixed with a constant and multiplied,
        // XORed with the description hash, multiplied again, then XORed with the flag value.
        return (hashCode ^ (hash ^ 0xF4243) * 1000003) * 1000003 ^ n;
    }
    
    @Override
    public final String toString() {
        return "VisibilityButtonClickEvent{dialogTitle=" + this.dialogTitle + ", dialogDescription=" + this.dialogDescription + ", showListOfPeople=" + this.showListOfPeople + "}";
    }
    
    @Override
    public final String getSubtitle() {
        return this.dialogDescription;
    }
    
    @Override
    public final String getTitle() {
        return this.dialogTitle;
    }
    
    @Override
    public final boolean isEnabled() {
        return this.showListOfPeople;
    }
}
