/*
 * Persisted form of a posting, with the same field names as PostingBO. Its operation details are
 * an OperationDetails record rather than text, and the lines, ledger, type and status use the
 * persisted types. The hash fields are plain strings.
 */
package de.lorsatec.ledgers.postings.db.domain;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class Posting {
    private String id;
    private String recordUser;
    private LocalDateTime recordTime;
    private String oprId;
    private LocalDateTime oprTime;
    private String oprType;
    private OperationDetails oprDetails;
    private String oprSrc;
    private LocalDateTime pstTime;
    private PostingType pstType;
    private PostingStatus pstStatus;
    private Ledger ledger;
    private LocalDateTime valTime;
    private List<PostingLine> lines;
    private String discardedId;
    private LocalDateTime discardedTime;
    private String discardingId;
    private String antecedentId;
    private String antecedentHash;
    private String hash;
    private String hashAlg;
}
