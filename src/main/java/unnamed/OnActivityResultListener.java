package unnamed;

/**
 * The name under which some parts take the results of the activities that their owner started
 * (Attachable.onActivityResult): the same as Attachable.
 */
public interface OnActivityResultListener extends Attachable {
}
