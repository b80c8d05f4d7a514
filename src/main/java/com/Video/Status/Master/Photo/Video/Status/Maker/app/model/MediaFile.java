/*
 * Plain holder for media-file fields. The path is also readable through getPath.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.model;

public class MediaFile {
    public long id;
    public long dateModified;
    public String name;
    public String path;
    public String title;
    public long duration;

    public String getPath() {
        return this.path;
    }
}
