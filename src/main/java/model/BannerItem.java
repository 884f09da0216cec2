package model;

/**
 * One banner page of the home screen.
 */
public class BannerItem {
    /**
     * Plain fields, null until set; nothing here checks them.
     */
    public String image;
    public String link;
    public String title;
}
