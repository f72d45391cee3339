/*
 * Converts SCA user data for each method type to a business object and back with the
 * ScaDataConverter bean, and checks that null maps to null in both directions.
 */
package de.lorsatec.ledgers.um.impl.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.lorsatec.ledgers.um.api.domain.ScaUserDataBO;
import de.lorsatec.ledgers.um.db.domain.ScaMethodType;
import de.lorsatec.ledgers.um.db.domain.ScaUserDataEntity;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class ScaDataConverterTest {

    @Test
    void userDataConvertsToBoAndBack() {
        // The bean is used after the context closes, as a plain object.
        ScaDataConverter converter;
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("de.lorsatec.ledgers")) {
            converter = context.getBean(ScaDataConverter.class);
        }
        for (ScaMethodType method : ScaMethodType.values()) {
            ScaUserDataEntity entity = new ScaUserDataEntity();
            // Concatenating the enum adds its name, for example sca-EMAIL, so each entity differs.
            entity.setId("sca-" + method);
            entity.setScaMethod(method);
            entity.setMethodValue("value-" + method);

            ScaUserDataBO bo = converter.toScaDataBO(entity);

            // Names are compared because the two enum types differ.
            assertEquals(method.name(), bo.getScaMethod().name());
            assertEquals(entity, converter.toScaDataPO(bo));
        }
        assertNull(converter.toScaDataBO(null));
        assertNull(converter.toScaDataPO(null));
    }
}
