/*
 * Business form of one posting line, matching PostingLine by field name. Its details are plain
 * text that the persisted form wraps in an OperationDetails record; debit and credit are separate
 * BigDecimal fields.
 */
package de.lorsatec.ledgers.postings.api.domain;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class PostingLineBO {
    private String id;
    private LedgerAccountBO account;
    private BigDecimal debitAmount;
    private BigDecimal creditAmount;
    private String details;
    private String srcAccount;
    private String baseLine;
    private String subOprSrcId;
    private LocalDateTime recordTime;
    private String oprId;
    private String oprSrc;
    private LocalDateTime pstTime;
    private PostingTypeBO pstType;
    private PostingStatusBO pstStatus;
    private String hash;
    private LocalDateTime discardedTime;
}
