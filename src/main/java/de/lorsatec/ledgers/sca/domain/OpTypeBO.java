/*
 * Counterpart of OpType; both must keep the same constant names.
 */
package de.lorsatec.ledgers.sca.domain;

public enum OpTypeBO {
    LOGIN, PAYMENT, CONSENT
}
