package com.Video.Status.Master.Photo.Video.Status.Maker.app.model;

/**
 * The template chosen on a status screen: its zip, its preview video, the category folder it is
 * extracted under and the number of photos it takes. The theme path is set once the extraction
 * folder is known.
 */
public class Theme {
    private final String zipUrl;
    private final String previewUrl;
    private final String categoryName;
    private final int imageCount;
    private String themePath = "";

    public Theme(String zipUrl, String previewUrl, String categoryName, int imageCount) {
        this.zipUrl = zipUrl;
        this.previewUrl = previewUrl;
        this.categoryName = categoryName;
        this.imageCount = imageCount;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getThemePath() {
        return themePath;
    }

    public void setThemePath(String themePath) {
        this.themePath = themePath;
    }
}
