package com.ralrero.consent.manager;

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

    public static final class color {
        // This class cannot be constructed.
        private color() {}

        // Identifiers generated for resources.
        public static final int stack_consent_form_close_btn_background_color = 2130968706;
        public static final int stack_consent_form_close_btn_main_color = 2130968707;
    }

    public static final class string {
        // This class cannot be constructed.
        private string() {}

        // Identifiers generated for resources.
        public static final int stack_consent_form_close_btn = 2131624016;
    }

    public static final class style {
        // This class cannot be constructed.
        private style() {}

        // Identifiers generated for resources.
        public static final int Theme_StackConsentManagerDialogActivity = 2131689768;
    }
}
