/*
 * Same constants, in the same order, as PostingStatus in postings.db.domain.
 */
package de.lorsatec.ledgers.postings.api.domain;

public enum PostingStatusBO {
    DEFERRED, POSTED, PROPOSED, SIMULATED, TAX, UNPOSTED, CANCELLED, OTHER
}
