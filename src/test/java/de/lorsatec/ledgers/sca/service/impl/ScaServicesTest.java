/*
 * Checks the SCAOperationMapper and AuthCodeGenerator beans taken from one Spring context that all
 * tests in the class share. Entities are converted to business objects and back, then compared
 * with Lombok equals, for every auth code status, operation type and SCA status.
 */
package de.lorsatec.ledgers.sca.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.lorsatec.ledgers.sca.db.domain.AuthCodeStatus;
import de.lorsatec.ledgers.sca.db.domain.OpType;
import de.lorsatec.ledgers.sca.db.domain.SCAOperationEntity;
import de.lorsatec.ledgers.sca.db.domain.ScaStatus;
import de.lorsatec.ledgers.sca.service.AuthCodeGenerator;
import de.lorsatec.ledgers.sca.service.impl.mapper.SCAOperationMapper;

import java.time.LocalDateTime;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class ScaServicesTest {

    /**
     * The context is static, so it is built once for the class; the AfterAll method closes it
     * after the last test.
     */
    private static final AnnotationConfigApplicationContext CONTEXT =
            new AnnotationConfigApplicationContext("de.lorsatec.ledgers");

    /**
     * Looked up again for each test instance, which JUnit creates per test method by default.
     */
    private final SCAOperationMapper mapper = CONTEXT.getBean(SCAOperationMapper.class);

    @AfterAll
    static void close() {
        CONTEXT.close();
    }

    @Test
    void operationMapsToBoAndBackUnchanged() {
        SCAOperationEntity entity = operation(OpType.PAYMENT, AuthCodeStatus.VALIDATED, ScaStatus.FINALISED);

        assertEquals(entity, mapper.toPO(mapper.toBO(entity)));
        // The casts pick one of the toBO overloads, since a bare null would match them all and not
        // compile.
        assertNull(mapper.toBO((SCAOperationEntity) null));
        assertNull(mapper.toBO((OpType) null));
    }

    @Test
    void everyStatusAndOpTypeMapsThereAndBack() {
        // count is the longest enum's length: 8 from ScaStatus, against 4 and 3 for the others.
        // The modulo repeats the shorter enums, so at i equal to 5 the entity gets CONSENT,
        // VALIDATED and FINALISED.
        int count = Math.max(ScaStatus.values().length,
                Math.max(AuthCodeStatus.values().length, OpType.values().length));
        for (int i = 0; i < count; i++) {
            SCAOperationEntity entity = operation(OpType.values()[i % OpType.values().length],
                    AuthCodeStatus.values()[i % AuthCodeStatus.values().length],
                    ScaStatus.values()[i % ScaStatus.values().length]);
            assertEquals(entity, mapper.toPO(mapper.toBO(entity)));
            // Statuses are compared by name, since the entity and business enums are different
            // types.
            assertEquals(entity.getStatus().name(), mapper.toBO(entity).getStatus().name());
        }
    }

    @Test
    void authCodesAreSixAlphanumericsAndNew() {
        AuthCodeGenerator generator = CONTEXT.getBean(AuthCodeGenerator.class);
        String first = generator.generate();

        assertTrue(first.matches("[A-Za-z0-9]{6}"), first);
        assertNotEquals(first, generator.generate());
    }

    /**
     * Fills every field, so a field dropped in either direction breaks the equality check.
     */
    private static SCAOperationEntity operation(OpType opType, AuthCodeStatus status, ScaStatus scaStatus) {
        SCAOperationEntity entity = new SCAOperationEntity();
        entity.setId("id-1");
        entity.setOpId("op-1");
        entity.setOpType(opType);
        entity.setScaMethodId("method-1");
        entity.setValiditySeconds(300);
        entity.setAuthCodeHash("hash");
        entity.setHashAlg("SHA-256");
        entity.setStatus(status);
        entity.setCreated(LocalDateTime.of(2026, 5, 1, 8, 0));
        entity.setStatusTime(LocalDateTime.of(2026, 5, 1, 8, 1));
        entity.setFailledCount(2);
        entity.setScaStatus(scaStatus);
        return entity;
    }
}
