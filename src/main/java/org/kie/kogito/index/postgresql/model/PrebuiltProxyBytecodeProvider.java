/*
 * Supplies Hibernate with proxies for lazy entity references. The service contribution installs
 * this provider, and its ProxyFactoryFactory wraps each generated ProxyFactory in a
 * PrebuiltProxyFactory. When Hibernate calls postInstantiate for an entity class, the wrapper
 * looks the class up in PROXIES: on a hit it keeps the proxy settings and later builds each proxy
 * by instantiating the listed class and attaching a ByteBuddyInterceptor; on a miss every call
 * goes to the generating factory. Basic proxies are never replaced.
 */
package org.kie.kogito.index.postgresql.model;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.bytecode.internal.bytebuddy.BytecodeProviderImpl;
import org.hibernate.bytecode.spi.BasicProxyFactory;
import org.hibernate.bytecode.spi.BytecodeProvider;
import org.hibernate.bytecode.spi.ProxyFactoryFactory;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.internal.util.ReflectHelper;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyFactory;
import org.hibernate.proxy.pojo.bytebuddy.ByteBuddyInterceptor;
import org.hibernate.service.spi.ServiceContributor;
import org.hibernate.type.CompositeType;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$qHwpUALP;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$tWxOXJC8;

/**
 * Bytecode provider that hands Hibernate the pre-built proxy classes instead of generating them.
 * Listed as a ServiceContributor, it registers itself as the BytecodeProvider of every service
 * registry. Entities without a pre-built proxy get Hibernate's own.
 */
public class PrebuiltProxyBytecodeProvider extends BytecodeProviderImpl implements ServiceContributor {

    /**
     * Lookup is by exact class, so a subclass of a listed entity is not covered and falls back to
     * generation; Map.of also rejects duplicate keys and nulls when the class loads.
     */
    private static final Map<Class<?>, Class<?>> PROXIES = Map.of(
            MilestoneEntity.class, MilestoneEntity$HibernateProxy$rp0qZokw.class,
            NodeInstanceEntity.class, NodeInstanceEntity$HibernateProxy$L8VqjTct.class,
            PanacheEntity.class, PanacheEntity$HibernateProxy$qHwpUALP.class,
            PanacheEntityBase.class, PanacheEntityBase$HibernateProxy$tWxOXJC8.class);

    @Override
    public void contribute(StandardServiceRegistryBuilder serviceRegistryBuilder) {
        // Registering under BytecodeProvider.class replaces the default provider in the registry
        // being built.
        serviceRegistryBuilder.addService(BytecodeProvider.class, this);
    }

    @Override
    public ProxyFactoryFactory getProxyFactoryFactory() {
        // The superclass's generating factory is fetched once here and shared by every
        // ProxyFactory built from the returned object.
        ProxyFactoryFactory generated = super.getProxyFactoryFactory();
        return new ProxyFactoryFactory() {
            @Override
            public ProxyFactory buildProxyFactory(SessionFactoryImplementor sessionFactory) {
                // Each call yields a fresh wrapper around a fresh generating factory, so
                // per-entity state is never shared between entities.
                return new PrebuiltProxyFactory(generated.buildProxyFactory(sessionFactory));
            }

            @Override
            public BasicProxyFactory buildBasicProxyFactory(Class superClassOrInterface) {
                // Basic proxies go to the superclass's factory unchanged.
                return generated.buildBasicProxyFactory(superClassOrInterface);
            }
        };
    }

    /**
     * Makes the proxies of one entity: its pre-built class when there is one, else through the
     * generating factory.
     */
    private static class PrebuiltProxyFactory implements ProxyFactory {

        /**
         * Handles every call when the entity has no pre-built proxy; otherwise it is left
         * unconfigured.
         */
        private final ProxyFactory generated;
        /**
         * Stays null until postInstantiate finds a pre-built class, and that null is what sends
         * getProxy to the generating factory; the fields below are set only on a hit.
         */
        private Class<?> proxyClass;
        private String entityName;
        private Class<?> persistentClass;
        private Class<?>[] interfaces;
        private Method getIdentifierMethod;
        private Method setIdentifierMethod;
        private CompositeType componentIdType;
        private boolean overridesEquals;

        PrebuiltProxyFactory(ProxyFactory generated) {
            this.generated = generated;
        }

        @Override
        public void postInstantiate(String entityName, Class<?> persistentClass, Set<Class<?>> interfaces,
                Method getIdentifierMethod, Method setIdentifierMethod, CompositeType componentIdType) {
            // Hibernate must call this before getProxy; an unmatched class leaves proxyClass null
            // and configures only the generating factory.
            proxyClass = PROXIES.get(persistentClass);
            if (proxyClass == null) {
                generated.postInstantiate(entityName, persistentClass, interfaces, getIdentifierMethod,
                        setIdentifierMethod, componentIdType);
                return;
            }
            this.entityName = entityName;
            this.persistentClass = persistentClass;
            // The interceptor's constructor takes the interfaces as an array.
            this.interfaces = interfaces.toArray(new Class<?>[0]);
            this.getIdentifierMethod = getIdentifierMethod;
            this.setIdentifierMethod = setIdentifierMethod;
            this.componentIdType = componentIdType;
            // ReflectHelper reports whether the entity class declares its own equals; the flag is
            // handed to every interceptor built below.
            this.overridesEquals = ReflectHelper.overridesEquals(persistentClass);
        }

        @Override
        public HibernateProxy getProxy(Object id, SharedSessionContractImplementor session) {
            if (proxyClass == null) {
                return generated.getProxy(id, session);
            }
            try {
                // Needs a public no-argument constructor on the pre-built class; each call builds
                // a new proxy with its own interceptor bound to this id and session, and the proxy
                // routes its calls through that interceptor.
                HibernateProxy proxy = (HibernateProxy) proxyClass.getConstructor().newInstance();
                ((ProxyConfiguration) proxy).$$_hibernate_set_interceptor(new ByteBuddyInterceptor(entityName,
                        persistentClass, interfaces, id, getIdentifierMethod, setIdentifierMethod,
                        componentIdType, session, overridesEquals));
                return proxy;
            }
            catch (ReflectiveOperationException e) {
                // Any reflective failure, such as a missing or throwing constructor, is rethrown
                // as a HibernateException naming the proxy class.
                throw new HibernateException("Unable to instantiate proxy " + proxyClass.getName(), e);
            }
        }
    }
}
