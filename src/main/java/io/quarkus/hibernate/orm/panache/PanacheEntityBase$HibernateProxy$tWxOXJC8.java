/*
 * Proxy for PanacheEntityBase built the same way as the PanacheEntity one. Every override forwards
 * its reflective Method, its arguments and a stub result to InterceptorDispatcher, together with
 * the interceptor stored in one field. The Methods are resolved once in the static initializer.
 * The interceptor is null after the no-arg constructor runs and must be supplied through
 * $$_hibernate_set_interceptor. The only difference in the lookups is that toString is resolved on
 * Object, because this class sits directly on PanacheEntityBase.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$tWxOXJC8 extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration {

    /**
     * Shared by all forwarding methods; until the setter runs, each of them hands the dispatcher
     * null.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Static and final, so one lookup serves every instance; these identify the operation to the
     * interceptor.
     */
    private static final Method toStringMethod;
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method persistAndFlushMethod;

    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;
    
    static {
        try {

            // Resolved on Object, while the PanacheEntity proxy resolves toString on
            // PanacheEntity.
            toStringMethod = Object.class.getMethod("toString");
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // getDeclaredMethod is needed because Object.clone is protected and invisible to
            // getMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable error) {
            // A lookup failure leaves class initialization as the original throwable; the throw
            // keyword keeps the compiler's definite-assignment check on the finals satisfied.
            throw rethrow(error);
        }
    }

    public PanacheEntityBase$HibernateProxy$tWxOXJC8() {
    }

    public boolean equals(Object obj) {
        // Catching Throwable matches what the dispatcher declares; rethrow passes checked
        // exceptions on without wrapping them.
        try {
                // false is the stub result, so unboxing into the primitive return never meets a
                // null stub.
                return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { obj }, false, $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public int hashCode() {
        try {
            // 0 plays the same role for the int return.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0,
                    $$_hibernate_interceptor);

        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // Whether a copy is made is left to the interceptor; a CloneNotSupportedException from
            // it reaches the caller through rethrow.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null,
                    $$_hibernate_interceptor);

        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void delete() {
        try {
            // A null stub and an ignored result: the removal itself happens only inside the
            // interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void persistAndFlush() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isPersistent() {
        try {
            // The cast to primitive boolean unboxes the result, which is why false rather than
            // null is the stub.
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false,
                    $$_hibernate_interceptor);

        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void persist() {
        try {
            // Dispatched like delete, with a null stub and the returned value dropped.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String toString() {

        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null,
                    $$_hibernate_interceptor);

        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Object writeReplace() {
        try {
            // Serialization replacement is decided by the interceptor, not by state held in this
            // class.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // This class holds no LazyInitializer field; the accessor relies wholly on the
            // dispatcher.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Overwrites any earlier interceptor without checks; it takes effect on the next forwarded
        // call.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so no ClassCastException or wrapper is
        // added.
        throw (T) thrown;
    }


}
