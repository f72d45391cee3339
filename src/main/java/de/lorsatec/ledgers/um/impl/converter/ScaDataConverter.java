package de.lorsatec.ledgers.um.impl.converter;

import de.lorsatec.ledgers.um.api.domain.ScaMethodTypeBO;
import de.lorsatec.ledgers.um.api.domain.ScaUserDataBO;
import de.lorsatec.ledgers.um.db.domain.ScaMethodType;
import de.lorsatec.ledgers.um.db.domain.ScaUserDataEntity;

/**
 * Converts SCA user data between the persisted entity and its business object.
 */
public interface ScaDataConverter {
    ScaUserDataBO toScaDataBO(ScaUserDataEntity user);

    ScaUserDataEntity toScaDataPO(ScaUserDataBO user);

    // Method types map by constant name; null stays null.
    default ScaMethodTypeBO toScaMethodTypeBo(ScaMethodType type) {
        return type == null ? null : ScaMethodTypeBO.valueOf(type.name());
    }

    default ScaMethodType toScaMethodTypeEntity(ScaMethodTypeBO type) {
        return type == null ? null : ScaMethodType.valueOf(type.name());
    }
}
