/*
 * Login outcome at the middleware boundary; LedgersResponseMapperTest expects its four fields
 * copied into AuthorizeResponse under the same names.
 */
package de.lorsatec.ledgers.middleware.api.domain.sca;

import java.util.List;
import de.lorsatec.ledgers.middleware.api.domain.um.ScaUserDataTO;

import lombok.Data;

@Data
public class SCALoginResponseTO {
    private List<ScaUserDataTO> scaMethods;
    private String authorisationId;
    private ScaStatusTO scaStatus;
    private String authConfirmationCode;
}
