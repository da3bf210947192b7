/*
 * Declares one method a component implements to inject a KnowledgeFragment.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

public interface KnowledgeFragment_GeneratedInjector {
  void injectKnowledgeFragment(KnowledgeFragment knowledgeFragment);
}
