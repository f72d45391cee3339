/*
 * Must keep the same constant names as ScaMethodTypeBO.
 */
package de.lorsatec.ledgers.um.db.domain;

public enum ScaMethodType {
    EMAIL, MOBILE
}
