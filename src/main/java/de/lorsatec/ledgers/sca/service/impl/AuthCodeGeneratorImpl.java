/*
 * Produces short random alphanumeric authentication codes as a Spring service, drawing each code
 * from one shared SecureRandom.
 */
package de.lorsatec.ledgers.sca.service.impl;

import de.lorsatec.ledgers.sca.service.AuthCodeGenerator;

import java.security.SecureRandom;

import org.apache.commons.lang3.RandomStringUtils;
import org.springframework.stereotype.Service;

@Service
public class AuthCodeGeneratorImpl implements AuthCodeGenerator {
    /**
     * One generator instance is reused by every call rather than being created and seeded again
     * each time.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public String generate() {
        // 6 alphanumeric characters drawn from a cryptographically strong source
        return RandomStringUtils.random(6, 0, 0, true, true, null, RANDOM);
    }
}
