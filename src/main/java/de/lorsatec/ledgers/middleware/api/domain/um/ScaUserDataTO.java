/*
 * It declares no fields, so equals is Object's identity check.
 */
package de.lorsatec.ledgers.middleware.api.domain.um;

public class ScaUserDataTO {
}
