/*
 * Saved description of a server request, kept so it can be resent after re-login: GET parameters
 * or body arguments, path, type and callback.
 */
package com.bririren.solarsmash;

import java.util.Map;

import com.bririren.solarsmash.platform.Callback;

class ApiTaskParams<T> {

    public Callback<T> callback;

    public Map<String,String> params;
    
    public String path;
    
    public Class<T> type;
    
    public String[] args;
    
    final ServerClient client;
    
    ApiTaskParams(ServerClient client) {
        this.client = client;
    }
}
