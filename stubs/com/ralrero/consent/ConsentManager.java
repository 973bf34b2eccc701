package com.ralrero.consent;

import android.content.Context;

/** Stand-in for the consent manager, which no registry serves: it never asks, so consent is unknown. */
public class ConsentManager {
    private static ConsentManager instance;

    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    public Consent.Status getConsentStatus() {
        return Consent.Status.UNKNOWN;
    }
}
