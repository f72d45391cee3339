/*
 * Same constants as ScaStatusTO; ScaServicesTest round trips each one through SCAOperationMapper.
 */
package de.lorsatec.ledgers.sca.db.domain;

public enum ScaStatus {
    RECEIVED, PSUIDENTIFIED, PSUAUTHENTICATED, SCAMETHODSELECTED, STARTED, FINALISED, FAILED, EXEMPTED
}
