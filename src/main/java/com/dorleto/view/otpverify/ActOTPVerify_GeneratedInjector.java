/*
 * Single-method contract for injecting dependencies into an ActOTPVerify instance.
 */
package com.dorleto.view.otpverify;

public interface ActOTPVerify_GeneratedInjector {
  void injectActOTPVerify(ActOTPVerify actOTPVerify);
}
