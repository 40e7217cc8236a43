/*
 * Stands in for a PanacheEntity whose state is reached through Hibernate's proxy interceptor. Each
 * overridden method, whether a Panache operation, an Object method or a HibernateProxy method,
 * hands its cached reflective Method and its arguments to InterceptorDispatcher, along with the
 * single interceptor held in an instance field. The static initializer resolves every Method once,
 * when the class loads. The no-arg constructor leaves the interceptor null until
 * $$_hibernate_set_interceptor assigns it. Any Throwable from the dispatcher reaches the caller
 * unchanged through rethrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy$qHwpUALP extends PanacheEntity implements HibernateProxy, ProxyConfiguration {
   

    /**
     * Read by every forwarding method below; null from construction until
     * $$_hibernate_set_interceptor assigns it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Passed to the dispatcher so the interceptor can tell which operation was invoked; each
     * refers to the declaring type's method, not the override in this class.
     */
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method toStringMethod;
    private static final Method persistAndFlushMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;

    static {
        try {
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // Looked up on PanacheEntity rather than Object, so the Method reflects the toString
            // that PanacheEntity exposes.
            toStringMethod = PanacheEntity.class.getMethod("toString");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object and getMethod finds only public members, so
            // getDeclaredMethod is required here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable error) {
            // Written as a throw so the compiler sees the block end abruptly and the final fields
            // above count as definitely assigned.
            throw rethrow(error);
        }
    }

    public PanacheEntity$HibernateProxy$qHwpUALP() {
       
    }

    public boolean equals(Object obj) {
        // The dispatcher declares Throwable, so catching everything and rethrowing unchanged lets
        // checked exceptions leave methods that cannot declare them.
        try {
                // false is the stub result given to the dispatcher; a non-null stub means the
                // Boolean cast cannot unbox null on that path.
                return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public int hashCode() {
        try {
          // Same pattern with 0 as the stub for the Integer unboxing.
          return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);

        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);

        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void delete() {
        try {
            // Void operations pass null as the stub and discard the result; the effect of delete
            // lies entirely with the interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void persistAndFlush() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isPersistent() {
        try {
            return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor);

        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void persist() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String toString() {

        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);

        } catch (Throwable error) {
            throw rethrow(error);
        }

    }

    public Object writeReplace() {
        try {
            // The serialization hook is dispatched too, so the object written in place of this
            // proxy is chosen by the interceptor.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // No initializer is stored in this class; the value comes back from the dispatcher.
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // No null check; a second call replaces the interceptor for all later calls.
        this.$$_hibernate_interceptor = interceptor;
    }

   

    // Throws any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }


}
