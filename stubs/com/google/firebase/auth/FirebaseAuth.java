// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served here): signs in only with the code PhoneAuthProvider sent.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/**
 * Sign-in entry point: a phone credential succeeds only when its code is the one sent for its
 * verification id.
 */
public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  private FirebaseAuth() {
  }

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  /** A completed task: successful for the right code, failed with a FirebaseException otherwise. */
  public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
    String sent = PhoneAuthProvider.sentCodes.get(credential.verificationId);
    if (sent != null && sent.equals(credential.smsCode)) {
      return Tasks.forResult(null);
    }
    return Tasks.forException(new FirebaseException(
        "The sms verification code used to create the phone auth credential is invalid."));
  }
}
