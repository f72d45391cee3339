/*
 * Must share constant names with OpTypeBO, because SCAOperationMapper converts by Enum.valueOf on
 * the name.
 */
package de.lorsatec.ledgers.sca.db.domain;

public enum OpType {
    LOGIN, PAYMENT, CONSENT
}
