/*
 * Single-method contract for injecting dependencies into an ActRequestCategory instance.
 */
package com.dorleto.view.requestcategory;

public interface ActRequestCategory_GeneratedInjector {
  void injectActRequestCategory(ActRequestCategory actRequestCategory);
}
