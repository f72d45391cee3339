/*
 * Declares the two-way conversion between the persistence Ledger entity and the API-level
 * LedgerBO.
 */
package de.lorsatec.ledgers.postings.impl.converter;

import de.lorsatec.ledgers.postings.api.domain.LedgerBO;
import de.lorsatec.ledgers.postings.db.domain.Ledger;

import org.mapstruct.Mapper;

@Mapper
public interface LedgerMapper {
    LedgerBO toLedgerBO(Ledger ledger);

    Ledger toLedger(LedgerBO ledger);

}
