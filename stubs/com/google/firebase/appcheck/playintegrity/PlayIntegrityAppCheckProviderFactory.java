// Stand-in for Firebase App Check's PlayIntegrityAppCheckProviderFactory (firebase-appcheck-playintegrity is not served here): a token only.
package com.google.firebase.appcheck.playintegrity;

/**
 * The Play Integrity provider factory FirebaseAppCheck is given (it provides nothing here).
 */
public class PlayIntegrityAppCheckProviderFactory {
  private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

  private PlayIntegrityAppCheckProviderFactory() {
  }

  /**
   * Unlike the library's factory, this one implements no AppCheckProviderFactory and creates no
   * provider.
   */
  public static PlayIntegrityAppCheckProviderFactory getInstance() {
    return INSTANCE;
  }
}
