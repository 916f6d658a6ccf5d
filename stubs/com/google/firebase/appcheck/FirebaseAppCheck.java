// Stand-in for Firebase App Check's FirebaseAppCheck (firebase-appcheck is not served here): does nothing.
package com.google.firebase.appcheck;

import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

/**
 * App Check entry point: installing a provider has no effect.
 */
public class FirebaseAppCheck {
  private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

  private FirebaseAppCheck() {
  }

  public static FirebaseAppCheck getInstance() {
    return INSTANCE;
  }

  public void installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory factory) {
  }
}
