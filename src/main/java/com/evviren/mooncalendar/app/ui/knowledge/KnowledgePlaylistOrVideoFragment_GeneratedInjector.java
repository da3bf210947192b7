/*
 * Declares one method a component implements to inject a KnowledgePlaylistOrVideoFragment.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

public interface KnowledgePlaylistOrVideoFragment_GeneratedInjector {
  void injectKnowledgePlaylistOrVideoFragment(
      KnowledgePlaylistOrVideoFragment knowledgePlaylistOrVideoFragment);
}
