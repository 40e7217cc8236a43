/*
 * JPA entity for one executed node of a process instance, keyed by a string id, holding the node's
 * name, node id, type, definition id, enter and exit times and a many-to-one link to its
 * ProcessInstanceEntity; equality and hash code come from the id alone.
 */
package org.kie.kogito.index.postgresql.model;

import java.time.ZonedDateTime;
import java.util.Objects;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

/**
 * A stored node instance of a process instance: which node ran, and when it was entered and
 * left. Equality is by id, read through getId() so that a lazy proxy and its loaded entity are
 * equal.
 */
@Entity
public class NodeInstanceEntity {

    @Id
    private String id;
    private String name;
    private String nodeId;
    private String type;
    private String definitionId;
    /**
     * The tests read these times back as instants, so only the moment, not the zone, is relied on
     * after storage.
     */
    private ZonedDateTime enter;
    /**
     * May be null; the tests store null here and read it back as null.
     */
    private ZonedDateTime exit;
    @ManyToOne
    private ProcessInstanceEntity processInstance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(String definitionId) {
        this.definitionId = definitionId;
    }

    public ZonedDateTime getEnter() {
        return enter;
    }

    public void setEnter(ZonedDateTime enter) {
        this.enter = enter;
    }

    public ZonedDateTime getExit() {
        return exit;
    }

    public void setExit(ZonedDateTime exit) {
        this.exit = exit;
    }

    public ProcessInstanceEntity getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ProcessInstanceEntity processInstance) {
        this.processInstance = processInstance;
    }

    @Override
    public boolean equals(Object other) {
        // With a null id the id test fails, so an unsaved node instance equals only itself;
        // instanceof accepts subclasses, so a proxy compares by id with a loaded instance.
        return this == other
                || other instanceof NodeInstanceEntity && getId() != null && getId().equals(((NodeInstanceEntity) other).getId());
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null id and a new value after setId, so the id must not change while the
        // entity sits in a hash-based collection.
        return Objects.hashCode(getId());
    }
}
