/*
 * Answers every GL10 and GL20 call made through a dynamic proxy by the method's name.
 * Handle-making calls get rising numbers, shader and program status queries report success, and
 * framebuffers report complete. Any other call gets a zero, false, empty or null value by its
 * return type. One instance backs both proxies, so their handles share one count.
 */
package com.bririren.solarsmash;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.IntBuffer;

/**
 * Stands for the device's OpenGL ES 2.0 in the host harness: every call is accepted and draws
 * nothing, handles are counted up, and shaders compile and link.
 */
class DeviceGl implements InvocationHandler {

    static final int GL_COMPILE_STATUS = 0x8B81;
    static final int GL_LINK_STATUS = 0x8B82;
    static final int GL_FRAMEBUFFER_COMPLETE = 0x8CD5;

    /**
     * Starts at 1 because 0 is GL's no-object handle.
     */
    int nextHandle = 1;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        // && binds before ||, so every glCreate call gets a handle, but a glGen call only when it
        // returns an int.
        if (name.startsWith("glCreate") || name.startsWith("glGen") && method.getReturnType() == int.class) {
            return nextHandle++;
        }
        // args[2] is the output buffer; only the compile and link status read 1, which GL takes as
        // true.
        if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer) {
            int pname = (Integer) args[1];
            ((IntBuffer) args[2]).put(0, pname == GL_COMPILE_STATUS || pname == GL_LINK_STATUS ? 1 : 0);
            return null;
        }
        if (name.equals("glCheckFramebufferStatus")) {
            return GL_FRAMEBUFFER_COMPLETE;
        }
        if (name.equals("glGetString")) {
            return "OpenGL ES 2.0";
        }
        // Object's methods also reach the handler, so equality and hashing use the proxy's
        // identity.
        if (name.equals("equals")) {
            return proxy == args[0];
        }
        if (name.equals("hashCode")) {
            return System.identityHashCode(proxy);
        }
        Class<?> type = method.getReturnType();
        if (type == String.class) {
            return "";
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        return null;
    }
}
