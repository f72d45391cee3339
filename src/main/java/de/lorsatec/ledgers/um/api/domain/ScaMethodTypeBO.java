/*
 * Converted to and from ScaMethodType by constant name in ScaDataConverter.
 */
package de.lorsatec.ledgers.um.api.domain;

public enum ScaMethodTypeBO {
    EMAIL, MOBILE
}
