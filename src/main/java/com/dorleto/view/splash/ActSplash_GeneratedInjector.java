/*
 * Single-method contract for injecting dependencies into an ActSplash instance.
 */
package com.dorleto.view.splash;

public interface ActSplash_GeneratedInjector {
  void injectActSplash(ActSplash actSplash);
}
