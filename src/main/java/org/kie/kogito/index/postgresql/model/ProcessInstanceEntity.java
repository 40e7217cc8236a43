package org.kie.kogito.index.postgresql.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * A stored process instance, the owner that milestones and node instances point to.
 */
@Entity
public class ProcessInstanceEntity {

    @Id
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
