/*
 * Converts a middleware SCA login response into the service's AuthorizeResponse, copying the SCA
 * methods, authorisation id, SCA status and confirmation code.
 */
package de.lorsatec.ledgers.oba.service.impl.mapper;

import de.lorsatec.ledgers.middleware.api.domain.sca.SCALoginResponseTO;
import de.lorsatec.ledgers.middleware.api.domain.um.ScaUserDataTO;
import de.lorsatec.ledgers.oba.service.api.domain.AuthorizeResponse;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class LedgersResponseMapperImpl implements LedgersResponseMapper {

    @Override
    public AuthorizeResponse toAuthorizeResponse(SCALoginResponseTO response) {
        // A null input gives a null result, not an empty response.
        if (response == null) {
            return null;
        }

        AuthorizeResponse authorizeResponse = new AuthorizeResponse();

        List<ScaUserDataTO> list = response.getScaMethods();
        if (list != null) {
            // The methods are copied into a new ArrayList, so later changes to the source list do
            // not reach the result; when the list is null, setScaMethods is skipped.
            authorizeResponse.setScaMethods(new ArrayList<ScaUserDataTO>(list));
        }
        authorizeResponse.setAuthorisationId(response.getAuthorisationId());
        authorizeResponse.setScaStatus(response.getScaStatus());
        authorizeResponse.setAuthConfirmationCode(response.getAuthConfirmationCode());

        return authorizeResponse;
    }
}
