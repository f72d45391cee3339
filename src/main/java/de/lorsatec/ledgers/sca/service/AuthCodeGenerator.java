package de.lorsatec.ledgers.sca.service;

/**
 * Draws the authorisation codes sent to a user for an SCA operation.
 */
public interface AuthCodeGenerator {
    String generate();
}
