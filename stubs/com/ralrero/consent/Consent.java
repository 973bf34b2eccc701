package com.ralrero.consent;

/** Stand-in for the consent manager's consent, which no registry serves. */
public class Consent {
    public enum Status {
        /** Not asked yet. */
        UNKNOWN,
        PARTLY_PERSONALIZED,
        PERSONALIZED
    }
}
