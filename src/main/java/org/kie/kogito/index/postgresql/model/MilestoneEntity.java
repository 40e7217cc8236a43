/*
 * JPA entity for a process-instance milestone: a string id as primary key, a name, a status and a
 * many-to-one link to its ProcessInstanceEntity, with equality and hash code derived from the id
 * alone.
 */
package org.kie.kogito.index.postgresql.model;

import java.util.Objects;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

/**
 * A stored milestone of a process instance. Equality is by id, read through getId() so that a
 * lazy proxy and its loaded entity are equal.
 */
@Entity
public class MilestoneEntity {

    @Id
    private String id;
    private String name;
    private String status;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ProcessInstanceEntity getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ProcessInstanceEntity processInstance) {
        this.processInstance = processInstance;
    }

    @Override
    public boolean equals(Object other) {
        // A null id makes the id test false, so an unsaved milestone equals only itself;
        // instanceof also accepts subclasses, so a proxy subclass compares by id with a plain
        // instance.
        return this == other
                || other instanceof MilestoneEntity && getId() != null && getId().equals(((MilestoneEntity) other).getId());
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null id and a new value after setId, so a milestone must keep the same id
        // while it sits in a hash-based collection.
        return Objects.hashCode(getId());
    }
}
