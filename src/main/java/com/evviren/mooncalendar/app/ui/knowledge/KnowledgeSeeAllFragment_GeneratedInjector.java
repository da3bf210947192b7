/*
 * Declares one method a component implements to inject a KnowledgeSeeAllFragment.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

public interface KnowledgeSeeAllFragment_GeneratedInjector {
  void injectKnowledgeSeeAllFragment(KnowledgeSeeAllFragment knowledgeSeeAllFragment);
}
