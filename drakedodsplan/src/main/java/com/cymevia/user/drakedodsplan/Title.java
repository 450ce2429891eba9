package com.cymevia.user.drakedodsplan;

/**
 * The text of one row: a song title.
 */
public class Title {
    private String aimeTitleText;

    public String getTitleText() {
        return aimeTitleText;
    }

    public void setTitleText(String titleText) {
        this.aimeTitleText = titleText;
    }
}
