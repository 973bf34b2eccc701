package androidx.lifecycle.runtime;

/** Convenience class for accessing source code resources.
  * <p>
  * This is the class that Android uses to make non java source
  * files, such as drawables and lyaouts, available to the compiler.
  * <p>
  * This class also presents the resouce ids as having an inferred
  * type, rather than just being always being 'int'.
  */
public final class R {
    // This class cannot be constructed.
    private R() {}

    public static final class id {
        // This class cannot be constructed.
        private id() {}

        // Identifiers generated for resources.
        public static final int view_tree_lifecycle_owner = 2131165840;
    }
}
