package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for Google Play services' Plus (not the real library): c is API, d SCOPE_PLUS_LOGIN,
 * g PeopleApi, h AccountApi. The mangled name of this class is e.
 */
public class Plus {

    public static final Api c = new Api();

    public static final Scope d = new Scope();

    public static final People g = new People();

    public static final Account h = new Account();
}
