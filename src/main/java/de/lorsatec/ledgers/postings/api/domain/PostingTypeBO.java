/*
 * Same constants, in the same order, as PostingType in postings.db.domain.
 */
package de.lorsatec.ledgers.postings.api.domain;

public enum PostingTypeBO {
    BUSI_TX, ADJ_TX, BAL_STMT, PnL_STMT, BS_STMT, LDG_CLSNG
}
