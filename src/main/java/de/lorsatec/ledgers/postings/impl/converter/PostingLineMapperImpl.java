/*
 * Converts posting lines between the persistence PostingLine and the API-level PostingLineBO.
 * Scalar fields are copied directly, and nested values are handed to other converters. The account
 * is converted by a LedgerAccountMapper, and the posting type and status by local switches over
 * constants with the same names. The two directions treat details differently: the BO side
 * receives a plain String, while the entity side receives a value built by the PostingMapper. Null
 * input yields null at every level, and an enum constant without a matching case raises
 * IllegalArgumentException.
 */
package de.lorsatec.ledgers.postings.impl.converter;

import de.lorsatec.ledgers.postings.api.domain.PostingLineBO;
import de.lorsatec.ledgers.postings.api.domain.PostingStatusBO;
import de.lorsatec.ledgers.postings.api.domain.PostingTypeBO;
import de.lorsatec.ledgers.postings.db.domain.OperationDetails;
import de.lorsatec.ledgers.postings.db.domain.PostingLine;
import de.lorsatec.ledgers.postings.db.domain.PostingStatus;
import de.lorsatec.ledgers.postings.db.domain.PostingType;

import org.mapstruct.factory.Mappers;

public class PostingLineMapperImpl implements PostingLineMapper{

    /**
     * Both collaborators are obtained from MapStruct's Mappers factory when the object is
     * constructed, not injected, so this class can be created with a plain new.
     */
    private final LedgerAccountMapper ledgerAccountMapper = Mappers.getMapper(LedgerAccountMapper.class);
    private final PostingMapper postingMapper = Mappers.getMapper(PostingMapper.class);

    @Override
    public PostingLineBO toPostingLineBO(PostingLine posting) {
        if ( posting == null ) {
            return null;
        }

        PostingLineBO postingLineBO = new PostingLineBO();

        // Only the opDetails text of the entity's OperationDetails is carried over. The helper
        // returns null when details are absent.
        postingLineBO.setDetails( postingDetailsOpDetails( posting ) );
        postingLineBO.setId( posting.getId() );
        // The account goes through the ledger account mapper, so the BO holds a converted account
        // object rather than the entity itself.
        postingLineBO.setAccount(ledgerAccountMapper.toLedgerAccountBO(posting.getAccount()));
        postingLineBO.setDebitAmount( posting.getDebitAmount() );
        postingLineBO.setCreditAmount( posting.getCreditAmount() );
        postingLineBO.setSrcAccount( posting.getSrcAccount() );
        postingLineBO.setBaseLine( posting.getBaseLine() );
        postingLineBO.setSubOprSrcId( posting.getSubOprSrcId() );
        postingLineBO.setRecordTime( posting.getRecordTime() );
        postingLineBO.setOprId( posting.getOprId() );
        postingLineBO.setOprSrc( posting.getOprSrc() );
        postingLineBO.setPstTime( posting.getPstTime() );
        // The type and status are translated by the switch helpers below; a null type or status
        // stays null.
        postingLineBO.setPstType( postingTypeToPostingTypeBO( posting.getPstType() ) );
        postingLineBO.setPstStatus( postingStatusToPostingStatusBO( posting.getPstStatus() ) );
        postingLineBO.setHash( posting.getHash() );
        postingLineBO.setDiscardedTime( posting.getDiscardedTime() );

        return postingLineBO;
    }

    @Override
    public PostingLine toPostingLine(PostingLineBO posting) {
        if ( posting == null ) {
            return null;
        }

        PostingLine postingLine = new PostingLine();

        postingLine.setId( posting.getId() );
        postingLine.setAccount(ledgerAccountMapper.toLedgerAccount(posting.getAccount()));
        postingLine.setDebitAmount( posting.getDebitAmount() );
        postingLine.setCreditAmount( posting.getCreditAmount() );
        // In this direction the details are rebuilt through the posting mapper from the BO's
        // details value. This differs from toPostingLineBO, which reads opDetails directly.
        postingLine.setDetails( postingMapper.toOperationDetails( posting.getDetails() ) );
        postingLine.setSrcAccount( posting.getSrcAccount() );
        postingLine.setBaseLine( posting.getBaseLine() );
        postingLine.setSubOprSrcId( posting.getSubOprSrcId() );
        postingLine.setRecordTime( posting.getRecordTime() );
        postingLine.setOprId( posting.getOprId() );
        postingLine.setOprSrc( posting.getOprSrc() );
        postingLine.setPstTime( posting.getPstTime() );
        postingLine.setPstType( postingTypeBOToPostingType( posting.getPstType() ) );
        postingLine.setPstStatus( postingStatusBOToPostingStatus( posting.getPstStatus() ) );
        postingLine.setHash( posting.getHash() );
        postingLine.setDiscardedTime( posting.getDiscardedTime() );

        return postingLine;
    }

