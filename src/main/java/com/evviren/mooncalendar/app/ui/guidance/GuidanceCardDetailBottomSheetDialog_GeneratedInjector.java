/*
 * Declares the method through which a GuidanceCardDetailBottomSheetDialog receives its injected
 * dependencies from the dependency graph.
 */
package com.evviren.mooncalendar.app.ui.guidance;

public interface GuidanceCardDetailBottomSheetDialog_GeneratedInjector {
  void injectGuidanceCardDetailBottomSheetDialog(
      GuidanceCardDetailBottomSheetDialog guidanceCardDetailBottomSheetDialog);
}
