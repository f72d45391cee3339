/*
 * Exercises the posting-side MapStruct mappers by converting fully populated business objects to
 * the persisted form and back, then comparing them with Lombok's field-by-field equals. Every
 * field is set, so a field lost in either direction breaks equality. Further tests cover lists,
 * the text-to-record conversion, ledgers and accounts, and every type and status.
 */
package de.lorsatec.ledgers.postings.impl.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.lorsatec.ledgers.postings.api.domain.ChartOfAccountBO;
import de.lorsatec.ledgers.postings.api.domain.LedgerAccountBO;
import de.lorsatec.ledgers.postings.api.domain.LedgerBO;
import de.lorsatec.ledgers.postings.api.domain.PostingBO;
import de.lorsatec.ledgers.postings.api.domain.PostingLineBO;
import de.lorsatec.ledgers.postings.api.domain.PostingStatusBO;
import de.lorsatec.ledgers.postings.api.domain.PostingTypeBO;
import de.lorsatec.ledgers.postings.db.domain.OperationDetails;
import de.lorsatec.ledgers.postings.db.domain.Posting;
import de.lorsatec.ledgers.postings.db.domain.PostingLine;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.mapstruct.factory.Mappers;

class PostingMapperTest {

    /**
     * A fixed base time keeps the built objects equal across calls; the helpers derive every other
     * timestamp from it by offsets.
     */
    private static final LocalDateTime TIME = LocalDateTime.of(2026, 3, 1, 9, 30);

    /**
     * Both mappers come from Mappers.getMapper, so no Spring context is needed here.
     */
    private final PostingMapper postingMapper = Mappers.getMapper(PostingMapper.class);
    private final PostingLineMapper postingLineMapper = Mappers.getMapper(PostingLineMapper.class);

    @Test
    void postingWithLedgerAndLinesMapsBothWays() {
        PostingBO bo = posting();

        Posting posting = postingMapper.toPosting(bo);

        // The posting round trips only if the ledger, the chart, each line and each account
        // compare equal after both conversions.
        assertEquals(bo, postingMapper.toPostingBO(posting));
        // Collecting the OperationDetails ids in a set shows whether any record was shared. There
        // is one for the posting and one per line, so the set holds 3 only when all ids differ.
        Set<String> detailIds = new HashSet<>();
        detailIds.add(posting.getOprDetails().getId());
        for (PostingLine line : posting.getLines()) {
            // A line's text is built as line plus its id, for example line line-1, so each
            // persisted line must carry its own text.
            assertEquals("line " + line.getId(), line.getDetails().getOpDetails());
            detailIds.add(line.getDetails().getId());
        }
        assertEquals(3, detailIds.size());
        assertEquals("posting details", posting.getOprDetails().getOpDetails());
        assertNull(postingMapper.toPosting(null));
        assertNull(postingMapper.toPostingBO(null));
    }

    @Test
    void postingListMapsEachElement() {
        PostingBO other = posting();
        // A second posting that differs only in its id checks that list elements keep their order
        // and their own content.
        other.setId("posting-2");

        List<Posting> postings = postingMapper.toPostingList(List.of(posting(), other));

        assertEquals(List.of("posting-1", "posting-2"), postings.stream().map(Posting::getId).toList());
        assertEquals(other, postingMapper.toPostingBO(postings.get(1)));
        assertNull(postingMapper.toPostingList(null));
    }

    @Test
    void operationDetailsMapToTextAndToNewRecords() {
        // Two conversions of the same text must give records with different ids, so each call
        // makes a new record.
        OperationDetails first = postingMapper.toOperationDetails("text");
        OperationDetails second = postingMapper.toOperationDetails("text");

        assertEquals("text", first.getOpDetails());
        assertNotNull(first.getId());
        assertNotEquals(first.getId(), second.getId());
        assertEquals("text", postingMapper.toOprDetailsBO(first));
        // Null converts to null in both directions rather than to an empty record or empty text.
        assertNull(postingMapper.toOperationDetails(null));
        assertNull(postingMapper.toOprDetailsBO(null));
    }

    @Test
    void postingLineMapsBothWays() {
        PostingLineBO bo = line("line-1");

        PostingLine line = postingLineMapper.toPostingLine(bo);

        // The line's details become an OperationDetails with an id, and converting back must still
        // give the original text.
        assertNotNull(line.getDetails().getId());
        assertEquals(bo, postingLineMapper.toPostingLineBO(line));
        assertNull(postingLineMapper.toPostingLine(null));
        assertNull(postingLineMapper.toPostingLineBO(null));
    }

