/*
 * Persisted form of SCA user data, converted by ScaDataConverter.
 */
package de.lorsatec.ledgers.um.db.domain;

import lombok.Data;

@Data
public class ScaUserDataEntity {
    private String id;
    private ScaMethodType scaMethod;
    private String methodValue;
}
