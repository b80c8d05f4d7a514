/*
 * Serializable holder for a label, a URL and two long fields.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.model;

import java.io.Serializable;

public class StoredItem implements Serializable {
    public long createdAt;
    public long modifiedAt;
    public String label;
    public String url;
}
