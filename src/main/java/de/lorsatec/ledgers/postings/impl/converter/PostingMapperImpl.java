/*
 * Converts postings and their lines between the persistence types (Posting, PostingLine) and the
 * API types (PostingBO, PostingLineBO), in both directions, field by field. Each top-level
 * conversion copies scalar values directly, sends enums to small switch helpers, and hands ledgers
 * and ledger accounts to the two mappers held in fields. Nested line lists are converted element
 * by element. Operation details are a plain string on the API side and an OperationDetails entity
 * on the persistence side, and converting toward persistence builds a new entity with a fresh id.
 * Every conversion returns null for null input.
 */
package de.lorsatec.ledgers.postings.impl.converter;

import de.lorsatec.ledgers.postings.api.domain.PostingBO;
import de.lorsatec.ledgers.postings.api.domain.PostingLineBO;
import de.lorsatec.ledgers.postings.api.domain.PostingStatusBO;
import de.lorsatec.ledgers.postings.api.domain.PostingTypeBO;
import de.lorsatec.ledgers.postings.db.domain.OperationDetails;
import de.lorsatec.ledgers.postings.db.domain.Posting;
import de.lorsatec.ledgers.postings.db.domain.PostingLine;
import de.lorsatec.ledgers.postings.db.domain.PostingStatus;
import de.lorsatec.ledgers.postings.db.domain.PostingType;
import de.lorsatec.ledgers.util.Ids;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PostingMapperImpl implements PostingMapper {

    /**
     * Ledger-account and ledger conversions are delegated to implementations looked up through
     * MapStruct's Mappers.getMapper when this object is constructed. This class only calls
     * toLedgerAccountBO/toLedgerAccount and toLedgerBO/toLedger on them.
     */
    private final LedgerAccountMapper ledgerAccountMapper = Mappers.getMapper(LedgerAccountMapper.class);
    private final LedgerMapper ledgerMapper = Mappers.getMapper(LedgerMapper.class);

    /**
     * Builds a PostingBO from a Posting. The details string is read through
     * postingOprDetailsOpDetails, so a posting without an OperationDetails entity yields null
     * details rather than an exception.
     */
    @Override
    public PostingBO toPostingBO(Posting posting) {
        if (posting == null) {
            return null;
        }

        PostingBO postingBO = new PostingBO();

        postingBO.setOprDetails(postingOprDetailsOpDetails(posting));
        postingBO.setAntecedentId(posting.getAntecedentId());
        postingBO.setAntecedentHash(posting.getAntecedentHash());
        postingBO.setHash(posting.getHash());
        postingBO.setHashAlg(posting.getHashAlg());
        postingBO.setId(posting.getId());
        postingBO.setRecordUser(posting.getRecordUser());
        postingBO.setRecordTime(posting.getRecordTime());
        postingBO.setOprId(posting.getOprId());
        postingBO.setOprTime(posting.getOprTime());
        postingBO.setOprType(posting.getOprType());
        postingBO.setOprSrc(posting.getOprSrc());
        postingBO.setPstTime(posting.getPstTime());
        // Type and status go through the switch helpers, which return null for null and throw
        // IllegalArgumentException for a constant they do not list.
        postingBO.setPstType(postingTypeToPostingTypeBO(posting.getPstType()));
        postingBO.setPstStatus(postingStatusToPostingStatusBO(posting.getPstStatus()));
        postingBO.setLedger(ledgerMapper.toLedgerBO(posting.getLedger()));
        postingBO.setValTime(posting.getValTime());
        // Lines become a new list of PostingLineBO in the same order, and a null list stays null.
        postingBO.setLines(postingLineListToPostingLineBOList(posting.getLines()));
        postingBO.setDiscardedId(posting.getDiscardedId());
        postingBO.setDiscardedTime(posting.getDiscardedTime());
        postingBO.setDiscardingId(posting.getDiscardingId());

        return postingBO;
    }

    /**
     * Inverse of toPostingBO. Each call creates a new Posting and a new lines list, plus a new
     * OperationDetails entity when details are present.
     */
    @Override
    public Posting toPosting(PostingBO posting) {
        if (posting == null) {
            return null;
        }

        Posting posting1 = new Posting();

        posting1.setAntecedentId(posting.getAntecedentId());
        posting1.setAntecedentHash(posting.getAntecedentHash());
        posting1.setHash(posting.getHash());
        posting1.setHashAlg(posting.getHashAlg());
        posting1.setId(posting.getId());
        posting1.setRecordUser(posting.getRecordUser());
        posting1.setRecordTime(posting.getRecordTime());
        posting1.setOprId(posting.getOprId());
        posting1.setOprTime(posting.getOprTime());
        posting1.setOprType(posting.getOprType());
        // Because toOperationDetails assigns a fresh id, converting the same PostingBO twice
        // produces two details entities with different ids, even though their text is equal.
        posting1.setOprDetails(toOperationDetails(posting.getOprDetails()));
        posting1.setOprSrc(posting.getOprSrc());
        posting1.setPstTime(posting.getPstTime());
        posting1.setPstType(postingTypeBOToPostingType(posting.getPstType()));
        posting1.setPstStatus(postingStatusBOToPostingStatus(posting.getPstStatus()));
        // The ledger is converted by the ledgerMapper field rather than set as the same object.
        posting1.setLedger(ledgerMapper.toLedger(posting.getLedger()));
        posting1.setValTime(posting.getValTime());
        posting1.setLines(postingLineBOListToPostingLineList(posting.getLines()));
        posting1.setDiscardedId(posting.getDiscardedId());
        posting1.setDiscardedTime(posting.getDiscardedTime());
        posting1.setDiscardingId(posting.getDiscardingId());

        return posting1;
    }

    /**
     * Reads only the text of an OperationDetails entity and drops its id, so a round trip keeps
     * the text but not the entity identity. For example, an entity with text "abc" gives "abc",
     * and toOperationDetails("abc") then gives an entity with a different, newly created id.
     */
    @Override
    public String toOprDetailsBO(OperationDetails operationDetails) {
        if (operationDetails == null) {
            return null;
        }

        return operationDetails.getOpDetails();
    }

    /**
     * Wraps a details string in a new OperationDetails entity. It is called once for the posting
     * and once for each line, so a posting with details and two lines with details creates three
     * entities, each with its own id. An empty string is still wrapped; only null returns null.
     */
    @Override
    public OperationDetails toOperationDetails(String operationDetails) {
        if (operationDetails == null) {
            return null;
        }

        OperationDetails operationDetails1 = new OperationDetails();

        operationDetails1.setOpDetails(operationDetails);
        // A new id is drawn on every call, since the API-side string carries no id to reuse.
        operationDetails1.setId(Ids.id());

        return operationDetails1;
    }

    /**
     * Converts each PostingBO through toPosting, keeping order and size. A null element becomes a
     * null entry, and an empty input gives an empty list.
     */
    @Override
    public List<Posting> toPostingList(List<PostingBO> postingsBO) {
        if (postingsBO == null) {
            return null;
        }

        List<Posting> list = new ArrayList<Posting>(postingsBO.size());
        for (PostingBO postingBO : postingsBO) {
            list.add(toPosting(postingBO));
        }

        return list;
    }

    /**
     * A null-safe path to posting.getOprDetails().getOpDetails(): a null posting and a null
     * details entity both give null. The text it returns is the same as toOprDetailsBO would
     * return for that entity.
     */
    private String postingOprDetailsOpDetails(Posting posting) {
        if (posting == null) {
            return null;
        }

        OperationDetails oprDetails = posting.getOprDetails();
        if (oprDetails == null) {
            return null;
        }

        return oprDetails.getOpDetails();
    }

    /**
     * Maps each persistence posting type to the API constant of the same name; for example,
     * PnL_STMT maps to PnL_STMT.
     */
    protected PostingTypeBO postingTypeToPostingTypeBO(PostingType postingType) {
        if (postingType == null) {
            return null;
        }

        PostingTypeBO postingTypeBO;

        switch (postingType) {
            case BUSI_TX:
                postingTypeBO = PostingTypeBO.BUSI_TX;
                break;
            case ADJ_TX:
                postingTypeBO = PostingTypeBO.ADJ_TX;
                break;
            case BAL_STMT:
                postingTypeBO = PostingTypeBO.BAL_STMT;
                break;
            case PnL_STMT:
                postingTypeBO = PostingTypeBO.PnL_STMT;
                break;
            case BS_STMT:
                postingTypeBO = PostingTypeBO.BS_STMT;
                break;
            case LDG_CLSNG:
                postingTypeBO = PostingTypeBO.LDG_CLSNG;
                break;
            // Reached only for a PostingType constant not listed above. A constant added to the
            // enum but not to this switch makes conversion of any posting or line with that type
            // fail here.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + postingType);
        }

        return postingTypeBO;
    }

    /**
     * Applies the same name-for-name mapping to the eight status constants. A constant added to
     * PostingStatus but not listed here throws at the default branch.
     */
    protected PostingStatusBO postingStatusToPostingStatusBO(PostingStatus postingStatus) {
        if (postingStatus == null) {
            return null;
        }

        PostingStatusBO postingStatusBO;

        switch (postingStatus) {
            case DEFERRED:
                postingStatusBO = PostingStatusBO.DEFERRED;
                break;
            case POSTED:
                postingStatusBO = PostingStatusBO.POSTED;
                break;
            case PROPOSED:
                postingStatusBO = PostingStatusBO.PROPOSED;
                break;
            case SIMULATED:
                postingStatusBO = PostingStatusBO.SIMULATED;
                break;
            case TAX:
                postingStatusBO = PostingStatusBO.TAX;
                break;
            case UNPOSTED:
                postingStatusBO = PostingStatusBO.UNPOSTED;
                break;
            case CANCELLED:
                postingStatusBO = PostingStatusBO.CANCELLED;
                break;
            case OTHER:
                postingStatusBO = PostingStatusBO.OTHER;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + postingStatus);
        }

        return postingStatusBO;
    }

    /**
     * Converts one line: the account goes through ledgerAccountMapper, the details through
     * toOprDetailsBO, and type and status through the same enum helpers used for postings. The
     * remaining values are passed straight to the setters. A null line yields null, which the list
     * converter then stores as a null entry.
     */
    protected PostingLineBO postingLineToPostingLineBO(PostingLine postingLine) {
        if (postingLine == null) {
            return null;
        }

        PostingLineBO postingLineBO = new PostingLineBO();

        postingLineBO.setId(postingLine.getId());
        postingLineBO.setAccount(ledgerAccountMapper.toLedgerAccountBO(postingLine.getAccount()));
        postingLineBO.setDebitAmount(postingLine.getDebitAmount());
        postingLineBO.setCreditAmount(postingLine.getCreditAmount());
        postingLineBO.setDetails(toOprDetailsBO(postingLine.getDetails()));
        postingLineBO.setSrcAccount(postingLine.getSrcAccount());
        postingLineBO.setBaseLine(postingLine.getBaseLine());
        postingLineBO.setSubOprSrcId(postingLine.getSubOprSrcId());
        postingLineBO.setRecordTime(postingLine.getRecordTime());
        postingLineBO.setOprId(postingLine.getOprId());
        postingLineBO.setOprSrc(postingLine.getOprSrc());
        postingLineBO.setPstTime(postingLine.getPstTime());
        postingLineBO.setPstType(postingTypeToPostingTypeBO(postingLine.getPstType()));
        postingLineBO.setPstStatus(postingStatusToPostingStatusBO(postingLine.getPstStatus()));
        postingLineBO.setHash(postingLine.getHash());
        postingLineBO.setDiscardedTime(postingLine.getDiscardedTime());

        return postingLineBO;
    }

    /**
     * Keeps order and length, and null elements stay null entries.
     */
    protected List<PostingLineBO> postingLineListToPostingLineBOList(List<PostingLine> list) {
        if (list == null) {
            return null;
        }

        List<PostingLineBO> list1 = new ArrayList<PostingLineBO>(list.size());
        for (PostingLine postingLine : list) {
            list1.add(postingLineToPostingLineBO(postingLine));
        }

        return list1;
    }

    /**
     * Reverse of postingTypeToPostingTypeBO for the six type constants. Both switches must list
     * the same names for conversions in both directions to succeed.
     */
    protected PostingType postingTypeBOToPostingType(PostingTypeBO postingTypeBO) {
        if (postingTypeBO == null) {
            return null;
        }

        PostingType postingType;

        switch (postingTypeBO) {
            case BUSI_TX:
                postingType = PostingType.BUSI_TX;
                break;
            case ADJ_TX:
                postingType = PostingType.ADJ_TX;
                break;
            case BAL_STMT:
                postingType = PostingType.BAL_STMT;
                break;
            case PnL_STMT:
                postingType = PostingType.PnL_STMT;
                break;
            case BS_STMT:
                postingType = PostingType.BS_STMT;
                break;
            case LDG_CLSNG:
                postingType = PostingType.LDG_CLSNG;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + postingTypeBO);
        }

        return postingType;
    }

    /**
     * Reverse of the status mapping; a constant not listed throws IllegalArgumentException at the
     * default branch.
     */
    protected PostingStatus postingStatusBOToPostingStatus(PostingStatusBO postingStatusBO) {
        if (postingStatusBO == null) {
            return null;
        }

        PostingStatus postingStatus;

        switch (postingStatusBO) {
            case DEFERRED:
                postingStatus = PostingStatus.DEFERRED;
                break;
            case POSTED:
                postingStatus = PostingStatus.POSTED;
                break;
            case PROPOSED:
                postingStatus = PostingStatus.PROPOSED;
                break;
            case SIMULATED:
                postingStatus = PostingStatus.SIMULATED;
                break;
            case TAX:
                postingStatus = PostingStatus.TAX;
                break;
            case UNPOSTED:
                postingStatus = PostingStatus.UNPOSTED;
                break;
            case CANCELLED:
                postingStatus = PostingStatus.CANCELLED;
                break;
            case OTHER:
                postingStatus = PostingStatus.OTHER;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + postingStatusBO);
        }

        return postingStatus;
    }

    /**
     * Mirrors postingLineToPostingLineBO, setting the same fields in the other direction.
     */
    protected PostingLine postingLineBOToPostingLine(PostingLineBO postingLineBO) {
        if (postingLineBO == null) {
            return null;
        }

        PostingLine postingLine = new PostingLine();

        postingLine.setId(postingLineBO.getId());
        postingLine.setAccount(ledgerAccountMapper.toLedgerAccount(postingLineBO.getAccount()));
        postingLine.setDebitAmount(postingLineBO.getDebitAmount());
        postingLine.setCreditAmount(postingLineBO.getCreditAmount());
        // Each line gets its own newly created details entity with a fresh id, separate from the
        // posting's entity.
        postingLine.setDetails(toOperationDetails(postingLineBO.getDetails()));
        postingLine.setSrcAccount(postingLineBO.getSrcAccount());
        postingLine.setBaseLine(postingLineBO.getBaseLine());
        postingLine.setSubOprSrcId(postingLineBO.getSubOprSrcId());
        postingLine.setRecordTime(postingLineBO.getRecordTime());
        postingLine.setOprId(postingLineBO.getOprId());
        postingLine.setOprSrc(postingLineBO.getOprSrc());
        postingLine.setPstTime(postingLineBO.getPstTime());
        postingLine.setPstType(postingTypeBOToPostingType(postingLineBO.getPstType()));
        postingLine.setPstStatus(postingStatusBOToPostingStatus(postingLineBO.getPstStatus()));
        postingLine.setHash(postingLineBO.getHash());
        postingLine.setDiscardedTime(postingLineBO.getDiscardedTime());

        return postingLine;
    }

    /**
     * Builds the entity line list in input order; null elements stay null, and an empty input
     * gives an empty list.
     */
    protected List<PostingLine> postingLineBOListToPostingLineList(List<PostingLineBO> list) {
        if (list == null) {
            return null;
        }

        List<PostingLine> list1 = new ArrayList<PostingLine>(list.size());
        for (PostingLineBO postingLineBO : list) {
            list1.add(postingLineBOToPostingLine(postingLineBO));
        }

        return list1;
    }
}
