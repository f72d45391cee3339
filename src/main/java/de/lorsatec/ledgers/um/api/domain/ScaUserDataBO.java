/*
 * Business form of ScaUserDataEntity, with the same three fields.
 */
package de.lorsatec.ledgers.um.api.domain;

import lombok.Data;

@Data
public class ScaUserDataBO {
    private String id;
    private ScaMethodTypeBO scaMethod;
    private String methodValue;
}
