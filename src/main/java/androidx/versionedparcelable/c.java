/*
 * Wraps an android Parcel as a string stream over the window from c to d, with a position g that
 * starts at c; nested streams share the same parcel and add two spaces of indent.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.util.SparseIntArray;

class c extends b {
    private final Parcel b;
    private final int c;
    private final int d;
    private final String e;
    private final SparseIntArray a = new SparseIntArray();
    private int f = -1;
    private int g = 0;

    c(Parcel parcel, int startPosition, int endPosition, String indent) {
        this.b = parcel;
        this.c = startPosition;
        this.d = endPosition;
        this.g = startPosition;
        this.e = indent;
    }

    c(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "");
    }

    @Override
    public void a() {
        // Writes the length of the open field block back to its start.
        if (f >= 0) {
            int value = a.get(f);
            int len = b.dataPosition();
            // Seek back to the slot, store the span up to the current end (slot 100 and end 140
            // give 40), then return to 140 so later writes append.
            b.setDataPosition(value);
            b.writeInt(len - value);
            b.setDataPosition(len);
        }
    }

    @Override
    protected b b() {
        // The child's end is d while g still equals the start c, and g otherwise.
        return new c(b, b.dataPosition(), g == c ? d : g, e + "  ");
    }

    @Override
    public void a(String string) {
        b.writeString(string);
    }

    @Override
    public String c() {
        return b.readString();
    }
}
