/*
 * Same constants, in the same order, as PostingTypeBO.
 */
package de.lorsatec.ledgers.postings.db.domain;

public enum PostingType {
    BUSI_TX, ADJ_TX, BAL_STMT, PnL_STMT, BS_STMT, LDG_CLSNG
}
