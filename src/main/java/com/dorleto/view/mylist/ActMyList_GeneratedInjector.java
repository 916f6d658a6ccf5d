/*
 * Single-method contract for injecting dependencies into an ActMyList instance.
 */
package com.dorleto.view.mylist;

public interface ActMyList_GeneratedInjector {
  void injectActMyList(ActMyList actMyList);
}
