/*
 * Gives the generated registry loader a public no-argument constructor under the class name that
 * load derives by reflection.
 */
package com.google.protobuf;

/** ExtensionRegistryLiteLoader named according to Blaze conventions. */
final class BlazeGeneratedExtensionRegistryLiteLoader extends
    java_com_google_android_apps_plusone__plusone_release_alldpi_1dda18b7GeneratedExtensionRegistryLite.Loader {
  public BlazeGeneratedExtensionRegistryLiteLoader() {}
}
