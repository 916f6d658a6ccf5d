/*
 * Single-method contract for injecting dependencies into a SignIn instance.
 */
package com.dorleto.view.signin;

public interface SignIn_GeneratedInjector {
  void injectSignIn(SignIn signIn);
}
