/*
 * Declares the single method that fills the injected members of a MyAccount instance.
 */
package com.dorleto.view.myaccount;

public interface MyAccount_GeneratedInjector {
  void injectMyAccount(MyAccount myAccount);
}
