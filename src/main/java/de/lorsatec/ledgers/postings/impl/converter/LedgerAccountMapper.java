package de.lorsatec.ledgers.postings.impl.converter;

import de.lorsatec.ledgers.postings.api.domain.LedgerAccountBO;
import de.lorsatec.ledgers.postings.db.domain.LedgerAccount;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between the persisted LedgerAccount and its business object LedgerAccountBO.
 */
@Mapper
public interface LedgerAccountMapper {
    LedgerAccountBO toLedgerAccountBO(LedgerAccount ledgerAccount);

    LedgerAccount toLedgerAccount(LedgerAccountBO ledgerAccount);
}
