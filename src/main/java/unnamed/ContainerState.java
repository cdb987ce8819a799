package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * The state that the drawables of one kind of ContainerDrawable share: its children, in order. A
 * state made from another holds new drawables of the other's children (for the given resources),
 * called back by the new owner.
 */
public abstract class ContainerState extends Drawable.ConstantState {
    final ContainerDrawable owner;
    final List<Drawable> children = new ArrayList<>();
    private boolean mutated;

    protected ContainerState(ContainerState orig, ContainerDrawable owner, Resources res) {
        this.owner = owner;
        if (orig != null) {
            for (Drawable child : orig.children) {
                Drawable.ConstantState childState = child.getConstantState();
                Drawable copy = childState == null ? child
                        : res != null ? childState.newDrawable(res) : childState.newDrawable();
                copy.setCallback(owner);
                children.add(copy);
            }
        }
    }

    /** Adds the child after the others; gives its index. */
    public final int addChild(Drawable child) {
        child.setVisible(false, true);
        child.setCallback(owner);
        children.add(child);
        return children.size() - 1;
    }

    public final int getChildCount() {
        return children.size();
    }

    public final Drawable getChild(int index) {
        return children.get(index);
    }

    /** Makes each child's state its own, once. */
    public void mutate() {
        if (!mutated) {
            for (Drawable child : children) {
                child.mutate();
            }
            mutated = true;
        }
    }

    @Override
    public int getChangingConfigurations() {
        int configurations = 0;
        for (Drawable child : children) {
            configurations |= child.getChangingConfigurations();
        }
        return configurations;
    }
}
