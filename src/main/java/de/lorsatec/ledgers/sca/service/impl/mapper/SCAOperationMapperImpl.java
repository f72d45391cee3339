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
        if ( scaOperationEntity == null ) {
            return null;
        }

        SCAOperationBO sCAOperationBO = new SCAOperationBO();

        sCAOperationBO.setId( scaOperationEntity.getId() );
        sCAOperationBO.setOpId( scaOperationEntity.getOpId() );
        sCAOperationBO.setValiditySeconds( scaOperationEntity.getValiditySeconds() );
        sCAOperationBO.setAuthCodeHash( scaOperationEntity.getAuthCodeHash() );
        // Status and opType convert through the toBO/toPO overloads for their own types; scaStatus
        // uses the switches below.
        sCAOperationBO.setStatus( toBO( scaOperationEntity.getStatus() ) );
        sCAOperationBO.setHashAlg( scaOperationEntity.getHashAlg() );
        sCAOperationBO.setCreated( scaOperationEntity.getCreated() );
        sCAOperationBO.setStatusTime( scaOperationEntity.getStatusTime() );
        sCAOperationBO.setOpType( toBO( scaOperationEntity.getOpType() ) );
        sCAOperationBO.setScaMethodId( scaOperationEntity.getScaMethodId() );
        sCAOperationBO.setFailledCount( scaOperationEntity.getFailledCount() );
        sCAOperationBO.setScaStatus( scaStatusToScaStatusBO( scaOperationEntity.getScaStatus() ) );

        return sCAOperationBO;
    }

    @Override
    public SCAOperationEntity toPO(SCAOperationBO sCAOperationBO) {
        if ( sCAOperationBO == null ) {
            return null;
        }

        SCAOperationEntity sCAOperationEntity = new SCAOperationEntity();

        sCAOperationEntity.setId( sCAOperationBO.getId() );
        sCAOperationEntity.setOpId( sCAOperationBO.getOpId() );
        sCAOperationEntity.setValiditySeconds( sCAOperationBO.getValiditySeconds() );
        sCAOperationEntity.setAuthCodeHash( sCAOperationBO.getAuthCodeHash() );
        sCAOperationEntity.setStatus( toPO( sCAOperationBO.getStatus() ) );
        sCAOperationEntity.setHashAlg( sCAOperationBO.getHashAlg() );
        sCAOperationEntity.setCreated( sCAOperationBO.getCreated() );
        sCAOperationEntity.setStatusTime( sCAOperationBO.getStatusTime() );
        sCAOperationEntity.setOpType( toPO( sCAOperationBO.getOpType() ) );
        sCAOperationEntity.setScaMethodId( sCAOperationBO.getScaMethodId() );
        sCAOperationEntity.setFailledCount( sCAOperationBO.getFailledCount() );
        sCAOperationEntity.setScaStatus( scaStatusBOToScaStatus( sCAOperationBO.getScaStatus() ) );

        return sCAOperationEntity;
    }

    /**
     * Maps by constant name. A ScaStatus constant with no case here throws
     * IllegalArgumentException, so the two enums must keep the same constants.
     */
    protected ScaStatusBO scaStatusToScaStatusBO(ScaStatus scaStatus) {
        if ( scaStatus == null ) {
            return null;
        }

        ScaStatusBO scaStatusBO;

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
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + scaStatusBO );
        }

        return scaStatus;
    }
}
