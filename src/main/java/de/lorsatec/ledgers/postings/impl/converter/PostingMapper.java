/*
 * Declares conversions between Posting and PostingBO. The String and OperationDetails pair lets
 * MapStruct convert the oprDetails and details fields, whose types differ. PostingMapperTest
 * expects a new id on each toOperationDetails call.
 */
package de.lorsatec.ledgers.postings.impl.converter;

import de.lorsatec.ledgers.postings.api.domain.PostingBO;
import de.lorsatec.ledgers.postings.db.domain.OperationDetails;
import de.lorsatec.ledgers.postings.db.domain.Posting;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between the persisted Posting and its business object PostingBO.
 */
@Mapper
public interface PostingMapper {
    PostingBO toPostingBO(Posting posting);

    Posting toPosting(PostingBO posting);

    String toOprDetailsBO(OperationDetails operationDetails);

    OperationDetails toOperationDetails(String operationDetails);

    List<Posting> toPostingList(List<PostingBO> postingsBO);
}
