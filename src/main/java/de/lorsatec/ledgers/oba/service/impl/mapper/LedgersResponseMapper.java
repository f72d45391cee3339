/*
 * MapStruct generates a Spring bean from this interface that turns a middleware SCA login response
 * into an authorize response.
 */
package de.lorsatec.ledgers.oba.service.impl.mapper;

import de.lorsatec.ledgers.middleware.api.domain.sca.SCALoginResponseTO;
import de.lorsatec.ledgers.oba.service.api.domain.AuthorizeResponse;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface LedgersResponseMapper {
    /**
     * Generated code copies properties whose names match between the two types.
     */
    AuthorizeResponse toAuthorizeResponse(SCALoginResponseTO response);
}
