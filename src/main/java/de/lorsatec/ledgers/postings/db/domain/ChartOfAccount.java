/*
 * Persisted form of a chart of accounts, matching ChartOfAccountBO by field name and type.
 */
package de.lorsatec.ledgers.postings.db.domain;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class ChartOfAccount {
    private String id;
    private String name;
    private LocalDateTime created;
    private String userDetails;
    private String shortDesc;
    private String longDesc;
}
