/*
 * Carries a store purchase order: readBody fills six fields from the json, taking token from
 * purchaseToken when token is absent, and toJson writes all eight fields back under the same keys.
 * productId and platform are never set by readBody, so they hold only what callers assign before
 * toJson.
 */
package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

public class PurchaseOrder extends ApiResponse {
    public String orderId;
    public String packageName;
    public String purchaseTime;
    public String purchaseState;
    public String developerPayload;
    public String productId;
    public String token;
    public String platform;

    @Override
    protected void readBody(c_2 json) throws b_2 {
        orderId = json.h("orderId");
        packageName = json.h("packageName");
        purchaseTime = json.h("purchaseTime");
        purchaseState = json.h("purchaseState");
        developerPayload = json.h("developerPayload");
        // in case we get purchaseToken and not token, we take the purchaseToken
        //   as the value for our token variable
        token = json.a("token", json.q("purchaseToken"));
    }

    /**
     * Each (Object) cast makes its call resolve to the json.a overload that takes an Object.
     */
    public c_2 toJson() throws b_2 {
        c_2 json = new c_2();
        json.a("orderId", (Object) orderId);
        json.a("packageName", (Object) packageName);
        json.a("purchaseTime", (Object) purchaseTime);
        json.a("purchaseState", (Object) purchaseState);
        json.a("developerPayload", (Object) developerPayload);
        json.a("productId", (Object) productId);
        json.a("token", (Object) token);
        json.a("platform", (Object) platform);
        return json;
    }
}
