/*
 * Converts SCA operation records between the persistence entity and the business object, in both
 * directions. Each direction copies the same twelve fields in the same order. Status and opType go
 * through converter overloads, and scaStatus goes through the two protected switch methods below.
 * A null input gives null, and an unmapped scaStatus constant aborts the conversion with an
 * exception.
 */
package de.lorsatec.ledgers.sca.service.impl.mapper;

import de.lorsatec.ledgers.sca.db.domain.SCAOperationEntity;
import de.lorsatec.ledgers.sca.db.domain.ScaStatus;
import de.lorsatec.ledgers.sca.domain.SCAOperationBO;
import de.lorsatec.ledgers.sca.domain.ScaStatusBO;

import org.springframework.stereotype.Component;

/**
 * Copies SCAOperationEntity and SCAOperationBO field by field in both directions; each call builds
 * a new target object.
 */
@Component
public class SCAOperationMapperImpl implements SCAOperationMapper {

    @Override
    public SCAOperationBO toBO(SCAOperationEntity scaOperationEntity) {
        // A null entity maps to null rather than to an empty business object, so callers must
        // handle a null result.
        if ( scaOperationEntity == null ) {
            return null;
        }

        SCAOperationBO scaOperationBO = new SCAOperationBO();

        // These plain copies pass each getter's value straight to the matching setter. Adding a
        // field means adding it here and in toPO, or it is silently dropped in one direction.
        scaOperationBO.setId( scaOperationEntity.getId() );
        scaOperationBO.setOpId( scaOperationEntity.getOpId() );
        scaOperationBO.setValiditySeconds( scaOperationEntity.getValiditySeconds() );
        scaOperationBO.setAuthCodeHash( scaOperationEntity.getAuthCodeHash() );
        // Status and opType convert through the toBO/toPO overloads for their own types; scaStatus
        // uses the switches below.
        scaOperationBO.setStatus( toBO( scaOperationEntity.getStatus() ) );
        scaOperationBO.setHashAlg( scaOperationEntity.getHashAlg() );
        scaOperationBO.setCreated( scaOperationEntity.getCreated() );
        scaOperationBO.setStatusTime( scaOperationEntity.getStatusTime() );
        scaOperationBO.setOpType( toBO( scaOperationEntity.getOpType() ) );
        scaOperationBO.setScaMethodId( scaOperationEntity.getScaMethodId() );
        scaOperationBO.setFailledCount( scaOperationEntity.getFailledCount() );
        // scaStatus is set last. If its switch throws, the half-filled business object is
        // discarded and nothing is returned.
        scaOperationBO.setScaStatus( scaStatusToScaStatusBO( scaOperationEntity.getScaStatus() ) );

        // For example, an entity with scaStatus STARTED and failledCount 2 yields a business
        // object with STARTED and 2.
        return scaOperationBO;
    }

    @Override
    public SCAOperationEntity toPO(SCAOperationBO scaOperationBO) {
        // Same null rule as toBO: no entity is built for a null business object.
        if ( scaOperationBO == null ) {
            return null;
        }

        SCAOperationEntity scaOperationEntity = new SCAOperationEntity();

        scaOperationEntity.setId( scaOperationBO.getId() );
        scaOperationEntity.setOpId( scaOperationBO.getOpId() );
        scaOperationEntity.setValiditySeconds( scaOperationBO.getValiditySeconds() );
        scaOperationEntity.setAuthCodeHash( scaOperationBO.getAuthCodeHash() );
        // Java picks the toPO overload at compile time from the declared return type of getStatus,
        // so changing that type changes which converter runs.
        scaOperationEntity.setStatus( toPO( scaOperationBO.getStatus() ) );
        scaOperationEntity.setHashAlg( scaOperationBO.getHashAlg() );
        scaOperationEntity.setCreated( scaOperationBO.getCreated() );
        scaOperationEntity.setStatusTime( scaOperationBO.getStatusTime() );
        scaOperationEntity.setOpType( toPO( scaOperationBO.getOpType() ) );
        scaOperationEntity.setScaMethodId( scaOperationBO.getScaMethodId() );
        scaOperationEntity.setFailledCount( scaOperationBO.getFailledCount() );
        // For example, ScaStatusBO.FINALISED becomes ScaStatus.FINALISED. A null scaStatus stays
        // null, and the other fields are still copied.
        scaOperationEntity.setScaStatus( scaStatusBOToScaStatus( scaOperationBO.getScaStatus() ) );

        return scaOperationEntity;
    }

    /**
     * Maps by constant name. A ScaStatus constant with no case here throws
     * IllegalArgumentException, so the two enums must keep the same constants.
     */
    protected ScaStatusBO scaStatusToScaStatusBO(ScaStatus scaStatus) {
        // A null status is a normal value here and passes through as null instead of reaching the
        // default branch.
        if ( scaStatus == null ) {
            return null;
        }

        ScaStatusBO scaStatusBO;

        // Each case assigns the same-named constant and breaks. For example, PSUIDENTIFIED gives
        // ScaStatusBO.PSUIDENTIFIED.
        switch ( scaStatus ) {
            case RECEIVED: scaStatusBO = ScaStatusBO.RECEIVED;
            break;
            case PSUIDENTIFIED: scaStatusBO = ScaStatusBO.PSUIDENTIFIED;
            break;
            case PSUAUTHENTICATED: scaStatusBO = ScaStatusBO.PSUAUTHENTICATED;
            break;
            case SCAMETHODSELECTED: scaStatusBO = ScaStatusBO.SCAMETHODSELECTED;
            break;
            case STARTED: scaStatusBO = ScaStatusBO.STARTED;
            break;
            case FINALISED: scaStatusBO = ScaStatusBO.FINALISED;
            break;
            case FAILED: scaStatusBO = ScaStatusBO.FAILED;
            break;
            case EXEMPTED: scaStatusBO = ScaStatusBO.EXEMPTED;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + scaStatus );
        }

        return scaStatusBO;
    }

    /**
     * Inverse of the switch above; the one-to-one cases make a round trip through both methods
     * return the original constant.
     */
    protected ScaStatus scaStatusBOToScaStatus(ScaStatusBO scaStatusBO) {
        // A null business status passes through as null, so an entity may be stored without a
        // scaStatus.
        if ( scaStatusBO == null ) {
            return null;
        }

        ScaStatus scaStatus;

        switch ( scaStatusBO ) {
            case RECEIVED: scaStatus = ScaStatus.RECEIVED;
            break;
            case PSUIDENTIFIED: scaStatus = ScaStatus.PSUIDENTIFIED;
            break;
            case PSUAUTHENTICATED: scaStatus = ScaStatus.PSUAUTHENTICATED;
            break;
            case SCAMETHODSELECTED: scaStatus = ScaStatus.SCAMETHODSELECTED;
            break;
            case STARTED: scaStatus = ScaStatus.STARTED;
            break;
            case FINALISED: scaStatus = ScaStatus.FINALISED;
            break;
            case FAILED: scaStatus = ScaStatus.FAILED;
            break;
            case EXEMPTED: scaStatus = ScaStatus.EXEMPTED;
            break;
            // This branch is reached only by a ScaStatusBO constant with no case above. The
            // exception propagates out of toPO, so no entity is returned for that operation.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + scaStatusBO );
        }

        return scaStatus;
    }
}
