package de.lorsatec.ledgers.postings.impl.converter;

import de.lorsatec.ledgers.postings.api.domain.PostingLineBO;
import de.lorsatec.ledgers.postings.db.domain.PostingLine;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between the persisted PostingLine and its business object PostingLineBO.
 */
@Mapper
public interface PostingLineMapper {
    PostingLineBO toPostingLineBO(PostingLine posting);

    PostingLine toPostingLine(PostingLineBO posting);
}
