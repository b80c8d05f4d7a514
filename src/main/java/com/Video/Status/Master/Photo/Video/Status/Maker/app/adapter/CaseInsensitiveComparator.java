/*
 * Sorts strings without regard to letter case by casting both Object arguments to String and
 * delegating to String.compareToIgnoreCase; it keeps the PhotoFolderAdapter it was built with.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import java.util.Comparator;

class CaseInsensitiveComparator implements Comparator {

    final PhotoFolderAdapter adapter;

    public int compareIgnoreCase(String s, String s1) {
        return s.compareToIgnoreCase(s1);
    }

    CaseInsensitiveComparator(PhotoFolderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        // Passing anything other than a String throws ClassCastException, and a null second
        // argument makes compareToIgnoreCase throw.
        return this.compareIgnoreCase((String)obj, (String)obj1);
    }
}
