/*
 * Mutable bean holding what one guidance detail view shows: a background image id, a type code,
 * several display texts and a keyword list. Fields start as 0 or null and change only through
 * their setters, which store values without checks.
 */
package com.evviren.mooncalendar.app.ui.guidance;

import java.util.List;

public class GuidanceDetailBindingModel {
    private int backgroundImage;
    private int type;
    private String cardTypeName;
    private String translatedName;
    private String cardDescription;
    private String seeAllCardsText;
    private List<String> keywords;

    public int getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(int backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getTranslatedName() {
        return translatedName;
    }

    public void setTranslatedName(String translatedName) {
        this.translatedName = translatedName;
    }

    public String getCardDescription() {
        return cardDescription;
    }

    public void setCardDescription(String cardDescription) {
        this.cardDescription = cardDescription;
    }

    public String getSeeAllCardsText() {
        return seeAllCardsText;
    }

    public void setSeeAllCardsText(String seeAllCardsText) {
        this.seeAllCardsText = seeAllCardsText;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getKeywords.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
