package com.cymevia.user.drakeinmyfeelings;

/**
 * The setter and getter have different names but share one field.
 */
public class Title {
    private String aimePicture;

    public String getrecyclerViewTitleText() {
        return aimePicture;
    }

    public void setAndroidVersionName(String recyclerVietTitleText) {
        this.aimePicture = recyclerVietTitleText;
    }
}
