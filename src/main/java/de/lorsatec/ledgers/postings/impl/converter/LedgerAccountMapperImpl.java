/*
 * Implements LedgerAccountMapper with plain getter and setter calls, so it can be used without
 * generated code. Each call builds a new target object and copies id and name across as the same
 * String references.
 */
package de.lorsatec.ledgers.postings.impl.converter;

import de.lorsatec.ledgers.postings.api.domain.LedgerAccountBO;
import de.lorsatec.ledgers.postings.db.domain.LedgerAccount;

/**
 * Maps ledger accounts field by field in both directions; a null account maps to null.
 */
public class LedgerAccountMapperImpl implements LedgerAccountMapper {

    @Override
    public LedgerAccountBO toLedgerAccountBO(LedgerAccount ledgerAccount) {
        if ( ledgerAccount == null ) {
            return null;
        }

        LedgerAccountBO ledgerAccountBO = new LedgerAccountBO();

        ledgerAccountBO.setId( ledgerAccount.getId() );
        ledgerAccountBO.setName( ledgerAccount.getName() );

        return ledgerAccountBO;
    }

    @Override
    public LedgerAccount toLedgerAccount(LedgerAccountBO ledgerAccount) {
        if ( ledgerAccount == null ) {
            return null;
        }

        // The 1 suffix is needed because the parameter already uses the name ledgerAccount.
        LedgerAccount ledgerAccount1 = new LedgerAccount();

        ledgerAccount1.setId( ledgerAccount.getId() );
        ledgerAccount1.setName( ledgerAccount.getName() );

        return ledgerAccount1;
    }
}
