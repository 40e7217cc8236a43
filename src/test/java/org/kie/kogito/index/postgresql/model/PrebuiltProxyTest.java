/*
 * Integration tests that open the postgresql-model persistence unit once and check, through real
 * transactions, which proxy class Hibernate returns from getReference. For each of the two listed
 * entities a test stores a row and takes a lazy reference. It checks the reference's exact
 * pre-built class, that getId does not trigger a load while a getter does, and that the reference
 * equals a separately found copy in both directions. It also checks that a change made through the
 * reference is committed and that a reference to an absent id throws on first access. A third test
 * shows ProcessInstanceEntity still gets a generated proxy.
 */
package org.kie.kogito.index.postgresql.model;

import java.time.ZonedDateTime;
import java.util.UUID;

import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.EntityNotFoundException;
import jakarta.persistence.Persistence;
import jakarta.persistence.PersistenceUnitUtil;

import org.hibernate.proxy.HibernateProxy;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the persistence unit against PostgreSQL on localhost, as .ci/run starts it.
 */
class PrebuiltProxyTest {

    /**
     * Shared by all tests; opened before any test runs and closed after all of them.
     */
    private static EntityManagerFactory factory;
    private static PersistenceUnitUtil units;

    @BeforeAll
    static void open() {
        factory = Persistence.createEntityManagerFactory("postgresql-model");
        units = factory.getPersistenceUnitUtil();
    }

    @AfterAll
    static void close() {
        factory.close();
    }

    /**
     * Commits in its own transaction so the rows stored next can point to a process instance
     * already in the database.
     */
    private static ProcessInstanceEntity storedProcessInstance() {
        ProcessInstanceEntity processInstance = new ProcessInstanceEntity();
        processInstance.setId(UUID.randomUUID().toString());
        factory.runInTransaction(em -> em.persist(processInstance));
        return processInstance;
    }

    @Test
    void milestoneReferenceIsThePrebuiltProxy() {
        ProcessInstanceEntity processInstance = storedProcessInstance();
        MilestoneEntity milestone = new MilestoneEntity();
        milestone.setId(UUID.randomUUID().toString());
        milestone.setName("approval");
        milestone.setStatus("ACTIVE");
        milestone.setProcessInstance(processInstance);
        factory.runInTransaction(em -> em.persist(milestone));

        factory.runInTransaction(em -> {
            // getReference returns the proxy without loading the row.
            MilestoneEntity reference = em.getReference(MilestoneEntity.class, milestone.getId());
            assertSame(MilestoneEntity$HibernateProxy$rp0qZokw.class, reference.getClass());
            // getId answers from the id stored in the proxy, so the reference is still unloaded on
            // the next line.
            assertEquals(milestone.getId(), reference.getId());
            assertFalse(units.isLoaded(reference));
            // The first getter call loads the row, after which isLoaded reports true.
            assertEquals("approval", reference.getName());
            assertTrue(units.isLoaded(reference));
            assertEquals("ACTIVE", reference.getStatus());
            assertEquals(processInstance.getId(), reference.getProcessInstance().getId());

            // A nested callInTransaction uses a separate persistence context, so found is a loaded
            // entity, not this proxy, and the asserts below check that equality and hash code
            // agree in both directions across the two.
            MilestoneEntity found = factory.callInTransaction(other -> other.find(MilestoneEntity.class, milestone.getId()));
            assertEquals(reference, found);
            assertEquals(found, reference);
            assertEquals(found.hashCode(), reference.hashCode());
            // Comparing with a reference to an id that does not exist returns false without
            // throwing, since getId on a proxy needs no load.
            assertNotEquals(reference, em.getReference(MilestoneEntity.class, "other"));
            // The change made through the proxy is written on commit and read back in a new
            // transaction below.
            reference.setStatus("COMPLETED");
        });
        assertEquals("COMPLETED", factory.callInTransaction(em -> em.find(MilestoneEntity.class, milestone.getId())).getStatus());

        factory.runInTransaction(em -> {
            // getReference does not check that the row exists; the EntityNotFoundException comes
            // on the first getter call.
            MilestoneEntity missing = em.getReference(MilestoneEntity.class, UUID.randomUUID().toString());
            assertThrows(EntityNotFoundException.class, missing::getName);
        });
    }

    @Test
    void nodeInstanceReferenceIsThePrebuiltProxy() {
        ProcessInstanceEntity processInstance = storedProcessInstance();
        ZonedDateTime enter = ZonedDateTime.parse("2026-12-17T10:15:30+01:00");
        NodeInstanceEntity node = new NodeInstanceEntity();
        node.setId(UUID.randomUUID().toString());
        node.setName("review");
        node.setNodeId("node-7");
        node.setType("HumanTaskNode");
        node.setDefinitionId("_review");
        node.setEnter(enter);
        node.setExit(enter.plusMinutes(5));
        node.setProcessInstance(processInstance);
        factory.runInTransaction(em -> em.persist(node));

        factory.runInTransaction(em -> {
            NodeInstanceEntity reference = em.getReference(NodeInstanceEntity.class, node.getId());
            assertSame(NodeInstanceEntity$HibernateProxy$L8VqjTct.class, reference.getClass());
            assertEquals(node.getId(), reference.getId());
            assertFalse(units.isLoaded(reference));
            assertEquals("review", reference.getName());
            assertEquals("node-7", reference.getNodeId());
            assertEquals("HumanTaskNode", reference.getType());
            assertEquals("_review", reference.getDefinitionId());
            // Compared as instants, so only the moment, not the zone or offset, has to survive
            // storage.
            assertEquals(enter.toInstant(), reference.getEnter().toInstant());
            assertEquals(enter.plusMinutes(5).toInstant(), reference.getExit().toInstant());
            assertEquals(processInstance.getId(), reference.getProcessInstance().getId());

            NodeInstanceEntity found = factory.callInTransaction(other -> other.find(NodeInstanceEntity.class, node.getId()));
            assertEquals(reference, found);
            assertEquals(found, reference);
            assertEquals(found.hashCode(), reference.hashCode());
            // Clearing a field through the proxy is also stored at commit, giving null on the next
            // read.
            reference.setExit(null);
        });
        assertEquals(null, factory.callInTransaction(em -> em.find(NodeInstanceEntity.class, node.getId())).getExit());

        factory.runInTransaction(em -> {
            NodeInstanceEntity missing = em.getReference(NodeInstanceEntity.class, UUID.randomUUID().toString());
            assertThrows(EntityNotFoundException.class, missing::getNodeId);
        });
    }

    /**
     * ProcessInstanceEntity is not in the provider's map, so its reference uses Hibernate's
     * generated proxy.
     */
    @Test
    void processInstanceWithoutPrebuiltProxyGetsAGeneratedOne() {
        ProcessInstanceEntity processInstance = storedProcessInstance();
        factory.runInTransaction(em -> {
            ProcessInstanceEntity reference = em.getReference(ProcessInstanceEntity.class, processInstance.getId());
            HibernateProxy proxy = assertInstanceOf(HibernateProxy.class, reference);
            assertFalse(units.isLoaded(reference));
            // getImplementation loads the row and returns the real entity behind the proxy, whose
            // exact class is checked next.
            Object loaded = proxy.getHibernateLazyInitializer().getImplementation();
            assertSame(ProcessInstanceEntity.class, loaded.getClass());
            assertEquals(processInstance.getId(), ((ProcessInstanceEntity) loaded).getId());
        });
    }
}
