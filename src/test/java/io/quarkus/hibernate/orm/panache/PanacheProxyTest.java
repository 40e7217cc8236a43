/*
 * Unit test, with no database or session, of the two pre-built Panache proxy classes. It builds
 * each one through its no-argument constructor and checks that, without an interceptor, every call
 * returns a default without throwing. It then installs a recording interceptor and checks that
 * each call reaches it with the proxy, the method name and the arguments, and that the
 * interceptor's return values come back to the caller.
 */
package io.quarkus.hibernate.orm.panache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.proxy.ProxyConfiguration;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PanacheProxyTest {

    @Test
    void callsGoToTheInterceptorOnceSetAndGiveStubAnswersBefore() throws Exception {
        for (Class<?> type : List.of(PanacheEntity$HibernateProxy$qHwpUALP.class, PanacheEntityBase$HibernateProxy$tWxOXJC8.class)) {
            // No interceptor is set yet, so the calls below show the stub answers: void methods do
            // nothing, booleans are false, hashCode is 0 and toString is null.
            PanacheEntityBase proxy = (PanacheEntityBase) type.getConstructor().newInstance();
            proxy.persist();
            proxy.persistAndFlush();
            proxy.delete();
            assertFalse(proxy.isPersistent());
            // Even equals on the proxy itself is false before an interceptor is set.
            assertFalse(proxy.equals(proxy));
            assertEquals(0, proxy.hashCode());
            assertNull(proxy.toString());

            List<String> calls = new ArrayList<>();
            ((ProxyConfiguration) proxy).$$_hibernate_set_interceptor((instance, method, arguments) -> {
                // The interceptor receives the proxy itself as the instance.
                assertSame(proxy, instance);
                calls.add(method.getName() + Arrays.toString(arguments));
                switch (method.getName()) {
                    case "isPersistent": return true;
                    case "equals": return arguments[0] == "same";
                    case "hashCode": return 42;
                    case "toString": return "intercepted";
                    default: return null;
                }
            });
            proxy.persist();
            proxy.persistAndFlush();
            proxy.delete();
            assertTrue(proxy.isPersistent());
            assertTrue(proxy.equals("same"));
            assertFalse(proxy.equals("other"));
            assertEquals(42, proxy.hashCode());
            assertEquals("intercepted", proxy.toString());
            // Checks the order and arguments of all eight intercepted calls; the type name is the
            // failure message, so a failure shows which proxy class broke.
            assertEquals(List.of("persist[]", "persistAndFlush[]", "delete[]", "isPersistent[]", "equals[same]",
                    "equals[other]", "hashCode[]", "toString[]"), calls, type.getSimpleName());
        }
    }
}
