// Stand-in for Firebase Auth's PhoneAuthProvider (firebase-auth is not served here): "sends" a random 6-digit code that tests read from lastSentCode.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.google.firebase.FirebaseException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Phone verification: verifyPhoneNumber makes a code for an E.164 number and reports onCodeSent
 * on the main looper (a malformed number: onVerificationFailed); no SMS leaves the device.
 */
public class PhoneAuthProvider {
  /** The code of the last verifyPhoneNumber call, as its SMS would carry it (read by tests). */
  public static volatile String lastSentCode;

  /** The number that code was sent to (read by tests). */
  public static volatile String lastPhoneNumber;

  static final Map<String, String> sentCodes = new ConcurrentHashMap<>();

  private static final SecureRandom random = new SecureRandom();

  private PhoneAuthProvider() {
  }

  public static void verifyPhoneNumber(PhoneAuthOptions options) {
    OnVerificationStateChangedCallbacks callbacks = options.callbacks;
    String number = options.phoneNumber;
    Handler main = new Handler(Looper.getMainLooper());
    if (number == null || !number.matches("\\+[1-9][0-9]{6,14}")) {
      main.post(() -> callbacks.onVerificationFailed(new FirebaseException(
          "The format of the phone number provided is incorrect. Please enter the phone number in"
              + " E.164 format: [+][country code][subscriber number including area code].")));
      return;
    }
    String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    String verificationId = UUID.randomUUID().toString();
    sentCodes.put(verificationId, code);
    lastPhoneNumber = number;
    lastSentCode = code;
    main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
  }

  /** The credential for the typed code; an empty verification id or code is refused. */
  public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
    if (TextUtils.isEmpty(verificationId) || TextUtils.isEmpty(smsCode)) {
      throw new IllegalArgumentException(
          "Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.");
    }
    return new PhoneAuthCredential(verificationId, smsCode);
  }

  /** What verifyPhoneNumber reports. */
  public abstract static class OnVerificationStateChangedCallbacks {
    public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
    }

    public abstract void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential);

    public abstract void onVerificationFailed(FirebaseException e);
  }

  /** Token to resend a code (never used here). */
  public static class ForceResendingToken {
    ForceResendingToken() {
    }
  }
}
