/*
 * Declares the method through which a GuidanceFragment receives its injected dependencies.
 */
package com.evviren.mooncalendar.app.ui.guidance;

public interface GuidanceFragment_GeneratedInjector {
  void injectGuidanceFragment(GuidanceFragment guidanceFragment);
}
