/*
 * Checks that LedgersResponseMapper copies all four login fields into an AuthorizeResponse, puts
 * the method entries in a list of its own, and passes null through.
 */
package de.lorsatec.ledgers.oba.service.impl.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.lorsatec.ledgers.middleware.api.domain.sca.SCALoginResponseTO;
import de.lorsatec.ledgers.middleware.api.domain.sca.ScaStatusTO;
import de.lorsatec.ledgers.middleware.api.domain.um.ScaUserDataTO;
import de.lorsatec.ledgers.oba.service.api.domain.AuthorizeResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class LedgersResponseMapperTest {

    @Test
    void loginResponseComesAcrossWithACopiedMethodList() {
        LedgersResponseMapper mapper;
        // The mapper is kept after the context closes, and the test then calls it as a plain
        // object.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("de.lorsatec.ledgers")) {
            mapper = context.getBean(LedgersResponseMapper.class);
        }
        // A mutable ArrayList is used so that an entry can be added after mapping.
        List<ScaUserDataTO> methods = new ArrayList<>(List.of(new ScaUserDataTO(), new ScaUserDataTO()));
        SCALoginResponseTO login = new SCALoginResponseTO();
        login.setScaMethods(methods);
        login.setAuthorisationId("auth-1");
        login.setScaStatus(ScaStatusTO.SCAMETHODSELECTED);
        login.setAuthConfirmationCode("code-1");

        AuthorizeResponse response = mapper.toAuthorizeResponse(login);
        methods.add(new ScaUserDataTO());

        // ScaUserDataTO compares by identity, so this passes only if the response holds the same
        // two instances and not the one added afterwards.
        assertEquals(methods.subList(0, 2), response.getScaMethods());
        assertEquals("auth-1", response.getAuthorisationId());
        assertEquals(ScaStatusTO.SCAMETHODSELECTED, response.getScaStatus());
        assertEquals("code-1", response.getAuthConfirmationCode());

        login.setScaMethods(null);
        // A null method list must come back null, not empty.
        assertNull(mapper.toAuthorizeResponse(login).getScaMethods());
        assertNull(mapper.toAuthorizeResponse(null));
    }
}
