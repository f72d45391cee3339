/*
 * Stored form of an SCA operation; SCAOperationMapper converts its enum fields to the business
 * enums by constant name. Unset int fields read as zero.
 */
package de.lorsatec.ledgers.sca.db.domain;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class SCAOperationEntity {
    private String id;
    private String opId;
    private OpType opType;
    private String scaMethodId;
    private int validitySeconds;
    private String authCodeHash;
    private String hashAlg;
    private AuthCodeStatus status;
    private LocalDateTime created;
    private LocalDateTime statusTime;
    private int failledCount;
    private ScaStatus scaStatus;
}
