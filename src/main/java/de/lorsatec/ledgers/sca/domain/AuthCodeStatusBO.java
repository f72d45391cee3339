/*
 * Counterpart of AuthCodeStatus; both must keep the same constant names.
 */
package de.lorsatec.ledgers.sca.domain;

public enum AuthCodeStatusBO {
    SENT, VALIDATED, FAILED, EXPIRED
}
