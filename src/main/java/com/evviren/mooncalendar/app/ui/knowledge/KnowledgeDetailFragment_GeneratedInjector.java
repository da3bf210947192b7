/*
 * Declares one method a component implements to inject a KnowledgeDetailFragment.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

public interface KnowledgeDetailFragment_GeneratedInjector {
  void injectKnowledgeDetailFragment(KnowledgeDetailFragment knowledgeDetailFragment);
}
