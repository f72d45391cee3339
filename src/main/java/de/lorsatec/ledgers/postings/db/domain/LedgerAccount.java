/*
 * Persisted form of a ledger account, holding only an id and a name.
 */
package de.lorsatec.ledgers.postings.db.domain;

import lombok.Data;

@Data
public class LedgerAccount {
    private String id;
    private String name;
}
