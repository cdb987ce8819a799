/*
 * Checks that an installed package is present, exposes a named service, and is signed with one of
 * two embedded certificates. Both public methods go through getGsfPackageInfo, which asks the
 * PackageManager for the package named by GOOGLEAPPS_SIGNATURECHECK_PACKAGE_NAME and falls back to
 * a second package name only if the first is not installed. isServiceAvailable requests service
 * data and matches a class name; isGoogleAppsVerified requests signature data and compares it with
 * GOOGLEAPPS_PACKAGE_SIGNATURES. The only shared state is that constant array, built once when the
 * class loads and never changed.
 */
package com.google.android.gsf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.text.TextUtils;

/** A simple class that is responsible for checking the signatures of the Google apps package.
 */
class GoogleAppsVerifier {
  /**
   * Hex text that the Signature(String) constructor parses into certificate bytes; it must stay an
   * exact, unbroken string or the comparison in isGoogleAppsVerified will never match.
   */
  private static final String SIGNATURE_1 =
      "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b";
  /**
   * Looked up first; the fallback name in getGsfPackageInfo is tried only when this package is not
   * found, not when it lacks a service or a matching signature.
   */
  private static final String GOOGLEAPPS_SIGNATURECHECK_PACKAGE_NAME =
      "com.google.android.providers.settings";

  /**
   * Second accepted certificate, in the same hex form as SIGNATURE_1.
   */
  private static final String SIGNATURE_2 =
      "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a";

  /**
   * Order does not matter, since a match against any entry is enough; adding an accepted
   * certificate means adding a Signature here.
   */
  private static final Signature[] GOOGLEAPPS_PACKAGE_SIGNATURES = {
    new Signature(SIGNATURE_1), new Signature(SIGNATURE_2)
  };


  /** Determines whether a service by the name provided is available to be bound: 
   * <ul>
   * <li>If there is no service with the name provided, returns false.</li>
   * <li>If there is a service with the name provided, returns true.</li>
   * </ul>
   * 
   * @param context context used to access the PackageManager.
   * @param serviceName the class name of the service.
   * @return true if a service by the name provided is available to be bound, false otherwise.
   */
  public static boolean isServiceAvailable(Context context, String serviceName) {
    // An UnsupportedOperationException thrown during the lookup or the scan is reported as false
    // rather than passed to the caller.
    try {
      PackageInfo packageInfo = getGsfPackageInfo(context, PackageManager.GET_SERVICES);
      // Null means neither the primary nor the fallback package is installed.
      if (packageInfo == null) {
        return false;
      }
      // The services array can be null when the found package declares no services.
      if (packageInfo.services == null) {
        return false;
      }
      for (ServiceInfo serviceInfo : packageInfo.services) {
        String name = serviceInfo.name;
        // Entries with null or empty names are skipped; the match is exact and case-sensitive on
        // the full class name, so a null serviceName never matches and the result is false.
        if (!TextUtils.isEmpty(name)) {
          if (name.equals(serviceName)) {
            return true;
          }
        }
      }
      return false;
    } catch (UnsupportedOperationException e) {
      return false;
    }
  }

  /** Checks whether the GSF package has the correct signatures.
   * 
   * @param context the context to checks against.
   * @return True if the package is signed with one of the known signatures. False otherwise.
   */
  public static boolean isGoogleAppsVerified(Context context) {
    // Unlike isServiceAvailable, this path catches nothing beyond what getGsfPackageInfo handles,
    // so other runtime exceptions reach the caller.
    PackageInfo packageInfo = getGsfPackageInfo(context, PackageManager.GET_SIGNATURES);
    if (packageInfo == null) {
      return false;
    }
    if (packageInfo.signatures != null) {
      // Any one of the package's n signatures matching any of the m known ones is enough. For
      // example, with n = 2 and the package's second signature equal to SIGNATURE_2, the loops
      // return true at j = 1, i = 1 after at most m * n = 4 comparisons.
      int m = GOOGLEAPPS_PACKAGE_SIGNATURES.length;
      int n = packageInfo.signatures.length;
      for (int j = 0; j < n; ++j) {
        for (int i = 0; i < m; ++i) {
          Signature signature = GOOGLEAPPS_PACKAGE_SIGNATURES[i];
          if (signature.equals(packageInfo.signatures[j])) {
            return true;
          }
        }
      }
    }
    // Reached when the signatures array is null or empty, or when no entry matches.
    return false;
  }

  /**
   * Passes the flag straight to getPackageInfo, so the caller decides which PackageInfo fields
   * (services or signatures) are filled in; returns null when neither package is installed.
   */
  private static PackageInfo getGsfPackageInfo(Context context, int flag) {
    PackageManager packageManager = context.getPackageManager();
    PackageInfo packageInfo = null;
    try {
      packageInfo = packageManager.getPackageInfo(GOOGLEAPPS_SIGNATURECHECK_PACKAGE_NAME, flag);
    } catch (PackageManager.NameNotFoundException e) {
      try {
        // The fallback is tried only after the primary lookup fails with NameNotFoundException.
        packageInfo = packageManager.getPackageInfo("com.google.android.gsf", flag);
      } catch (PackageManager.NameNotFoundException e2) {
        // GSF is not present, so we have no package info.
      }
    }
    // Null here when both lookups failed, which each caller treats as a false result.
    return packageInfo;
  }
}
