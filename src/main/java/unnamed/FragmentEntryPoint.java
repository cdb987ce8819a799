package unnamed;

/**
 * What a fragment's component hands to ActivityUtil.newPeerSubcomponent: the keys and component
 * factory of the fragment's view models, and the activity that the fragment lives under.
 */
public interface FragmentEntryPoint {
  ObjectPair getFactoryBindings();

  FragmentHost getFragmentHost();
}
