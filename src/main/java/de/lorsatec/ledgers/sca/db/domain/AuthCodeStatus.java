/*
 * Must share constant names with AuthCodeStatusBO, because SCAOperationMapper converts by
 * Enum.valueOf on the name.
 */
package de.lorsatec.ledgers.sca.db.domain;

public enum AuthCodeStatus {
    SENT, VALIDATED, FAILED, EXPIRED
}
