/*
 * Business form of a ledger account; LedgerAccountMapperImpl copies both fields.
 */
package de.lorsatec.ledgers.postings.api.domain;

import lombok.Data;

@Data
public class LedgerAccountBO {
    private String id;
    private String name;
}
