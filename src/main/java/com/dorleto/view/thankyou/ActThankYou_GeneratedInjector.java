/*
 * Single-method contract for injecting dependencies into an ActThankYou instance.
 */
package com.dorleto.view.thankyou;

public interface ActThankYou_GeneratedInjector {
  void injectActThankYou(ActThankYou actThankYou);
}
