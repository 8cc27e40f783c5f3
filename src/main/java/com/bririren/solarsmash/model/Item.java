package com.bririren.solarsmash.model;

import java.util.List;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a coin pack: store sku, name, price and the coins it grants. The
 * purchases of it not yet consumed are read as orders, purchases and existingPurchase; whoever
 * sets one sets all three (null when there are none).
 *
 */
public class Item extends ApiResponse {
    public String sku;
    public String name;
    public double price;
    /** Coins granted. */
    public int value;
    /**
     * readBody never fills these three.
     */
    public List<PurchaseOrder> orders;
    public List<PurchaseOrder> purchases;
    public List<PurchaseOrder> existingPurchase;

    public Item() {
    }

    /**
     * The title goes into name.
     */
    public Item(String sku, double price, String title, int value) {
        this.sku = sku;
        this.price = price;
        this.name = title;
        this.value = value;
    }

    /**
     * A store price such as "$0.99" keeps only its number.
     */
    public Item(String sku, String price, String title, int value) {
        // Strips everything but digits and dots: "$0.99" becomes "0.99", price 0.99. With no
        // digits left parseDouble throws NumberFormatException.
        this(sku, Double.parseDouble(price.replaceAll("[^0-9.]", "")), title, value);
    }

    @Override
    protected void readBody(c_2 json) throws b_2 {
        sku = json.h("sku");
        name = json.q("name");
        price = json.l("price");
        value = json.m("value");
    }
}