    /**
     * Reads details.opDetails without failing on null: it returns null if either the line or its
     * details is null. For example, a line saved without details maps to a BO with null details.
     */
    private String postingDetailsOpDetails(PostingLine postingLine) {
        if ( postingLine == null ) {
            return null;
        }
        OperationDetails details = postingLine.getDetails();
        if ( details == null ) {
            return null;
        }
        return details.getOpDetails();
    }

    /**
     * Maps each PostingType to the PostingTypeBO of the same name, so both enums must list the
     * same constants.
     */
    protected PostingTypeBO postingTypeToPostingTypeBO(PostingType postingType) {
        if ( postingType == null ) {
            return null;
        }

        PostingTypeBO postingTypeBO;

        switch ( postingType ) {
            case BUSI_TX: postingTypeBO = PostingTypeBO.BUSI_TX;
                break;
            case ADJ_TX: postingTypeBO = PostingTypeBO.ADJ_TX;
                break;
            case BAL_STMT: postingTypeBO = PostingTypeBO.BAL_STMT;
                break;
            case PnL_STMT: postingTypeBO = PostingTypeBO.PnL_STMT;
                break;
            case BS_STMT: postingTypeBO = PostingTypeBO.BS_STMT;
                break;
            case LDG_CLSNG: postingTypeBO = PostingTypeBO.LDG_CLSNG;
                break;
            // Reached only for a PostingType constant not listed above, such as one added to the
            // enum without a case here. Conversion then fails instead of returning null.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + postingType );
        }

        return postingTypeBO;
    }

    /**
     * Maps all eight statuses to the constants of the same name. The reverse switch in
     * postingStatusBOToPostingStatus must stay in step with this one.
     */
    protected PostingStatusBO postingStatusToPostingStatusBO(PostingStatus postingStatus) {
        if ( postingStatus == null ) {
            return null;
        }

        PostingStatusBO postingStatusBO;

        switch ( postingStatus ) {
            case DEFERRED: postingStatusBO = PostingStatusBO.DEFERRED;
                break;
            case POSTED: postingStatusBO = PostingStatusBO.POSTED;
                break;
            case PROPOSED: postingStatusBO = PostingStatusBO.PROPOSED;
                break;
            case SIMULATED: postingStatusBO = PostingStatusBO.SIMULATED;
                break;
            case TAX: postingStatusBO = PostingStatusBO.TAX;
                break;
            case UNPOSTED: postingStatusBO = PostingStatusBO.UNPOSTED;
                break;
            case CANCELLED: postingStatusBO = PostingStatusBO.CANCELLED;
                break;
            case OTHER: postingStatusBO = PostingStatusBO.OTHER;
                break;
            // A status constant missing from the cases, for example a ninth one, stops the whole
            // line conversion with this exception.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + postingStatus );
        }

        return postingStatusBO;
    }

    /**
     * Reverse of postingTypeToPostingTypeBO; when either enum grows, both switches need the new
     * case.
     */
    protected PostingType postingTypeBOToPostingType(PostingTypeBO postingTypeBO) {
        // Null stays null, as in the other enum helpers, so a BO without a type yields an entity
        // with a null pstType.
        if ( postingTypeBO == null ) {
            return null;
        }

        PostingType postingType;

        switch ( postingTypeBO ) {
            case BUSI_TX: postingType = PostingType.BUSI_TX;
                break;
            case ADJ_TX: postingType = PostingType.ADJ_TX;
                break;
            case BAL_STMT: postingType = PostingType.BAL_STMT;
                break;
            case PnL_STMT: postingType = PostingType.PnL_STMT;
                break;
            case BS_STMT: postingType = PostingType.BS_STMT;
                break;
            case LDG_CLSNG: postingType = PostingType.LDG_CLSNG;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + postingTypeBO );
        }

        return postingType;
    }

    /**
     * Reverse of postingStatusToPostingStatusBO with the same eight constants. An unlisted
     * PostingStatusBO value throws IllegalArgumentException at the default branch.
     */
    protected PostingStatus postingStatusBOToPostingStatus(PostingStatusBO postingStatusBO) {
        if ( postingStatusBO == null ) {
            return null;
        }

        PostingStatus postingStatus;

        switch ( postingStatusBO ) {
            case DEFERRED: postingStatus = PostingStatus.DEFERRED;
                break;
            case POSTED: postingStatus = PostingStatus.POSTED;
                break;
            case PROPOSED: postingStatus = PostingStatus.PROPOSED;
                break;
            case SIMULATED: postingStatus = PostingStatus.SIMULATED;
                break;
            case TAX: postingStatus = PostingStatus.TAX;
                break;
            case UNPOSTED: postingStatus = PostingStatus.UNPOSTED;
                break;
            case CANCELLED: postingStatus = PostingStatus.CANCELLED;
                break;
            case OTHER: postingStatus = PostingStatus.OTHER;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + postingStatusBO );
        }

        return postingStatus;
    }
}
