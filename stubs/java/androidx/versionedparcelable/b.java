package androidx.versionedparcelable;

/**
 * Stand-in for the support library's shrunk base class of the parcel writer {@link c}:
 * only the members that {@code c} overrides.
 */
abstract class b {
    public abstract void a();

    protected abstract b b();

    public abstract void a(String string);

    public abstract String c();
}
