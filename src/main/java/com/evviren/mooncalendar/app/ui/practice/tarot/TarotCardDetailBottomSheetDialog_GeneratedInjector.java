/*
 * Declares the entry point Hilt uses to fill the dependencies of a
 * TarotCardDetailBottomSheetDialog.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot;

public interface TarotCardDetailBottomSheetDialog_GeneratedInjector {
  void injectTarotCardDetailBottomSheetDialog(TarotCardDetailBottomSheetDialog tarotCardDetailBottomSheetDialog);
}
