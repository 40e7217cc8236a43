/*
 * Makes a MilestoneEntity object whose id, name, status and process-instance accessors, along with
 * equals, hashCode, toString and clone, are routed through Hibernate's proxy dispatcher instead of
 * running on the state this object inherits. A static block resolves one reflective Method for
 * each routed call. Each override packs its arguments into an array and passes that Method, a stub
 * value and the current interceptor to ProxyConfiguration.InterceptorDispatcher.intercept, then
 * casts whatever comes back. The interceptor is stored later through $$_hibernate_set_interceptor,
 * and every override reads the field at call time, so calls made before that setter runs pass
 * null.
 */
package org.kie.kogito.index.postgresql.model;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

public class MilestoneEntity$HibernateProxy$rp0qZokw extends MilestoneEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Written only by $$_hibernate_set_interceptor, so it holds null from construction until that
     * call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Resolved once, when the class initializes, and shared by every instance of this class. Each
     * override hands its Method to the dispatcher so the interceptor can tell which call is being
     * made.
     */
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method setProcessInstanceMethod;
    private static final java.lang.reflect.Method setIdMethod;
    private static final java.lang.reflect.Method setNameMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method getIdMethod;
    private static final java.lang.reflect.Method getNameMethod;
    private static final java.lang.reflect.Method getStatusMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method setStatusMethod;
    private static final java.lang.reflect.Method getProcessInstanceMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method hashCodeMethod;

    static {
        // If any lookup fails, the static initializer completes abruptly. NoSuchMethodException is
        // not an Error, so the JVM wraps it in ExceptionInInitializerError, and later attempts to
        // use this class fail with NoClassDefFoundError.
        try {
            // Looked up on the HibernateProxy interface, as writeReplace is below, because these
            // two methods are declared there rather than on the entity.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = MilestoneEntity.class.getMethod("equals", Object.class);
            // getMethod matches exact parameter types, so this lookup fails class initialization
            // if setProcessInstance stops taking a ProcessInstanceEntity.
            setProcessInstanceMethod = MilestoneEntity.class.getMethod("setProcessInstance", ProcessInstanceEntity.class);
            setIdMethod = MilestoneEntity.class.getMethod("setId", String.class);
            setNameMethod = MilestoneEntity.class.getMethod("setName", String.class);
            // getDeclaredMethod is needed because clone is protected on Object, and getMethod
            // returns only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = MilestoneEntity.class.getMethod("getId");
            getNameMethod = MilestoneEntity.class.getMethod("getName");
            getStatusMethod = MilestoneEntity.class.getMethod("getStatus");
            // Resolved on Object rather than on MilestoneEntity, so the Method handed to the
            // dispatcher is Object's toString even if the entity declares its own.
            toStringMethod = Object.class.getMethod("toString");
            setStatusMethod = MilestoneEntity.class.getMethod("setStatus", String.class);
            getProcessInstanceMethod = MilestoneEntity.class.getMethod("getProcessInstance");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            hashCodeMethod = MilestoneEntity.class.getMethod("hashCode");
        }
        catch (Throwable e) {
            // rethrow never returns. Writing the call as a throw tells the compiler this path
            // ends, so the final fields count as definitely assigned.
            throw rethrow(e);
        }
    }

    @Override
    public String toString() {
        // intercept may throw any Throwable. The catch passes it on unchanged through rethrow, so
        // callers can receive checked exceptions that no signature here declares.
        try {
            // The cast turns the dispatcher's Object result into the declared return type. A
            // result of any other type fails here with ClassCastException.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                toStringMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The dispatcher's exceptions, including CloneNotSupportedException, leave through rethrow
     * rather than through this method's throws clause.
     */
    @Override
    protected Object clone() throws java.lang.CloneNotSupportedException {
        try {
            // No cast is needed, since clone and the dispatcher both return Object.
            return ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                cloneMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        try {
            // equals returns a primitive, so the stub value passed is Boolean.FALSE instead of
            // null. A null result would throw NullPointerException when unboxed at the cast.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                equalsMethod,
                new Object[] { other },
                Boolean.FALSE,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The stub 0 is boxed to Integer so that an Integer result is always available to
            // unbox into int. A null stub would make the unboxing at the cast throw
            // NullPointerException.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                hashCodeMethod,
                new Object[0],
                0,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                getNameMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setName(String name) {
        try {
            // Setters discard the dispatcher's result, so no cast happens and the null stub is
            // harmless. The new value reaches the interceptor only as the single element of the
            // argument array.
            ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                setNameMethod,
                new Object[] { name },
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                getIdMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public ProcessInstanceEntity getProcessInstance() {
        try {
            return (ProcessInstanceEntity) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                getProcessInstanceMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setProcessInstance(ProcessInstanceEntity processInstance) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                setProcessInstanceMethod,
                new Object[] { processInstance },
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setId(String id) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                setIdMethod,
                new Object[] { id },
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getStatus() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                getStatusMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setStatus(String status) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                setStatusMethod,
                new Object[] { status },
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            // HibernateProxy extends Serializable, and Java serialization calls writeReplace to
            // choose the object actually written. Routing the call lets the interceptor supply
            // that replacement.
            return ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                writeReplaceMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
        try {
            // This method runs through the same dispatcher as the entity's accessors. Whatever the
            // dispatcher returns for getHibernateLazyInitializerMethod is cast to LazyInitializer.
            return (org.hibernate.proxy.LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                getHibernateLazyInitializerMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A routed method reaches an interceptor only if this has run first. A later call replaces
        // the interceptor for all subsequent calls on this instance.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchanged without declaring it (sneaky throw).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it checks nothing at run time and the original
        // Throwable object is thrown. Because T appears only in the throws clause, callers infer
        // it as RuntimeException, so they need no throws clause of their own.
        throw (T) thrown;
    }
}
