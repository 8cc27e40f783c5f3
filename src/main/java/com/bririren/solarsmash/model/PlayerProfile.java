/*
 * Holds a player's profile, read from the json passed to readBody, including nested auth
 * providers, the session id and consumed purchase orders, and answers match questions from it.
 * getSpeed combines hasHarvest, harvestBonus and countHarvests, each of which scans
 * matchData.planets for planets owned by this handle whose ability equals the commodity.
 * putAuthValue adds a provider id without parsing, creating the AuthProviders object and its map
 * when they are absent.
 */
package com.bririren.solarsmash.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import b.b.a_2;
import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a a players profile information.
 *
 */
public class PlayerProfile extends ApiResponse {
    public AuthProviders auth;
    public String sessionId;
    public String handle;
    public Integer xp;
    public Integer coins;
    public Integer wins;
    public Integer losses;
    public boolean isNa = false;
    public List<PurchaseOrder> consumedOrders;
    /** Same value as handle. */
    public String username;
    /** The server wants the player to sign in again. */
    public boolean needsSignIn;
    /** The player's number in a match (MatchData.player.id); 0 elsewhere. */
    public int id;

    @Override
    protected void readBody(c_2 json) throws b_2 {
        // auth stays null unless json.i("auth") is true, so callers must check it; putAuthValue
        // creates it on demand.
        if (json.i("auth")) {
            c_2 authJson = json.f("auth");
            auth = new AuthProviders();
            auth.parse(authJson);
        }
        if (json.i("session")) {
            sessionId = json.f("session").q("id");
        }
        handle = json.q("handle");
        // username mirrors handle, but the match methods below compare only against handle.
        username = handle;
        needsSignIn = json.k("needsSignIn");
        id = json.m("id");
        xp = json.d("xp");
        coins = json.m("coins");
        isNa = json.k("na");
        wins = json.a("wins", 0);
        losses = json.a("losses", 0);
        // consumedOrders stays null, not empty, when json.i reports no consumedOrders.
        if (json.i("consumedOrders")) {
            consumedOrders = new ArrayList<>();
            a_2 orderArray = json.e("consumedOrders");
            for (int i=0; i<orderArray.a(); ++i) {
                c_2 orderJson = orderArray.f(i);
                PurchaseOrder order = new PurchaseOrder();
                order.parse(orderJson);
                consumedOrders.add(order);
            }
        }
    }

    /**
     * Covers both the case where auth was never parsed and the case where its map is null; a
     * repeated key overwrites the previous value.
     */
    public void putAuthValue(String key, String value) {
        if (auth==null) {
            auth = new AuthProviders();
            auth.providers = new HashMap<>();
        } else if (auth.providers==null) {
            auth.providers = new HashMap<>();
        }
        auth.providers.put(key, value);
    }

    public boolean isInRoster(MatchData matchData) {
        return (matchData.roster.handles.contains(handle));
    }

    private boolean hasHarvest(String harvestType, MatchData matchData) {
        boolean hasHarvest = false;
        for (Planet matchPlanet : matchData.planets) {
            // Only a planet with an active harvest counts here, whereas countHarvests counts every
            // owned matching planet, active or not.
            if (matchPlanet.isOwnedBy(handle) && matchPlanet.hasAbility() && matchPlanet.ability.equals(harvestType) && matchPlanet.isHarvestActive()) {
                hasHarvest = true;
                break;
            }
        }
        return hasHarvest;
    }

    /**
     * Returns 0 unless a matching harvest is active; otherwise harvestBonus plus speedModifier
     * times the number of matching planets, e.g. speedModifier 0.5, two matching planets, one
     * enhanced with harvestEnhancement 1 gives 1 + 0.5 * 2 = 2.
     */
    public float getSpeed(String commodity, MatchData matchData) {
        float speedModifier = 0;

        if (hasHarvest(commodity, matchData)) {
            float harvestBonus = harvestBonus(commodity, matchData);
            float baseSpeed = new Float(matchData.gameConfig.getValue("speedModifier"));
            float harvests = countHarvests(commodity, matchData);
            speedModifier = harvestBonus + (baseSpeed * harvests);
        }

        return speedModifier;
    }

    private float harvestBonus(String commodity, MatchData matchData) {
        float bonus = 0;

        for (Planet matchPlanet : matchData.planets) {
            // Each enhanced matching planet adds harvestEnhancement once, so the bonus grows
            // linearly with their count.
            if (matchPlanet.isOwnedBy(handle) && matchPlanet.hasAbility() && matchPlanet.ability.equals(commodity) && matchPlanet.isHarvestEnhanced()) {
                bonus += new Float(matchData.gameConfig.getValue("harvestEnhancement"));
            }
        }

        return bonus;
    }

    private int countHarvests(String commodity, MatchData matchData) {
        int harvests = 0;

        for (Planet matchPlanet : matchData.planets) {
            if (matchPlanet.isOwnedBy(handle) && matchPlanet.hasAbility() && matchPlanet.ability.equals(commodity)) {
                ++harvests;
            }
        }

        return harvests;
    }

    public boolean isNewPlayer(com.badlogic.gdx.Preferences prefs) {
        // New means the firstGame preference is false or unset, since getBoolean defaults to
        // false, and xp is exactly 0; a null xp throws here.
        return (!prefs.getBoolean("firstGame") && this.xp.intValue()==0);
    }
}
