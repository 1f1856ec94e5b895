/*
 * Plain mutable holder for three strings, an icon-visibility flag and an int icon value. Every
 * field starts empty, false or zero, so the getters never return null unless a setter stores null.
 */
package com.ixlevex.period.calendar.appBase.models;

public class MainInfo{
    private String dayStatus = "";
    private String commentStatus = "";
    private String topText = "";
    /**
     * These two fields are package-private, unlike the three strings, so code in the same package
     * can read or write them without the accessors.
     */
    boolean iconVisible = false;
    int icon = 0;

    public String getDayStatus() {
        return dayStatus;
    }

    public void setDayStatus(String dayStatus) {
        this.dayStatus = dayStatus;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public boolean isIconVisible() {
        return iconVisible;
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
