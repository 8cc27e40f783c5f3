package com.bririren.solarsmash.model;

import java.util.HashMap;
import java.util.Map;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of all the possible providers and associated
 * provider-specific authorisation ids for a given player.
 *
 */
public class AuthProviders extends ApiResponse {
    /** Map from string (e.g. google/facebook) to associated auth id string) */
    public Map<String, String> providers;
    /** Preferred authorisation provider. */
    public String defaultProvider;
    /** Same value as defaultProvider. */
    public String defaultSubjectId;

    @Override
    protected void readBody(c_2 json) throws b_2 {
        // Rebuilt on every parse so providers from an earlier response never linger; the call
        // order below sets which provider becomes the default.
        providers = new HashMap<>();
        defaultProvider = null;
        addProvider(json, "google");
        addProvider(json, "facebook");
        addProvider(json, "local");
        defaultSubjectId = defaultProvider;
    }

    private void addProvider(c_2 json, String name) throws b_2 {
        if (json.i(name)) {
            providers.put(name, json.h(name));
            // The first present key in google, facebook, local order wins, e.g. facebook and local
            // present gives facebook.
            if (defaultProvider==null) {
                // As we go, keep track of the first provider in the list as our default.
                defaultProvider = name;
            }
        }
    }

    public String getProvider(String providerName) {
        return providers.get(providerName);
    }

    /**
     * Same as getProvider.
     */
    public String idFor(String providerName) {
        return getProvider(providerName);
    }

    public boolean hasProvider(String providerName) {
        // A key mapped to null counts as absent.
        return providers.get(providerName)!=null;
    }
}
