/*
 * Business form of a chart of accounts, matching ChartOfAccount in postings.db.domain by field
 * name and type.
 */
package de.lorsatec.ledgers.postings.api.domain;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class ChartOfAccountBO {
    private String id;
    private String name;
    private LocalDateTime created;
    private String userDetails;
    private String shortDesc;
    private String longDesc;
}
