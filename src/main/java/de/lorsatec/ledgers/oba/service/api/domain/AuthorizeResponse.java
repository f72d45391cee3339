/*
 * Mirrors SCALoginResponseTO field for field; Lombok's toString prints it starting with
 * AuthorizeResponse(, which ExampleTest looks for.
 */
package de.lorsatec.ledgers.oba.service.api.domain;

import java.util.List;
import de.lorsatec.ledgers.middleware.api.domain.sca.ScaStatusTO;
import de.lorsatec.ledgers.middleware.api.domain.um.ScaUserDataTO;

import lombok.Data;

@Data
public class AuthorizeResponse {
    private List<ScaUserDataTO> scaMethods;
    private String authorisationId;
    private ScaStatusTO scaStatus;
    private String authConfirmationCode;
}
