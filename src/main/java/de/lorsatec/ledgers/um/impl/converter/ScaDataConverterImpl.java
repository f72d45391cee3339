/*
 * Copies SCA user data between the API business object and the database entity, in both
 * directions. The id and method value are carried across as they are, while the SCA method is
 * translated between the two models' types. Each direction returns null for null input.
 */
package de.lorsatec.ledgers.um.impl.converter;

import de.lorsatec.ledgers.um.api.domain.ScaUserDataBO;
import de.lorsatec.ledgers.um.db.domain.ScaUserDataEntity;

import org.springframework.stereotype.Component;

@Component
public class ScaDataConverterImpl implements ScaDataConverter {

    @Override
    public ScaUserDataBO toScaDataBO(ScaUserDataEntity user) {
        // A null entity maps to null rather than to an empty object, so callers must handle null.
        if (user == null) return null;
        ScaUserDataBO scaUserDataBO = new ScaUserDataBO();
        scaUserDataBO.setId(user.getId());
        // The method type is converted, not copied, because the entity and the business object
        // hold it as different types.
        scaUserDataBO.setScaMethod(toScaMethodTypeBo(user.getScaMethod()));
        scaUserDataBO.setMethodValue(user.getMethodValue());
        return scaUserDataBO;
    }

    @Override
    public ScaUserDataEntity toScaDataPO(ScaUserDataBO user) {
        // As in the other direction, null in gives null out.
        if (user == null) return null;
        ScaUserDataEntity scaUserDataEntity = new ScaUserDataEntity();
        scaUserDataEntity.setId(user.getId());
        scaUserDataEntity.setScaMethod(toScaMethodTypeEntity(user.getScaMethod()));
        scaUserDataEntity.setMethodValue(user.getMethodValue());
        return scaUserDataEntity;
    }
}
