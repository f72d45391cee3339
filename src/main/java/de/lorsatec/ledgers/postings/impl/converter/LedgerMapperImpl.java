/*
 * Converts a Ledger entity to a LedgerBO and back by assigning one field at a time. The nested
 * chart of account is converted by the two protected helpers. Both directions copy the same seven
 * properties, so a property added to Ledger or LedgerBO stays unmapped until a setter call is
 * added to both public methods. A null argument yields null at each level, so a ledger without a
 * chart of account converts to one whose coa is null.
 */
package de.lorsatec.ledgers.postings.impl.converter;

import de.lorsatec.ledgers.postings.api.domain.ChartOfAccountBO;
import de.lorsatec.ledgers.postings.api.domain.LedgerBO;
import de.lorsatec.ledgers.postings.db.domain.ChartOfAccount;
import de.lorsatec.ledgers.postings.db.domain.Ledger;

public class LedgerMapperImpl implements LedgerMapper{

    @Override
    public LedgerBO toLedgerBO(Ledger ledger) {
        // Null input gives null rather than an empty LedgerBO, so callers must handle a null
        // result.
        if ( ledger == null ) {
            return null;
        }

        LedgerBO ledgerBO = new LedgerBO();

        ledgerBO.setName( ledger.getName() );
        ledgerBO.setId( ledger.getId() );
        ledgerBO.setCreated( ledger.getCreated() );
        ledgerBO.setUserDetails( ledger.getUserDetails() );
        ledgerBO.setShortDesc( ledger.getShortDesc() );
        ledgerBO.setLongDesc( ledger.getLongDesc() );
        // The chart of account goes through the helper below instead of being assigned directly,
        // because LedgerBO holds a ChartOfAccountBO while Ledger holds a ChartOfAccount.
        ledgerBO.setCoa( chartOfAccountToChartOfAccountBO( ledger.getCoa() ) );

        return ledgerBO;
    }

    @Override
    public Ledger toLedger(LedgerBO ledger) {
        if ( ledger == null ) {
            return null;
        }

        Ledger ledger1 = new Ledger();

        ledger1.setId( ledger.getId() );
        ledger1.setCreated( ledger.getCreated() );
        ledger1.setUserDetails( ledger.getUserDetails() );
        ledger1.setShortDesc( ledger.getShortDesc() );
        ledger1.setLongDesc( ledger.getLongDesc() );
        ledger1.setName( ledger.getName() );
        // This is the reverse of the coa step in toLedgerBO, and a null BO chart of account leaves
        // the entity's coa null.
        ledger1.setCoa( chartOfAccountBOToChartOfAccount( ledger.getCoa() ) );

        return ledger1;
    }

    /**
     * Copies the six chart-of-account properties. The reverse helper below copies the same six, so
     * the two must be edited together.
     */
    protected ChartOfAccountBO chartOfAccountToChartOfAccountBO(ChartOfAccount chartOfAccount) {
        if ( chartOfAccount == null ) {
            return null;
        }

        ChartOfAccountBO chartOfAccountBO = new ChartOfAccountBO();

        chartOfAccountBO.setName( chartOfAccount.getName() );
        chartOfAccountBO.setId( chartOfAccount.getId() );
        chartOfAccountBO.setCreated( chartOfAccount.getCreated() );
        chartOfAccountBO.setUserDetails( chartOfAccount.getUserDetails() );
        chartOfAccountBO.setShortDesc( chartOfAccount.getShortDesc() );
        chartOfAccountBO.setLongDesc( chartOfAccount.getLongDesc() );

        return chartOfAccountBO;
    }

    protected ChartOfAccount chartOfAccountBOToChartOfAccount(ChartOfAccountBO chartOfAccountBO) {
        if ( chartOfAccountBO == null ) {
            return null;
        }

        ChartOfAccount chartOfAccount = new ChartOfAccount();

        chartOfAccount.setId( chartOfAccountBO.getId() );
        chartOfAccount.setCreated( chartOfAccountBO.getCreated() );
        chartOfAccount.setUserDetails( chartOfAccountBO.getUserDetails() );
        chartOfAccount.setShortDesc( chartOfAccountBO.getShortDesc() );
        chartOfAccount.setLongDesc( chartOfAccountBO.getLongDesc() );
        chartOfAccount.setName( chartOfAccountBO.getName() );

        return chartOfAccount;
    }
}
