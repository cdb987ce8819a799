/*
 * Component view that supplies the ModuleProtoBuilder peer; SearchCollexionsFragment casts its
 * component to this type in onAttach.
 */
package unnamed;

public interface SearchCollexionsPeerProvider {
   ModuleProtoBuilder getSearchCollexionsPeer();
}
