/*
 * Operation text with its own id; PostingMapperTest expects each conversion from text to draw a
 * new id.
 */
package de.lorsatec.ledgers.postings.db.domain;

import lombok.Data;

@Data
public class OperationDetails {
    private String id;
    private String opDetails;
}
