/*
 * Declares the method through which an AllCardsBottomSheetDialog receives its injected
 * dependencies.
 */
package com.evviren.mooncalendar.app.ui.guidance;

public interface AllCardsBottomSheetDialog_GeneratedInjector {
  void injectAllCardsBottomSheetDialog(AllCardsBottomSheetDialog allCardsBottomSheetDialog);
}
