package com.google.android.gms.plus.a.b;

/**
 * Stand-in for Google Play services' Person under its mangled name a_2 (not the real library):
 * g() is getId(), f() getDisplayName(). The people the stand-in hands out are Person, the same
 * person under its real name.
 */
public class a_2 {

    final String id;
    final String displayName;

    public a_2(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * getDisplayName()
     */
    public String f() {
        return displayName;
    }

    /**
     * getId()
     */
    public String g() {
        return id;
    }
}