    @Test
    void ledgerAndLedgerAccountMapBothWays() {
        LedgerMapper ledgerMapper = Mappers.getMapper(LedgerMapper.class);
        LedgerAccountMapper accountMapper = Mappers.getMapper(LedgerAccountMapper.class);
        LedgerBO ledger = ledger();
        LedgerAccountBO account = line("line-1").getAccount();

        assertEquals(ledger, ledgerMapper.toLedgerBO(ledgerMapper.toLedger(ledger)));
        assertEquals(account, accountMapper.toLedgerAccountBO(accountMapper.toLedgerAccount(account)));
        assertNull(ledgerMapper.toLedger(null));
        assertNull(accountMapper.toLedgerAccountBO(null));
    }

    @Test
    void everyTypeAndStatusMapsBothWays() {
        PostingTypeBO[] types = PostingTypeBO.values();
        PostingStatusBO[] statuses = PostingStatusBO.values();
        // There are 6 types and 8 statuses, so the loop runs 8 times and the modulo wraps the
        // shorter array. At i equal to 6 and 7 the types repeat as BUSI_TX and ADJ_TX, while every
        // status is reached.
        for (int i = 0; i < Math.max(types.length, statuses.length); i++) {
            PostingBO bo = posting();
            // This is the same object held in the posting's lines, so setting its fields also
            // changes the posting checked below.
            PostingLineBO line = bo.getLines().get(0);
            bo.setPstType(types[i % types.length]);
            bo.setPstStatus(statuses[i % statuses.length]);
            line.setPstType(types[i % types.length]);
            line.setPstStatus(statuses[i % statuses.length]);

            assertEquals(bo, postingMapper.toPostingBO(postingMapper.toPosting(bo)));
            assertEquals(line, postingLineMapper.toPostingLineBO(postingLineMapper.toPostingLine(line)));
        }
    }

    /**
     * Builds a fresh posting on each call, so a test can change one without affecting another;
     * every field is set to a non-null value.
     */
    private static PostingBO posting() {
        PostingBO posting = new PostingBO();
        posting.setId("posting-1");
        posting.setRecordUser("clerk");
        posting.setRecordTime(TIME);
        posting.setOprId("opr-1");
        posting.setOprTime(TIME.minusHours(1));
        posting.setOprType("TRANSFER");
        posting.setOprDetails("posting details");
        posting.setOprSrc("teller");
        posting.setPstTime(TIME.plusMinutes(1));
        posting.setPstType(PostingTypeBO.BUSI_TX);
        posting.setPstStatus(PostingStatusBO.POSTED);
        posting.setLedger(ledger());
        posting.setValTime(TIME.plusDays(1));
        posting.setLines(List.of(line("line-1"), line("line-2")));
        posting.setDiscardedId("posting-0");
        posting.setDiscardedTime(TIME.minusDays(1));
        posting.setDiscardingId("posting-3");
        posting.setAntecedentId("posting-0");
        posting.setAntecedentHash("hash-0");
        posting.setHash("hash-1");
        posting.setHashAlg("SHA-256");
        return posting;
    }

    private static LedgerBO ledger() {
        ChartOfAccountBO coa = new ChartOfAccountBO();
        coa.setId("coa-1");
        coa.setName("chart");
        coa.setCreated(TIME.minusYears(1));
        coa.setUserDetails("admin");
        coa.setShortDesc("short chart");
        coa.setLongDesc("long chart");
        LedgerBO ledger = new LedgerBO();
        ledger.setId("ledger-1");
        ledger.setName("main");
        ledger.setCreated(TIME.minusMonths(1));
        ledger.setUserDetails("owner");
        ledger.setShortDesc("short ledger");
        ledger.setLongDesc("long ledger");
        ledger.setCoa(coa);
        return ledger;
    }

    /**
     * Derives the account id, the text fields and the hash from the given id so that two lines
     * differ. Amounts, times, type and status are the same for every line.
     */
    private static PostingLineBO line(String id) {
        LedgerAccountBO account = new LedgerAccountBO();
        account.setId("account-" + id);
        account.setName("cash");
        PostingLineBO line = new PostingLineBO();
        line.setId(id);
        line.setAccount(account);
        // Debit is 12.50 and credit is ZERO. BigDecimal equals also compares scale, so the round
        // trip fails if a mapping changes the scale.
        line.setDebitAmount(new BigDecimal("12.50"));
        line.setCreditAmount(BigDecimal.ZERO);
        line.setDetails("line " + id);
        line.setSrcAccount("src-" + id);
        line.setBaseLine("base-" + id);
        line.setSubOprSrcId("sub-" + id);
        line.setRecordTime(TIME);
        line.setOprId("opr-1");
        line.setOprSrc("teller");
        line.setPstTime(TIME.plusMinutes(1));
        line.setPstType(PostingTypeBO.ADJ_TX);
        line.setPstStatus(PostingStatusBO.DEFERRED);
        line.setHash("hash-" + id);
        line.setDiscardedTime(TIME.minusDays(2));
        return line;
    }
}
