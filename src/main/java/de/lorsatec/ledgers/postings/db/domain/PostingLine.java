/*
 * Persisted form of one posting line, matching PostingLineBO by field name except that details is
 * an OperationDetails record. PostingMapperTest expects each line's record to carry its own id.
 */
package de.lorsatec.ledgers.postings.db.domain;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class PostingLine {
    private String id;
    private LedgerAccount account;
    private BigDecimal debitAmount;
    private BigDecimal creditAmount;
    private OperationDetails details;
    private String srcAccount;
    private String baseLine;
    private String subOprSrcId;
    private LocalDateTime recordTime;
    private String oprId;
    private String oprSrc;
    private LocalDateTime pstTime;
    private PostingType pstType;
    private PostingStatus pstStatus;
    private String hash;
    private LocalDateTime discardedTime;
}
