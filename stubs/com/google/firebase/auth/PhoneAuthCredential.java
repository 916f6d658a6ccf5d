// Stand-in for Firebase Auth's PhoneAuthCredential (firebase-auth is not served here): a verification id and the code the user typed.
package com.google.firebase.auth;

/**
 * The code typed for a verification id, checked by FirebaseAuth.signInWithCredential.
 */
public class PhoneAuthCredential {
  final String verificationId;
  final String smsCode;

  PhoneAuthCredential(String verificationId, String smsCode) {
    this.verificationId = verificationId;
    this.smsCode = smsCode;
  }
}
