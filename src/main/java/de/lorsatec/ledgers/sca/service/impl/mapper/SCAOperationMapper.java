/*
 * Converts SCA operations between the persisted entity and the business object, and its generated
 * implementation is registered as a Spring bean. MapStruct can use the default enum conversions
 * for properties of these types, and each one delegates to byName.
 */
package de.lorsatec.ledgers.sca.service.impl.mapper;

import de.lorsatec.ledgers.sca.db.domain.AuthCodeStatus;
import de.lorsatec.ledgers.sca.db.domain.OpType;
import de.lorsatec.ledgers.sca.db.domain.SCAOperationEntity;
import de.lorsatec.ledgers.sca.domain.AuthCodeStatusBO;
import de.lorsatec.ledgers.sca.domain.OpTypeBO;
import de.lorsatec.ledgers.sca.domain.SCAOperationBO;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface SCAOperationMapper {
    SCAOperationBO toBO(SCAOperationEntity scaOperationEntity);

    SCAOperationEntity toPO(SCAOperationBO scaOperationBO);

    /**
     * Overloads differ only by parameter type, so each enum direction resolves to its own method.
     */
    default AuthCodeStatusBO toBO(AuthCodeStatus status) {
        return byName( status, AuthCodeStatusBO.class );
    }

    default AuthCodeStatus toPO(AuthCodeStatusBO status) {
        return byName( status, AuthCodeStatus.class );
    }

    default OpTypeBO toBO(OpType opType) {
        return byName( opType, OpTypeBO.class );
    }

    default OpType toPO(OpTypeBO opType) {
        return byName( opType, OpType.class );
    }

    /**
     * Maps by constant name; null stays null and a constant the target lacks throws
     * IllegalArgumentException.
     */
    private static <T extends Enum<T>> T byName(Enum<?> constant, Class<T> type) {
        // It uses name() rather than ordinal(), so the paired enums may declare their constants in
        // different orders.
        return constant == null ? null : Enum.valueOf( type, constant.name() );
    }
}
