/*
 * Makes a NodeInstanceEntity object whose accessors for id, name, node id, type, definition id,
 * enter and exit times and process instance, along with equals, hashCode, toString and clone, are
 * routed through Hibernate's proxy dispatcher instead of running on inherited state. The static
 * block resolves one reflective Method per routed call before any instance is used. Each override
 * wraps its arguments in a fresh Object array, passes them to
 * ProxyConfiguration.InterceptorDispatcher.intercept with the matching Method, a stub value and
 * the interceptor field, and casts the result. That field is filled only by
 * $$_hibernate_set_interceptor, so the calling order matters: calls made before it pass a null
 * interceptor.
 */
package org.kie.kogito.index.postgresql.model;

import java.time.ZonedDateTime;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

public class NodeInstanceEntity$HibernateProxy$L8VqjTct extends NodeInstanceEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Null from construction until $$_hibernate_set_interceptor stores a value. Every override
     * reads it on each call rather than caching it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * These static Method handles are filled in the static block below and never reassigned. The
     * dispatcher uses them to identify which routed call is in progress.
     */
    private static final java.lang.reflect.Method getProcessInstanceMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method setTypeMethod;
    private static final java.lang.reflect.Method setProcessInstanceMethod;
    private static final java.lang.reflect.Method setIdMethod;
    private static final java.lang.reflect.Method getNameMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method getEnterMethod;
    private static final java.lang.reflect.Method getExitMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method setDefinitionIdMethod;
    private static final java.lang.reflect.Method setEnterMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method getDefinitionIdMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method setNameMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method getTypeMethod;
    private static final java.lang.reflect.Method setNodeIdMethod;
    private static final java.lang.reflect.Method getIdMethod;
    private static final java.lang.reflect.Method setExitMethod;
    private static final java.lang.reflect.Method getNodeIdMethod;

    static {
        // A failed lookup aborts class initialization. NoSuchMethodException is not an Error, so
        // the JVM rethrows it wrapped in ExceptionInInitializerError, and later uses of the class
        // get NoClassDefFoundError.
        try {
            getProcessInstanceMethod = NodeInstanceEntity.class.getMethod("getProcessInstance");
            // getHibernateLazyInitializer and writeReplace are looked up on HibernateProxy rather
            // than on NodeInstanceEntity, because the interface declares them.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setTypeMethod = NodeInstanceEntity.class.getMethod("setType", String.class);
            // getMethod requires exact parameter types, so changing this setter's parameter away
            // from ProcessInstanceEntity makes the lookup throw NoSuchMethodException.
            setProcessInstanceMethod = NodeInstanceEntity.class.getMethod("setProcessInstance", ProcessInstanceEntity.class);
            setIdMethod = NodeInstanceEntity.class.getMethod("setId", String.class);
            getNameMethod = NodeInstanceEntity.class.getMethod("getName");
            // clone is protected on Object, and getMethod only finds public members, so
            // getDeclaredMethod is used instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getEnterMethod = NodeInstanceEntity.class.getMethod("getEnter");
            getExitMethod = NodeInstanceEntity.class.getMethod("getExit");
            hashCodeMethod = NodeInstanceEntity.class.getMethod("hashCode");
            setDefinitionIdMethod = NodeInstanceEntity.class.getMethod("setDefinitionId", String.class);
            // The ZonedDateTime parameter type must match the entity's setEnter exactly, and the
            // same holds for setExit below. If either type changes, class initialization fails.
            setEnterMethod = NodeInstanceEntity.class.getMethod("setEnter", ZonedDateTime.class);
            // Looked up on Object, so the dispatcher is given Object's toString Method whether or
            // not the entity overrides toString.
            toStringMethod = Object.class.getMethod("toString");
            getDefinitionIdMethod = NodeInstanceEntity.class.getMethod("getDefinitionId");
            equalsMethod = NodeInstanceEntity.class.getMethod("equals", Object.class);
            setNameMethod = NodeInstanceEntity.class.getMethod("setName", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getTypeMethod = NodeInstanceEntity.class.getMethod("getType");
            setNodeIdMethod = NodeInstanceEntity.class.getMethod("setNodeId", String.class);
            getIdMethod = NodeInstanceEntity.class.getMethod("getId");
            setExitMethod = NodeInstanceEntity.class.getMethod("setExit", ZonedDateTime.class);
            getNodeIdMethod = NodeInstanceEntity.class.getMethod("getNodeId");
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
            // The cast adapts the dispatcher's Object result to String. A non-String result throws
            // ClassCastException at this point, inside the proxy.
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

    @Override
    protected Object clone() throws java.lang.CloneNotSupportedException {
        try {
            // Returned without a cast because both signatures use Object. A
            // CloneNotSupportedException from the dispatcher still exits through rethrow.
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
            // The stub 0 autoboxes to Integer so the result can always be unboxed into int. A null
            // stub would throw NullPointerException at the (Integer) unboxing.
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
            // The dispatcher's return value is ignored here, so a null result causes no trouble.
            // The new name travels as the only element of the argument array.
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
    public String getType() {
        try {
            // Reference-typed getters such as this one pass null as the stub. A null result casts
            // to String without error, unlike the primitive results of equals and hashCode.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                getTypeMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getNodeId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                getNodeIdMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setNodeId(String nodeId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                setNodeIdMethod,
                new Object[] { nodeId },
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getDefinitionId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                getDefinitionIdMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setDefinitionId(String definitionId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                setDefinitionIdMethod,
                new Object[] { definitionId },
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public ZonedDateTime getEnter() {
        try {
            // The dispatcher's result must be a ZonedDateTime or null. Any other type fails the
            // cast with ClassCastException.
            return (ZonedDateTime) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                getEnterMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setEnter(ZonedDateTime enter) {
        try {
            // A new one-element array is built on every call, holding the same ZonedDateTime
            // reference the caller passed.
            ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                setEnterMethod,
                new Object[] { enter },
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public ZonedDateTime getExit() {
        try {
            return (ZonedDateTime) ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                getExitMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setExit(ZonedDateTime exit) {
        try {
            // Like the other setters, this one only forwards its argument. Nothing in this class
            // assigns the inherited exit value directly.
            ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                setExitMethod,
                new Object[] { exit },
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
            // The related ProcessInstanceEntity comes only from the dispatcher. This class does
            // not read an inherited field to produce it.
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
    public void setType(String type) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                this,
                setTypeMethod,
                new Object[] { type },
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
    public Object writeReplace() {
        try {
            // HibernateProxy extends Serializable, and Java serialization calls writeReplace to
            // pick the object actually written. Routing the call lets the interceptor choose that
            // object.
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
            // Dispatched like the entity accessors. The LazyInitializer returned is whatever the
            // dispatcher yields for getHibernateLazyInitializerMethod, cast to that type.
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
        // This is the only write to the interceptor field. It must happen before routed calls can
        // reach an interceptor, and calling it again swaps the interceptor for all later calls on
        // this instance.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchanged without declaring it (sneaky throw).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown without any run-time
        // type check. Callers infer T as RuntimeException, which is why they need no throws
        // clause.
        throw (T) thrown;
    }
}
