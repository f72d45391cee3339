/*
 * Business form of SCAOperationEntity with the same field names; ScaServicesTest expects an entity
 * converted here and back to compare equal.
 */
package de.lorsatec.ledgers.sca.domain;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class SCAOperationBO {
    private String id;
    private String opId;
    private OpTypeBO opType;
    private String scaMethodId;
    private int validitySeconds;
    private String authCodeHash;
    private String hashAlg;
    private AuthCodeStatusBO status;
    private LocalDateTime created;
    private LocalDateTime statusTime;
    private int failledCount;
    private ScaStatusBO scaStatus;
}
