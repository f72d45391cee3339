/*
 * Same constants, in the same order, as ScaStatus in sca.db.domain.
 */
package de.lorsatec.ledgers.middleware.api.domain.sca;

public enum ScaStatusTO {
    RECEIVED, PSUIDENTIFIED, PSUAUTHENTICATED, SCAMETHODSELECTED, STARTED, FINALISED, FAILED, EXEMPTED
}
