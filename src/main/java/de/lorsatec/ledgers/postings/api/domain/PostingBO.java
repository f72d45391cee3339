/*
 * Business form of a posting, with the same field names as Posting in postings.db.domain. Here the
 * operation details are plain text, while Posting stores an OperationDetails record. The lines,
 * ledger, type and status use the business-side types.
 */
package de.lorsatec.ledgers.postings.api.domain;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class PostingBO {
    private String id;
    private String recordUser;
    private LocalDateTime recordTime;
    private String oprId;
    private LocalDateTime oprTime;
    private String oprType;
    private String oprDetails;
    private String oprSrc;
    private LocalDateTime pstTime;
    private PostingTypeBO pstType;
    private PostingStatusBO pstStatus;
    private LedgerBO ledger;
    private LocalDateTime valTime;
    private List<PostingLineBO> lines;
    private String discardedId;
    private LocalDateTime discardedTime;
    private String discardingId;
    private String antecedentId;
    private String antecedentHash;
    private String hash;
    private String hashAlg;
}
