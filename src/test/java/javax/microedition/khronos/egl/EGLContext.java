package javax.microedition.khronos.egl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Test-side copy of EGLContext whose EGL answers like a device with OpenGL ES 2.0: one config
 * matches any request, and every other call succeeds without a native handle. It stands for the
 * device's EGL in the host harness.
 */
public abstract class EGLContext {

    /**
     * One proxy for EGL10 serves every caller, and getEGL always returns this same instance.
     */
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] { EGL10.class }, new DeviceEgl());

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();

    static class DeviceEgl implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            if (name.equals("eglChooseConfig")) {
                // Per EGL10's eglChooseConfig, args[2] is the configs array and args[4] is
                // num_config. A null or empty array still gets a count of 1.
                EGLConfig[] configs = (EGLConfig[]) args[2];
                if (configs != null && configs.length > 0) {
                    configs[0] = new EGLConfig() { };
                }
                ((int[]) args[4])[0] = 1;
                return true;
            }
            if (name.equals("eglGetDisplay") || name.equals("eglGetCurrentDisplay")) {
                return new EGLDisplay() { };
            }
            if (name.equals("eglGetConfigAttrib")) {
                ((int[]) args[3])[0] = 8;
                return true;
            }
            if (name.equals("eglGetError")) {
                return EGL10.EGL_SUCCESS;
            }
            // Any other call answers by its return type: true for boolean and 0 for int. Objects
            // other than String come back null, so eglCreateContext yields null.
            Class<?> type = method.getReturnType();
            if (type == boolean.class) {
                return true;
            }
            if (type == int.class) {
                return 0;
            }
            if (type == String.class) {
                return "";
            }
            return null;
        }
    }
}
