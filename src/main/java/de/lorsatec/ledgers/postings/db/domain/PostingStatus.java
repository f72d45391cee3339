/*
 * Same constants, in the same order, as PostingStatusBO.
 */
package de.lorsatec.ledgers.postings.db.domain;

public enum PostingStatus {
    DEFERRED, POSTED, PROPOSED, SIMULATED, TAX, UNPOSTED, CANCELLED, OTHER
}
